/*
 * Encoder defaults: they return zero as the native encoder handle and report hardware encoding as
 * true.
 */
package app.rtc;

import com.superrtc.CalledByNative;
import com.superrtc.VideoEncoder;

public final class VideoEncoderDefaults {

    @CalledByNative
    public static long $default$createNativeVideoEncoder(VideoEncoder instance) {
        return 0;
    }

    @CalledByNative
    public static boolean $default$isHardwareEncoder(VideoEncoder instance) {
        return true;
    }
}
