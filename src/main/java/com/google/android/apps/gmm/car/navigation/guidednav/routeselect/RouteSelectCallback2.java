package com.google.android.apps.gmm.car.navigation.guidednav.routeselect;

/** Callback for the route select card. */
public interface RouteSelectCallback2 {
    /** Handles offline button click. */
    void onOfflineButtonClicked();
}
