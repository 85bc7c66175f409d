/*
 * Starts the add-a-place flow for one FeedbackFragment menu item. It builds a PlaceSubmission
 * tagged PHONE_SHAKE or DRAWER_MENU from the fragment's isShake flag, with empty strings and a
 * null in its other fields. It then hands that submission, with true, to the add-a-place manager's
 * setLoading.
 */
package com.google.android.apps.gmm.feedback;

import com.google.android.apps.gmm.addaplace.model.PlaceSubmission;
import com.google.maps.proto.EntryPoint;

/**
 * A runnable to allow the user to add a place.
 */
final class AddAPlaceRunnable implements Runnable {
    private final FeedbackFragment fragment;

    AddAPlaceRunnable(FeedbackFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        PlaceSubmission placeSubmission = new PlaceSubmission(fragment.isShake ?
                EntryPoint.PHONE_SHAKE : EntryPoint.DRAWER_MENU, "", "",
                null, "", "", "", "");
        fragment.addAPlaceManagerProvider.get().setLoading(placeSubmission, true);
    }
}
