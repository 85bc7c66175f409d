/*
 * Saves the place from the nudge's entitySource as the user's home alias. It then requests
 * directions again with the localized home label and signals completion through onSetHomeDone. If
 * entitySource, its place or the place's title is null, it throws NullPointerException before
 * anything is saved or requested. Directions are requested after setAlias is called and before
 * onSetHomeDone runs.
 */
package com.google.android.apps.gmm.directions.menu;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlaceEditor;
import com.google.android.apps.gmm.personalplaces.api.PlaceSyncListener;
import com.google.android.apps.maps.R;
import com.google.common.logging.EventCode;
import com.google.maps.proto.OptionTypes;

final class SetHomeRunnable implements Runnable {
    private final PlaceShortcutNudge nudge;

    SetHomeRunnable(PlaceShortcutNudge nudge) {
        this.nudge = nudge;
    }

    @Override
    public final void run() {
        // Set the home
        OptionTypes setHomePlaceType = OptionTypes.HOME;

        ResultCallback<Place> entitySource = this.nudge.entitySource;
        // These null checks are explicit so the runnable fails before the place store is touched.
        if (entitySource == null) {
            throw new NullPointerException();
        }
        Place place = entitySource.get();
        if (place == null) {
            throw new NullPointerException();
        }

        FeatureId tempFeatureId = place.getFeatureId();
        PersonalPlaceEditor placesStore = this.nudge.placesProvider.get();

        PlaceSyncListener placesListener = this.nudge.placesListener;
        String placeName = place.getTitle(true);
        if (placeName == null) {
            throw new NullPointerException();
        }

        String hexTempFeatureId;
        // Only a valid feature id is sent, as a hex string; otherwise null is passed.
        if (FeatureId.isValid(tempFeatureId)) {
            hexTempFeatureId = tempFeatureId.toHexString();
        }
        else {
            hexTempFeatureId = null;
        }

        // The alias is saved with type HOME, the nudge's sync listener and SHORTCUT_NUDGE as the
        // event code, using the place's title as its name.
        placesStore.setAlias(setHomePlaceType, placesListener, null, false,
                placeName, hexTempFeatureId, null, EventCode.SHORTCUT_NUDGE, null);

        String placeName2 = this.nudge.activity.getString(R.string.HOME_LOCATION);
        // The request reuses the nudge's travel mode, destination, waypoints and route request,
        // with the home label as the name.
        this.nudge.directionsRequester.requestDirections(this.nudge.travelMode, this.nudge.destination, this.nudge.waypoints, this.nudge.routeRequest, placeName2, true);
        this.nudge.onSetHomeDone.run();
    }
}
