/*
 * Handles the result of the location permission request that LocationPromoCard.getSecondaryAction
 * starts. It either asks the location controller to enable location through a
 * LocationSettingsCallback, or fires LOCATION_ACCESS_GRANTED directly.
 */
package com.google.android.apps.gmm.home.cards.locationpromo;

import com.google.android.apps.gmm.passiveassist.api.TriggerEvent;
import com.google.android.apps.gmm.permission.api.PermissionCallback;

final class LocationPermissionCallback implements PermissionCallback {
    private final LocationPromoCard card;

    LocationPermissionCallback(LocationPromoCard locationPromoCard) {
        this.card = locationPromoCard;
    }

    @Override
    public final void onResult(int i) {
        // Only a result of 0 is acted on; any other value returns without touching the controller
        // or the trigger listener.
        if (i == 0) {
            if (this.card.myLocationController.get().isEnabled()) {
                this.card.myLocationController.get().setEnabled(true, new LocationSettingsCallback(this.card));
            } else {
                this.card.triggerListener.get().trigger(TriggerEvent.LOCATION_ACCESS_GRANTED);
            }
        }
    }
}
