// Stand-in for MaeBundlesVoice (not served on Maven Central): type of AudioRecordParam's optional
// audio-extension field (the app never sets it).
package com.yu.bundles.voice.record.audio_extend;

public abstract class BaseAudioRecordExtendUtils {
}
