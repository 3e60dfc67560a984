// Stand-in for superrtc, the WebRTC fork inside the full Hyphenate SDK: a video/conference engine is not rebuilt here; only the types exist.
package com.superrtc;

/** EGL 1.0 environment (no GL here: nothing is created). */
public class EglBase10 implements EglBase {
    public static class Context implements EglBase.Context {
    }

    public EglBase10(Context sharedContext, int[] configAttributes) {
    }
}
