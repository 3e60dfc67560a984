// Stand-in for SmartRefreshLayout 1.x (not served on Maven Central): header with one status line,
// built in code; called members only.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

public class ClassicsHeader extends RelativeLayout implements RefreshHeader {

    private final TextView titleText;
    private SpinnerStyle spinnerStyle = SpinnerStyle.FixedFront;

    public ClassicsHeader(Context context) {
        this(context, null);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                getResources().getDisplayMetrics());
        setPadding(0, padding, 0, padding);
        titleText = new TextView(context);
        titleText.setText("正在刷新…");
        titleText.setGravity(Gravity.CENTER);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(CENTER_IN_PARENT);
        addView(titleText, params);
    }

    public ClassicsHeader setSpinnerStyle(SpinnerStyle style) {
        spinnerStyle = style;
        return this;
    }

    /** Background colour, from a colour resource. */
    public ClassicsHeader setPrimaryColorId(int colorId) {
        setBackgroundColor(ContextCompat.getColor(getContext(), colorId));
        return this;
    }

    /** Short name of {@link #setPrimaryColorId(int)}. */
    public ClassicsHeader d(int colorId) {
        return setPrimaryColorId(colorId);
    }

    /** Text colour, from a colour resource. */
    public ClassicsHeader setAccentColorId(int colorId) {
        titleText.setTextColor(ContextCompat.getColor(getContext(), colorId));
        return this;
    }

    /** Short name of {@link #setAccentColorId(int)}. */
    public ClassicsHeader b(int colorId) {
        return setAccentColorId(colorId);
    }
}
