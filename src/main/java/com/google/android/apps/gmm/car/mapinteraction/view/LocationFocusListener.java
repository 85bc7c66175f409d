/*
 * Focus listener for LocationButton that only forwards focus changes to the button's optional
 * callback.
 */
package com.google.android.apps.gmm.car.mapinteraction.view;

import android.view.View;

final class LocationFocusListener implements View.OnFocusChangeListener {
    private final LocationButton owner;

    LocationFocusListener(LocationButton owner) {
        this.owner = owner;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View v, boolean hasFocus) {
        // Unlike the other focus listeners, nothing is recorded on the owner.
        if (this.owner.callback != null) {
            this.owner.callback.onFocusChanged(hasFocus);
        }
    }
}
