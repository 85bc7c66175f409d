package com.google.android.apps.gmm.car.navigation.guidednav.routeselect;

import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;

/** Data model for the route select card. */
public interface RouteSelectViewModel2 extends ViewModel {
    /** Indicates whether we're offline or not. */
    Boolean isOfflineMode();

    /** Handles offline button click. */
    DefaultInstanceHolder onOfflineButtonClick();

    /** Checks whether primary route is offline. */
    Boolean hasOfflineRoute();
}
