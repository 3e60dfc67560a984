/*
 * Holds playback settings (sample rate and output channel) and turns them, together with a
 * VoiceType, into Android AudioFormat constants. DefaultParam builds one at the shared default
 * rate in mono for every non-AMR playback target.
 */
package com.yu.bundles.voice.param.play;

import android.media.AudioFormat;

import com.yu.bundles.voice.param.VoiceType;

/**
 * 播放类
 *
 */
public class AudioPlayParam extends VoicePlayParam {

    public int sampleRateInHz;
    public AudioOutChannel audioOutChannel;

    public AudioPlayParam(int sampleRateInHz, AudioOutChannel audioOutChannel) {
        this.sampleRateInHz = sampleRateInHz;
        this.audioOutChannel = audioOutChannel;
    }

    /**
     * 返回编码方式
     */
    public int getEncoding(VoiceType targetType) {
        // Only the two PCM types map directly; WAV, AMR and OTHER_EXTEND all fall through to
        // 16-bit PCM.
        switch (targetType) {
            case PCM_16BIT:
                return AudioFormat.ENCODING_PCM_16BIT;
            case PCM_8BIT:
                return AudioFormat.ENCODING_PCM_8BIT;
        }
        return AudioFormat.ENCODING_PCM_16BIT;
    }


    //播放通道
    public int getChannelConfig() {
        // Switching on a null audioOutChannel throws NullPointerException, so the field must be
        // set before this is called.
        switch (audioOutChannel) {
            case CHANNEL_OUT_DEFAULT:
                return AudioFormat.CHANNEL_IN_DEFAULT;
            case CHANNEL_OUT_MONO:
                return AudioFormat.CHANNEL_OUT_MONO;
            case CHANNEL_OUT_STEREO:
                return AudioFormat.CHANNEL_OUT_STEREO;
        }
        return AudioFormat.CHANNEL_IN_DEFAULT;
    }

    /**
     * 播放通道分为单声道、双声道
     */
    public enum AudioOutChannel {
        CHANNEL_OUT_MONO,
        CHANNEL_OUT_STEREO,
        CHANNEL_OUT_DEFAULT
    }

    @Override
    public String toString() {
        return "AudioOutParam{" +
                "sampleRateInHz=" + sampleRateInHz +
                ", audioOutChannel=" + audioOutChannel +
                '}';
    }
}
