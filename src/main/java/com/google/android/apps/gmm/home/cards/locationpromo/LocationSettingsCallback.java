/*
 * Receives the location mode after LocationPermissionCallback asks the controller to enable
 * location. Only LocationMode.OPTIMIZED fires LOCATION_ACCESS_GRANTED on the card's trigger
 * listener; other modes are ignored.
 */
package com.google.android.apps.gmm.home.cards.locationpromo;

import com.google.android.apps.gmm.mylocation.api.LocationMode;
import com.google.android.apps.gmm.mylocation.api.MyLocationCallback;
import com.google.android.apps.gmm.passiveassist.api.TriggerEvent;

final class LocationSettingsCallback implements MyLocationCallback {
    private final LocationPromoCard card;

    LocationSettingsCallback(LocationPromoCard locationPromoCard) {
        this.card = locationPromoCard;
    }

    @Override
    public final void onUpdate(LocationMode locationMode) {
        if (locationMode == LocationMode.OPTIMIZED) {
            this.card.triggerListener.get().trigger(TriggerEvent.LOCATION_ACCESS_GRANTED);
        }
    }
}
