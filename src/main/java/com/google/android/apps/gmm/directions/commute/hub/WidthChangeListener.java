/*
 * Links layout changes of the presenter's layout view to the presenter's current widthListener.
 * The listener is read fresh on each call, so attach and reset can swap or clear it.
 */
package com.google.android.apps.gmm.directions.commute.hub;

import android.view.View;

final class WidthChangeListener implements View.OnLayoutChangeListener {
    private final CommuteHubPresenter presenter;

    // Reports the view's new height whenever it differs from the previous layout.
    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        int height = bottom - top;
        if (height != oldBottom - oldTop) {
            // For example, old top 0 and bottom 250 with new top 0 and bottom 300 sends 300. A
            // move that keeps a height of 250 sends nothing, and a null listener drops the value.
            android.support.v4.g.f_2<Integer> widthListener = this.presenter.widthListener;
            if (widthListener != null) {
                widthListener.a(height);
            }
        }
    }

    WidthChangeListener(CommuteHubPresenter presenter) {
        this.presenter = presenter;
    }
}
