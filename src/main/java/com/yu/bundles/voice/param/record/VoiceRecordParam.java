/*
 * Recording limits shared by both record parameter types: at most 59000 ms per recording and
 * progress updates every 50 ms. Both are public and mutable.
 */
package com.yu.bundles.voice.param.record;

import com.yu.bundles.voice.param.VoiceParam;

/**
 * 录制语音类（用于子类的继承）
 *
 */
public abstract class VoiceRecordParam extends VoiceParam {

    public int maxDuration = 59 * 1000;//默认最大录制时长
    public long updateInterval = 50L;//更新间隔时间

    public int getMaxDuration() {
        return maxDuration;
    }

    public long getUpdateInterval() {
        return updateInterval;
    }
}
