/*
 * Builds default parameter objects for playback and recording, all sharing one mutable sample
 * rate. createDefaultParam picks the type from the direction and the target: AMR recording gets a
 * MediaRecordParam, any other recording an AudioRecordParam, and any non-AMR playback an
 * AudioPlayParam.
 */
package com.yu.bundles.voice.param;

import com.yu.bundles.voice.param.play.AudioPlayParam;
import com.yu.bundles.voice.param.record.AudioRecordParam;
import com.yu.bundles.voice.param.record.MediaRecordParam;
import com.yu.bundles.voice.param.record.VoiceRecordParam;

public class DefaultParam {

    /**
     * Read on every factory call, so changing it affects only objects created afterward.
     */
    public static int defaultSampleRate =  8000;

    public static AudioPlayParam createDefaultPlayParam() {
        return new AudioPlayParam(defaultSampleRate, AudioPlayParam.AudioOutChannel.CHANNEL_OUT_MONO);
    }

    public static AudioRecordParam createDefaultRecordParam() {
        return new AudioRecordParam(defaultSampleRate, AudioRecordParam.AudioInChannel.CHANNEL_IN_MONO);
    }

    public static MediaRecordParam createDefaultMediaParam() {
        return new MediaRecordParam(MediaRecordParam.MediaEncoder.DEFAULT);
    }

    public static VoiceRecordParam createDefaultVoiceRecordParam(VoiceType targetType) {
        return createDefaultParam(true, targetType);
    }

    /**
     * T is inferred from the caller and the cast is unchecked, so assigning the result to a
     * non-matching type throws ClassCastException at the call site.
     */
    public static <T> T createDefaultParam(boolean isRecord, VoiceType targetType) {
        if (isRecord) {
            switch (targetType) {
                case AMR:
                    return (T) createDefaultMediaParam();
                default:
                    return (T) createDefaultRecordParam();
            }
        } else {
            switch (targetType) {
                case AMR:
                    // AMR playback has no default object, so callers must handle null.
                    return null;
                default:
                    return (T) createDefaultPlayParam();
            }
        }
    }

}
