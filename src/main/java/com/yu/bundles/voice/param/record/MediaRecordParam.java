/*
 * Holds settings for the compressed recording path chosen for AMR targets: an encoder and an
 * optional container format, each translated to the matching MediaRecorder constant. The default
 * factory supplies only the DEFAULT encoder and leaves the format null, so both getters then
 * return MediaRecorder defaults.
 */
package com.yu.bundles.voice.param.record;

import android.media.MediaRecorder;

/**
 * 录制类
 *
 */
public class MediaRecordParam extends VoiceRecordParam {

    public MediaEncoder encoder;
    /**
     * Stays null unless the caller sets it; getFormatType treats null as DEFAULT.
     */
    public MediaFormat format;

    public MediaRecordParam(MediaEncoder encoder) {
        this.encoder = encoder;
    }

    /**
     * 映射为 MediaRecorder.AudioEncoder 的取值
     */
    public int getEncoderType() {
        // DEFAULT and any value without a case give MediaRecorder.AudioEncoder.DEFAULT. Unlike
        // format, a null encoder is not checked and throws NullPointerException here.
        switch (encoder) {
            case AMR_NB:
                return MediaRecorder.AudioEncoder.AMR_NB;
            case AMR_WB:
                return MediaRecorder.AudioEncoder.AMR_WB;
            case AAC:
                return MediaRecorder.AudioEncoder.AAC;
            case HE_AAC:
                return MediaRecorder.AudioEncoder.HE_AAC;
            case AAC_ELD:
                return MediaRecorder.AudioEncoder.AAC_ELD;
        }
        return MediaRecorder.AudioEncoder.DEFAULT;
    }

    /**
     * 映射为 MediaRecorder.OutputFormat 的取值，未设置时返回默认值
     */
    public int getFormatType() {
        // Needed because switching on a null enum throws NullPointerException.
        if (format == null) {
            return MediaRecorder.OutputFormat.DEFAULT;
        }
        switch (format) {
            case MPEG_4:
                return MediaRecorder.OutputFormat.MPEG_4;
            case AAC_ADTS:
                return MediaRecorder.OutputFormat.AAC_ADTS;
            case AMR_NB:
                return MediaRecorder.OutputFormat.AMR_NB;
            case AMR_WB:
                return MediaRecorder.OutputFormat.AMR_WB;
            case MPEG_2_TS:
                return MediaRecorder.OutputFormat.MPEG_2_TS;
        }
        return MediaRecorder.OutputFormat.DEFAULT;
    }

    @Override
    public String toString() {
        // Prints only the encoder, not the format.
        return "MediaParam{" +
                "mediaEncoder=" + encoder +
                '}';
    }

    public enum MediaEncoder {
        AAC,
        AAC_ELD,
        AMR_NB,
        AMR_WB,
        HE_AAC,
        DEFAULT
    }

    public enum MediaFormat {
        AAC_ADTS,
        AMR_WB,
        AMR_NB,
        MPEG_2_TS,
        MPEG_4,
        DEFAULT
    }

}
