/*
 * A click listener that opens a place page. On click it passes the stored launch params to the
 * photo list's placeNavigator through showPageAnimated, with false and a null third argument. Both
 * references are fixed at construction.
 */
package com.google.android.apps.gmm.photo.lightbox.actions;

import android.view.View;

import com.google.android.apps.gmm.place.api.PlaceLaunchParamsBuilder;

final class PlaceLinkClickListener implements View.OnClickListener {
    private final LightboxPhotoList photoList;
    private final PlaceLaunchParamsBuilder placeItem;

    @Override
    public final void onClick(View view) {
        LightboxPhotoList lightboxPhotoList = this.photoList;
        PlaceLaunchParamsBuilder placeLaunchParamsBuilder = this.placeItem;
        lightboxPhotoList.placeNavigator.showPageAnimated(placeLaunchParamsBuilder, false, null);
    }

    PlaceLinkClickListener(LightboxPhotoList lightboxPhotoList, PlaceLaunchParamsBuilder placeLaunchParamsBuilder) {
        this.photoList = lightboxPhotoList;
        this.placeItem = placeLaunchParamsBuilder;
    }
}
