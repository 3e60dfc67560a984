/*
 * Default decoder-factory methods that take the factory as their first argument. The codec-info
 * variant forwards the codec name to the instance's string-based createDecoder. When that method
 * keeps its default here, it throws UnsupportedOperationException.
 */
package app.rtc;

import com.superrtc.CalledByNative;
import com.superrtc.VideoCodecInfo;
import com.superrtc.VideoDecoder;
import com.superrtc.VideoDecoderFactory;

public final class VideoDecoderFactoryDefaults {
    @CalledByNative
    public static VideoDecoder $default$createDecoder(VideoDecoderFactory instance,VideoCodecInfo info) {
        return instance.createDecoder(info.getName());
    }

    @Deprecated
    public static VideoDecoder $default$createDecoder(VideoDecoderFactory instance,String codecType) {
        throw new UnsupportedOperationException("Deprecated and not implemented.");
    }

    @CalledByNative
    public static VideoCodecInfo[] $default$getSupportedCodecs(VideoDecoderFactory instance) {
        // Returns an empty array, so by default no codecs are advertised.
        return new VideoCodecInfo[0];
    }
}
