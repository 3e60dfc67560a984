// Stand-in for the Hyphenate (Easemob) IM SDK: its native libraries and cloud can't run here.
package com.hyphenate.chat;

/** A file shared in a group; only the type is used by the app. */
public class EMMucSharedFile {
}
