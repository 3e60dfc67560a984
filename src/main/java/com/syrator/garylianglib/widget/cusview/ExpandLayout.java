/*
 * A LinearLayout that animates its own layout height between retractHeight and its full measured
 * height. The full height is captured once, in a runnable posted from the constructor, unless
 * viewHeight is already positive. Each animation step writes the animated value into the layout
 * params and requests a new layout. collapse, expand and initExpand set isExpand first, and
 * animateToggle reads that flag to choose the direction. The layout starts expanded with a 200 ms
 * duration.
 */
package com.syrator.garylianglib.widget.cusview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class ExpandLayout extends LinearLayout {

    public View layoutView;
    /**
     * viewHeight is 0 until the posted runnable in setViewDimensions has run.
     */
    public int viewHeight;

    public boolean isExpand;

    public long animationDuration;

    /**
     * With the default of 0, collapsing shrinks the layout to zero height.
     */
    public float retractHeight = 0;

    public ExpandLayout(Context context) {
        this(context, null);
    }

    public ExpandLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        layoutView = this;
        isExpand = true;
        animationDuration = 200;
        setViewDimensions();
    }

    /**
     * Half the duration is a start delay and half is the animation itself. For example, 200 gives
     * a 100 ms wait followed by a 100 ms change. A call made before viewHeight is captured
     * animates to or from 0.
     */
    private void animateToggle(long duration) {
        ValueAnimator childAnimation;
        if (isExpand) {
            childAnimation = ValueAnimator.ofFloat(retractHeight, viewHeight);
        } else {
            childAnimation = ValueAnimator.ofFloat(viewHeight, retractHeight);
        }

        childAnimation.setDuration(duration / 2);
        childAnimation.setStartDelay(duration / 2);
        childAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float v = (float) animation.getAnimatedValue();
                // The float is truncated to an int height, so the view must already have layout
                // params from its parent.
                changeViewHeight(layoutView, (int) v);
            }
        });

        childAnimation.start();
    }

    public static void changeViewHeight(final View view, int height) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = height;
        view.requestLayout();
    }

    private void setViewDimensions() {
        // Posting defers the read until the view has been measured, so getMeasuredHeight returns
        // the laid-out height rather than 0.
        layoutView.post(() -> {
            if (viewHeight <= 0) {
                viewHeight = layoutView.getMeasuredHeight();
            }
        });
    }

    public void collapse() {
        isExpand = false;
        animateToggle(animationDuration);
    }

    public void expand() {
        isExpand = true;
        animateToggle(animationDuration);
    }

    /**
     * Passing true only sets the flag. Passing false collapses almost at once, with a 5 ms delay
     * and a 5 ms animation out of the fixed 10 ms.
     */
    public void initExpand(boolean isExpand) {
        this.isExpand = isExpand;
        if (!isExpand) {
            animateToggle(10);
        }
    }

    public void toggleExpand() {
        if (isExpand) {
            collapse();
        } else {
            expand();
        }
    }


    public boolean isExpand() {
        return isExpand;
    }

    /**
     * Affects later collapse and expand calls only. initExpand always uses its fixed 10 ms.
     */
    public void setAnimationDuration(long duration) {
        this.animationDuration = duration;
    }

    /**
     * Takes effect on the next animation, where the value is truncated to an int height each
     * frame.
     */
    public void setRetractHeight(float retractHeight) {
        this.retractHeight = retractHeight;
    }
}
