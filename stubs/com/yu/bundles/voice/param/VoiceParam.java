// Stand-in for MaeBundlesVoice (not served on Maven Central): common supertype of the app's voice
// record and play parameter classes.
package com.yu.bundles.voice.param;

public abstract class VoiceParam {
}
