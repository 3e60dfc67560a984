// Stand-in for bertsir zBarLibary (not served on Maven Central): the text of one scanned code.
package cn.bertsir.zbar.Qr;

import java.io.Serializable;

public class ScanResult implements Serializable {

    private static final long serialVersionUID = 1L;

    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
