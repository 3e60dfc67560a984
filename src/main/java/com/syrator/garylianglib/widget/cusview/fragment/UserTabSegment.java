package com.syrator.garylianglib.widget.cusview.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of text tabs linked to a ViewPager (named after QMUI's tab segment). The selected tab takes
 * the selected colour and, with an indicator, a line under (or over) its text; tapping a tab shows
 * its page and swiping the pager selects its tab. A second tap on the selected tab within
 * DOUBLE_TAP_TIME is reported as onDoubleTap, otherwise as onTabReselected. Each tab has a count
 * badge, hidden by hideSignCountView.
 */
public class UserTabSegment extends LinearLayout {
    /** Tabs as wide as their text. */
    public static final int MODE_SCROLLABLE = 0;
    /** Tabs share the width equally. */
    public static final int MODE_FIXED = 1;
    public static final long DOUBLE_TAP_TIME = 300;

    public int tabTextSize;
    public int normalColor = Color.GRAY;
    public int selectedColor = Color.BLACK;
    public boolean hasIndicator = true;
    public boolean indicatorTop = false;
    public boolean indicatorWidthAdjustContent = true;
    public int mode = MODE_FIXED;
    public int selectedIndex = -1;
    public long lastTapTime;
    public ViewPager viewPager;
    public final List<Tab> tabs = new ArrayList<>();
    public final List<View> tabViews = new ArrayList<>();
    public final List<OnTabSelectedListener> listeners = new ArrayList<>();

    public UserTabSegment(Context context) {
        this(context, null);
    }

    public UserTabSegment(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        tabTextSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics());
    }

    public static class Tab {
        public CharSequence text;

        public Tab(CharSequence text) {
            this.text = text;
        }

        public CharSequence getText() {
            return text;
        }
    }

    public interface OnTabSelectedListener {
        void onTabSelected(int index);

        void onTabUnselected(int index);

        void onTabReselected(int index);

        void onDoubleTap(int index);
    }

    /** Text size in px. */
    public void setTabTextSize(int size) {
        tabTextSize = size;
        notifyDataChanged();
    }

    public void setDefaultNormalColor(int color) {
        normalColor = color;
        notifyDataChanged();
    }

    public void setDefaultSelectedColor(int color) {
        selectedColor = color;
        notifyDataChanged();
    }

    public void setHasIndicator(boolean hasIndicator) {
        this.hasIndicator = hasIndicator;
        notifyDataChanged();
    }

    /** true puts the indicator over the text, false under it. */
    public void setIndicatorPosition(boolean isTop) {
        indicatorTop = isTop;
        notifyDataChanged();
    }

    /** true makes the indicator as wide as the text, false as wide as the tab. */
    public void setIndicatorWidthAdjustContent(boolean adjust) {
        indicatorWidthAdjustContent = adjust;
        notifyDataChanged();
    }

    public void setMode(int mode) {
        this.mode = mode;
        notifyDataChanged();
    }

    public void addTab(Tab tab) {
        tabs.add(tab);
        notifyDataChanged();
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        listeners.add(listener);
    }

    /**
     * Links the tabs with the pager: the tabs are taken again from the adapter's page titles, the
     * pager's current page is selected, and from then on each side follows the other.
     */
    public void setupWithViewPager(ViewPager pager) {
        viewPager = pager;
        PagerAdapter adapter = pager.getAdapter();
        if (adapter != null) {
            tabs.clear();
            for (int i = 0; i < adapter.getCount(); i++) {
                tabs.add(new Tab(adapter.getPageTitle(i)));
            }
        }
        notifyDataChanged();
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (position != selectedIndex) {
                    changeSelection(position);
                }
            }
        });
        if (!tabs.isEmpty()) {
            changeSelection(Math.min(pager.getCurrentItem(), tabs.size() - 1));
        }
    }

    /** Selects the tab as a tap on it does. */
    public void selectTab(int index) {
        if (index < 0 || index >= tabs.size()) {
            return;
        }
        long now = SystemClock.uptimeMillis();
        if (index == selectedIndex) {
            boolean doubleTap = now - lastTapTime < DOUBLE_TAP_TIME;
            lastTapTime = now;
            for (OnTabSelectedListener l : new ArrayList<>(listeners)) {
                if (doubleTap) {
                    l.onDoubleTap(index);
                } else {
                    l.onTabReselected(index);
                }
            }
            return;
        }
        lastTapTime = now;
        changeSelection(index);
        if (viewPager != null && viewPager.getCurrentItem() != index) {
            viewPager.setCurrentItem(index, false);
        }
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public int getTabCount() {
        return tabs.size();
    }

    /** Hides the count badge of the tab. */
    public void hideSignCountView(int index) {
        if (index >= 0 && index < tabViews.size()) {
            tabViews.get(index).findViewWithTag("sign").setVisibility(GONE);
        }
    }

    public void changeSelection(int index) {
        int old = selectedIndex;
        selectedIndex = index;
        updateTabStates();
        for (OnTabSelectedListener l : new ArrayList<>(listeners)) {
            if (old >= 0 && old != index) {
                l.onTabUnselected(old);
            }
            l.onTabSelected(index);
        }
    }

    /** Rebuilds the tab views from the tabs and the settings. */
    public void notifyDataChanged() {
        removeAllViews();
        tabViews.clear();
        for (int i = 0; i < tabs.size(); i++) {
            View view = createTabView(tabs.get(i));
            final int index = i;
            view.setOnClickListener(v -> selectTab(index));
            LayoutParams lp = mode == MODE_FIXED
                    ? new LayoutParams(0, LayoutParams.MATCH_PARENT, 1)
                    : new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            addView(view, lp);
            tabViews.add(view);
        }
        updateTabStates();
    }

    public View createTabView(Tab tab) {
        Context context = getContext();
        int dp = (int) getResources().getDisplayMetrics().density;
        FrameLayout box = new FrameLayout(context);
        box.setPadding(12 * dp, 0, 12 * dp, 0);

        LinearLayout column = new LinearLayout(context);
        column.setOrientation(VERTICAL);
        column.setGravity(Gravity.CENTER);
        TextView title = new TextView(context);
        title.setTag("title");
        title.setText(tab.getText());
        title.setGravity(Gravity.CENTER);
        title.setTextSize(TypedValue.COMPLEX_UNIT_PX, tabTextSize);
        View indicator = new View(context);
        indicator.setTag("indicator");
        LinearLayout.LayoutParams indicatorLp = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 2 * dp);
        if (indicatorTop) {
            column.addView(indicator, indicatorLp);
            column.addView(title);
        } else {
            column.addView(title);
            column.addView(indicator, indicatorLp);
        }
        int columnWidth = indicatorWidthAdjustContent ? LayoutParams.WRAP_CONTENT : LayoutParams.MATCH_PARENT;
        box.addView(column, new FrameLayout.LayoutParams(columnWidth, LayoutParams.MATCH_PARENT, Gravity.CENTER));

        TextView sign = new TextView(context);
        sign.setTag("sign");
        sign.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        sign.setTextColor(Color.WHITE);
        sign.setBackgroundColor(Color.RED);
        sign.setVisibility(GONE);
        box.addView(sign, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        return box;
    }

    public void updateTabStates() {
        for (int i = 0; i < tabViews.size(); i++) {
            View view = tabViews.get(i);
            boolean selected = i == selectedIndex;
            ((TextView) view.findViewWithTag("title")).setTextColor(selected ? selectedColor : normalColor);
            View indicator = view.findViewWithTag("indicator");
            indicator.setBackgroundColor(selectedColor);
            indicator.setVisibility(hasIndicator && selected ? VISIBLE : INVISIBLE);
        }
    }
}
