/*
 * Callback sent with each StartNavigationEvent from the fragment; when navigation stops it ends
 * the arrival timing.
 */
package com.google.android.apps.gmm.navigation.ui.freenav;

import com.google.android.apps.gmm.navigation.service.routing.api.NavigationStopCallback;

final class FreeNavStopListener implements NavigationStopCallback {

    private final FreeNavFragment fragment;

    FreeNavStopListener(FreeNavFragment freeNavFragment) {
        this.fragment = freeNavFragment;
    }

    @Override
    public final void onStopped() {
        com.google.android.gms.clearcut.t timer = this.fragment.arrivalTimer.timer;
        // Skipped when the inner Clearcut timer is null; otherwise it gets the difference from the
        // stored start reading.
        if (timer != null) {
            timer.b.b(com.google.android.gms.clearcut.h_2.l(timer.c.c).b() - timer.a);
        }
    }
}
