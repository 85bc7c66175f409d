/*
 * Immutable value that bundles a navigation mode, a travel mode and a navigation service state,
 * and serves as the argument of NavigationCallback.onRequest.
 */
package com.google.android.apps.gmm.navigation.service.base.callbacks;

import com.google.android.apps.gmm.navigation.service.api.NavigationServiceState;
import com.google.android.apps.gmm.car.base.NavigationMode;
import com.google.maps.model.entity.travel.TravelMode;

public final class NavigationRequest {
    public final NavigationMode mode;
    public final TravelMode sessionInfo;
    /**
     * This is the only one of the three fields that carries the extra annotation, and the
     * constructor checks none of them for null.
     */
    public final @f.a.a_2 NavigationServiceState navigationInfo;

    public NavigationRequest(NavigationMode mode, TravelMode sessionInfo, @f.a.a_2 NavigationServiceState navigationInfo) {
        this.mode = mode;
        this.sessionInfo = sessionInfo;
        this.navigationInfo = navigationInfo;
    }
}
