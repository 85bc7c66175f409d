/*
 * Starts the photo upload flow for the current place when the carousel's add-photo listener fires.
 * RoomCarouselModel creates one instance and reuses it across placemark changes.
 */
package com.google.android.apps.gmm.place.rooms;

import android.view.View;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.photo.media.PhotoFlowAction;
import com.google.android.apps.gmm.photo.media.PhotoFlowOptions;
import com.google.protos.maps.place.logging.UploadEntryPoint;

final class UploadPhotoClickListener implements View.OnClickListener {

    private final RoomCarouselModel model;

    UploadPhotoClickListener(RoomCarouselModel roomCarouselModel) {
        this.model = roomCarouselModel;
    }

    @Override
    public final void onClick(View view) {
        ResultCallback<Place> placemark = this.model.placemark;
        // Both the callback and its Place are resolved at click time, and if either is missing the
        // click does nothing. Otherwise the flow starts with the place page entry point and the
        // pop-out action.
        Place place = placemark != null ? placemark.get() : null;
        if (place != null) {
            this.model.photoManagerProvider.get().startUploadFlow(PhotoFlowOptions.builder()
                .setAction(PhotoFlowAction.POP_OUT_OF_PHOTO_UPLOAD_FLOW)
                .setEntryPoint(UploadEntryPoint.PLACE_PAGE)
                .setPlace(place)
                .build());
        }
    }
}
