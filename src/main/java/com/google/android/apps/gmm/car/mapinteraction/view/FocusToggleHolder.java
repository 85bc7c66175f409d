package com.google.android.apps.gmm.car.mapinteraction.view;

/**
 * Wraps a FocusToggleItem so it can serve as the payload of FocusToggleStateBinding.
 */
public final class FocusToggleHolder {
    public final FocusToggleItem item;

    FocusToggleHolder(FocusToggleItem item) {
        this.item = item;
    }
}
