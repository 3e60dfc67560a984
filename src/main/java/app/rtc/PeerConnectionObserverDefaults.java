/*
 * Gives the peer-connection observer an empty default for the track callback, which is marked as
 * called from native code.
 */
package app.rtc;

import com.superrtc.CalledByNative;
import com.superrtc.PeerConnection;
import com.superrtc.RtpTransceiver;

public final class PeerConnectionObserverDefaults {
    /**
     * 新增 transceiver 时的回调，默认不做处理。
     */
    @CalledByNative("Observer")
    public static void $default$onTrack(PeerConnection.Observer instance,RtpTransceiver transceiver) {}

}
