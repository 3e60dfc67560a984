package com.hyphenate.library_im.widget;

/**
 * 表情 (a big expression) offered by the chat input menu. The name is what the menu shows and what
 * an expression message carries as its text; the identity code names the picture on both sides.
 */
public class EaseEmojicon {

    private final String name;

    private final String identityCode;

    public EaseEmojicon(String name, String identityCode) {
        this.name = name;
        this.identityCode = identityCode;
    }

    public String getName() {
        return name;
    }

    public String getIdentityCode() {
        return identityCode;
    }
}
