/*
 * Restores clicks on one view when run; the action button's reveal animation runs it as its end
 * action.
 */
package com.google.android.apps.gmm.place.riddler.ui;

import android.view.View;

final class ClickableEnabler implements Runnable {
    private final View view;

    ClickableEnabler(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        this.view.setClickable(true);
    }
}
