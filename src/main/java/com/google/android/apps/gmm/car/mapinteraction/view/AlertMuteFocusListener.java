/*
 * Focus listener for AlertMuteToggle that records the new focus state on the toggle and then
 * forwards it to the toggle's callback.
 */
package com.google.android.apps.gmm.car.mapinteraction.view;

import android.view.View;

final class AlertMuteFocusListener implements View.OnFocusChangeListener {
    private final AlertMuteToggle owner;

    AlertMuteFocusListener(AlertMuteToggle owner) {
        this.owner = owner;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View v, boolean hasFocus) {
        // Focus is stored before forwarding, so the callback sees the updated flag; with no
        // callback only the flag changes.
        this.owner.focused = hasFocus;
        if (this.owner.callback != null) {
            this.owner.callback.onFocusChanged(hasFocus);
        }
    }
}
