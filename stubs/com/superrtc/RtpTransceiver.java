// Stand-in for superrtc, the WebRTC fork inside the full Hyphenate SDK: a video/conference engine is not rebuilt here; only the types exist.
package com.superrtc;

/** An RTP transceiver of a peer connection. */
public class RtpTransceiver {
}
