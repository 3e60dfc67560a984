/*
 * Supplies an empty default for the attribute-update callback, with the listener passed as an
 * explicit first argument.
 */
package app.conference;

import com.hyphenate.EMConferenceListener;
import com.hyphenate.chat.EMConferenceAttribute;

public final class ConferenceListenerDefaults {
    /**
     * 会议属性更新回调，默认不做处理
     */
    public static void $default$onAttributesUpdated(EMConferenceListener instance,EMConferenceAttribute[] conferenceAttributes) {
    }
}
