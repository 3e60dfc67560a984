/*
 * Audio formats that choose the encoding and the recording parameter type.
 */
package com.yu.bundles.voice.param;

/**
 * 语音类型类
 *
 */
public enum VoiceType {
    PCM_16BIT,
    PCM_8BIT,
    WAV,
    AMR,
    OTHER_EXTEND
}
