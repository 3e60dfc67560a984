/*
 * Default rotation setter for a video capturer; it ignores the value.
 */
package app.rtc;

import com.superrtc.VideoCapturer;

public final class VideoCapturerDefaults {
    public static void $default$setRotation(VideoCapturer instance,int rotation) {}

}
