// Stand-in for the Hyphenate (Easemob) IM SDK: its native libraries and cloud can't run here.
package com.hyphenate.chat;

/** The content of a message. */
public abstract class EMMessageBody {
}
