// Stand-in for MaeBundlesVoice (not served on Maven Central): supertype of the app's playback
// parameter classes.
package com.yu.bundles.voice.param.play;

import com.yu.bundles.voice.param.VoiceParam;

public abstract class VoicePlayParam extends VoiceParam {
}
