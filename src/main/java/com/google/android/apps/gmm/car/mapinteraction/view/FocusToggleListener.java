/*
 * Focus listener for FocusToggleItem that stores the new focus state on the item and then forwards
 * it to the optional callback.
 */
package com.google.android.apps.gmm.car.mapinteraction.view;

import android.view.View;

final class FocusToggleListener implements View.OnFocusChangeListener {
    private final FocusToggleItem owner;

    FocusToggleListener(FocusToggleItem owner) {
        this.owner = owner;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View v, boolean hasFocus) {
        // Stored before forwarding, so the callback already sees the new value.
        this.owner.focused = hasFocus;
        if (this.owner.callback != null) {
            this.owner.callback.onFocusChanged(hasFocus);
        }
    }
}
