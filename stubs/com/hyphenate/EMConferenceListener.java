// Stand-in for the Hyphenate (Easemob) conference API: the audio/video engine and its server are not rebuilt here.
package com.hyphenate;

/** Conference events; only the type is used (app.conference holds its default method). */
public interface EMConferenceListener {
}
