// Stand-in for superrtc, the WebRTC fork inside the full Hyphenate SDK: a video/conference engine is not rebuilt here; only the types exist.
package com.superrtc;

/** Marks members called from native code. */
public @interface CalledByNative {
    String value() default "";
}
