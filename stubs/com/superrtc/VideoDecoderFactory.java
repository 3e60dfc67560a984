// Stand-in for superrtc, the WebRTC fork inside the full Hyphenate SDK: a video/conference engine is not rebuilt here; only the types exist.
package com.superrtc;

/** Makes video decoders by codec name. */
public interface VideoDecoderFactory {
    VideoDecoder createDecoder(String codecType);
}
