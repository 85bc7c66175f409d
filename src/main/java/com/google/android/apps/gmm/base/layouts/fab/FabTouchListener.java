/*
 * Relays touches from a wrapping frame to the wrapped view, and clicks that view when action 1
 * (ACTION_UP) arrives.
 */
package com.google.android.apps.gmm.base.layouts.fab;

import android.view.MotionEvent;
import android.view.View;

final class FabTouchListener implements View.OnTouchListener {
    private final View targetView;

    FabTouchListener(View fabView) {
        this.targetView = fabView;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == 1) {
            this.targetView.performClick();
        }
        // Every event, the up included, is also forwarded after any click.
        return this.targetView.onTouchEvent(event);
    }
}
