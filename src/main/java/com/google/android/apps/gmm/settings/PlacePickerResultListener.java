/*
 * Receives the place-picker result and stores the chosen place as an excluded location. It answers
 * the GMSCORE_PICK_PLACE request type. On result code -1 (Activity.RESULT_OK) it unparcels the
 * selected_place extra with PlaceEntity.CREATOR and hands it to
 * NearbyTasksSettingsFragment.saveSelectedPlace, together with the application-wide
 * PreferenceStore.
 */
package com.google.android.apps.gmm.settings;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;

import com.google.android.apps.gmm.activityresult.request.ActivityRequestType;
import com.google.android.gms.internal.dh;
import com.google.android.gms.location.places.internal.PlaceEntity;

final class PlacePickerResultListener implements com.google.android.apps.gmm.activityresult.request.ActivityResultHandler {
    PlacePickerResultListener() {
    }

    @Override
    public final ActivityRequestType getRequestType() {
        return ActivityRequestType.GMSCORE_PICK_PLACE;
    }

    @Override
    public final void onResult(Activity activity, int i, Intent intent) {
        com.google.android.gms.location.places.e_2 place;
        // Any other result code, such as a cancelled picker, is ignored without touching the
        // stored state.
        if (i == -1) {
            if (intent == null) {
                throw new NullPointerException(String.valueOf("intent must not be null"));
            } else if (activity != null) {
                Parcelable.Creator creator = PlaceEntity.CREATOR;
                byte[] byteArrayExtra = intent.getByteArrayExtra("selected_place");
                // A missing selected_place extra or a null decoded place also leaves the state
                // unchanged; only a null intent or a null activity throws.
                if (byteArrayExtra != null) {
                    place = (com.google.android.gms.location.places.e_2) dh.a(byteArrayExtra, creator);
                } else {
                    place = null;
                }
                if (place != null) {
                    NearbyTasksSettingsFragment.saveSelectedPlace(place, com.google.android.apps.gmm.shared.inject.components.ApplicationComponents.instance.get(com.google.android.apps.gmm.shared.settings.inject.PreferenceStoreComponent.class).preferenceStore());
                }
            } else {
                throw new NullPointerException(String.valueOf("context must not be null"));
            }
        }
    }
}
