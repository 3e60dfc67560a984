// Stand-in for the Hyphenate (Easemob) IM SDK: its native libraries and cloud can't run here;
// files are not uploaded, so a sent file keeps only its local path.
package com.hyphenate.chat;

import java.io.File;

/** Content backed by a file. */
public abstract class EMFileMessageBody extends EMMessageBody {
    private final String localUrl;
    private final String fileName;

    protected EMFileMessageBody(File file) {
        this.localUrl = file.getAbsolutePath();
        this.fileName = file.getName();
    }

    public String getLocalUrl() {
        return localUrl;
    }

    public String getFileName() {
        return fileName;
    }
}
