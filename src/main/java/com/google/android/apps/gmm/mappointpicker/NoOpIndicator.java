/*
 * Indicator that does nothing; isShowing is always false, so callers treat it as hidden.
 */
package com.google.android.apps.gmm.mappointpicker;

final class NoOpIndicator implements Indicator {
    NoOpIndicator() {
    }

    @Override
    public final void show() {
    }

    @Override
    public final void hide() {
    }

    @Override
    public final boolean isShowing() {
        return false;
    }
}
