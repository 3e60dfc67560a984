/*
 * Default native decoder creation, which returns zero as the native handle.
 */
package app.rtc;

import com.superrtc.CalledByNative;
import com.superrtc.VideoDecoder;

public final class VideoDecoderDefaults {
    @CalledByNative
    public static long $default$createNativeVideoDecoder(VideoDecoder instance) {
        return 0;
    }
}
