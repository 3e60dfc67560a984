// Stand-in for SmartRefreshLayout 1.x (not served on Maven Central): how a header moves while
// pulled. The stand-in records it only; called constants only.
package com.scwang.smartrefresh.layout.constant;

public class SpinnerStyle {

    /** The header stays in front of the content. */
    public static final SpinnerStyle FixedFront = new SpinnerStyle("FixedFront");
    /** Short name of {@link #FixedFront}. */
    public static final SpinnerStyle d = FixedFront;

    private final String name;

    private SpinnerStyle(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
