// Stand-in for superrtc, the WebRTC fork inside the full Hyphenate SDK: a video/conference engine is not rebuilt here; only the types exist.
package com.superrtc;

/** An EGL rendering environment. */
public interface EglBase {
    int[] CONFIG_PLAIN = {};

    interface Context {
    }
}
