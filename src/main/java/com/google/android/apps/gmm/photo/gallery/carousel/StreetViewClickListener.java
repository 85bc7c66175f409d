/*
 * Shared click handler that opens Street View for the StreetViewPhotoItem bound to the clicked
 * view.
 */
package com.google.android.apps.gmm.photo.gallery.carousel;

import android.view.View;

import com.google.android.apps.gmm.streetview.orientation.StreetViewCamera;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.ViewModel;

final class StreetViewClickListener implements View.OnClickListener {

    @Override
    public void onClick(View v) {

        // Any other view model is ignored, so a click on an unrelated view does nothing.
        ViewModel viewModel = CurvularViews.getViewModel(v);
        if (viewModel instanceof StreetViewPhotoItem) {
            StreetViewPhotoItem photo = (StreetViewPhotoItem) viewModel;
            StreetViewCamera cameraState = photo.photoSet.camera;
            // A preview with no camera passes a null pose instead of failing.
            photo.streetViewManager.openStreetView(photo.photoData, cameraState != null ? cameraState.getPose() : null, photo.overlay);
        }
    }
}
