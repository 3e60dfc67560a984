/*
 * Holds settings for PCM recording (sample rate, input channel, an enabled flag, a mode and an
 * optional BaseAudioRecordExtendUtils hook). It maps the channel and a VoiceType to Android
 * AudioFormat constants. DefaultParam creates one at the shared default rate in mono for every
 * non-AMR recording target.
 */
package com.yu.bundles.voice.param.record;

import android.media.AudioFormat;

import com.yu.bundles.voice.param.VoiceType;
import com.yu.bundles.voice.record.audio_extend.BaseAudioRecordExtendUtils;

/**
 * 录音类
 *
 */
public class AudioRecordParam extends VoiceRecordParam {

    /**
     * Default values are enabled true and mode 0; neither affects the mappings below.
     */
    public boolean enabled = true;
    public int mode = 0;
    public int sampleRateInHz;
    public AudioInChannel audioInChannel;
    public BaseAudioRecordExtendUtils audioExtendUtils;

    public AudioRecordParam(int sampleRateInHz, AudioInChannel audioInChannel) {
        this.sampleRateInHz = sampleRateInHz;
        this.audioInChannel = audioInChannel;
    }

    /**
     * 返回编码方式
     */
    public int getEncoding(VoiceType targetType) {
        // Same mapping as playback: only PCM_16BIT and PCM_8BIT are distinguished, and WAV or any
        // other type records as 16-bit PCM.
        switch (targetType) {
            case PCM_16BIT:
                return AudioFormat.ENCODING_PCM_16BIT;
            case PCM_8BIT:
                return AudioFormat.ENCODING_PCM_8BIT;
        }
        return AudioFormat.ENCODING_PCM_16BIT;
    }

    /**
     * 录音通道
     */
    public int getChannelConfig() {
        // Each enum value has its own AudioFormat mask. The trailing return is reached only if a
        // value is added to AudioInChannel without a case here. A null channel throws
        // NullPointerException.
        switch (audioInChannel) {
            case CHANNEL_IN_DEFAULT:
                return AudioFormat.CHANNEL_IN_DEFAULT;
            case CHANNEL_IN_MONO:
                return AudioFormat.CHANNEL_IN_MONO;
            case CHANNEL_IN_STEREO:
                return AudioFormat.CHANNEL_IN_STEREO;
            case CHANNEL_IN_LEFT:
                return AudioFormat.CHANNEL_IN_LEFT;
            case CHANNEL_IN_RIGHT:
                return AudioFormat.CHANNEL_IN_RIGHT;
        }
        return AudioFormat.CHANNEL_IN_DEFAULT;
    }

    /**
     * 录音通道（如单声道）
     */
    public enum AudioInChannel {
        CHANNEL_IN_MONO,
        CHANNEL_IN_STEREO,
        CHANNEL_IN_LEFT,
        CHANNEL_IN_RIGHT,
        CHANNEL_IN_DEFAULT
    }

    @Override
    public String toString() {
        return "AudioInParam{" +
                "sampleRateInHz=" + sampleRateInHz +
                ", audioInChannel=" + audioInChannel +
                '}';
    }
}
