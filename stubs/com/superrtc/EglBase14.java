// Stand-in for superrtc, the WebRTC fork inside the full Hyphenate SDK: a video/conference engine is not rebuilt here; only the types exist.
package com.superrtc;

/** EGL 1.4 environment; reported unsupported on a plain JVM. */
public class EglBase14 implements EglBase {
    public static class Context implements EglBase.Context {
    }

    public EglBase14(Context sharedContext, int[] configAttributes) {
    }

    public static boolean isEGL14Supported() {
        return false;
    }
}
