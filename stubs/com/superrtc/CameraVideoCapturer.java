// Stand-in for superrtc, the WebRTC fork inside the full Hyphenate SDK: a video/conference engine is not rebuilt here; only the types exist.
package com.superrtc;

/** A camera video source. */
public interface CameraVideoCapturer extends VideoCapturer {
    interface MediaRecorderHandler {
    }
}
