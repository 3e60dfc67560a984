// Stand-in for StateView (tqzhang, not served on Maven Central): base of the app's loading/error/
// empty state screens, which LoadManager shows over the content.
package com.tqzhang.stateview.stateview;

import android.content.Context;
import android.view.View;

import java.io.Serializable;

public abstract class BaseStateControl implements Serializable {

    /** The layout resource of this state's view. */
    protected abstract int onCreateView();

    /** Runs once, after the view is inflated. */
    protected void onViewCreate(Context context, View view) {
    }

    /** Runs each time the state is shown; tag is the second argument of showStateView, or null. */
    protected void onAttach(Context context, View view, Object tag) {
    }

    /** Runs on a click on the state view; true means handled, false also calls the listener. */
    protected boolean onReloadEvent(Context context, View view) {
        return false;
    }

    public interface OnRefreshListener {
        void onRefresh(View v);
    }
}
