// Stand-in for the Hyphenate (Easemob) IM SDK: its native libraries and cloud can't run here.
package com.hyphenate.chat;

import java.io.File;

/** Picture content. */
public class EMImageMessageBody extends EMFileMessageBody {
    public EMImageMessageBody(File imageFile) {
        super(imageFile);
    }

    @Override
    public String toString() {
        return "image:" + getLocalUrl();
    }
}
