// Stand-in for the Hyphenate (Easemob) conference API: the audio/video engine and its server are not rebuilt here.
package com.hyphenate.chat;

/** A conference attribute; only the type is used by the app. */
public class EMConferenceAttribute {
}
