/*
 * Click handler for the popup entry that opens the system camera. When clicked while the fragment
 * is resumed, it sends the user to the system camera with options that fully expand the place
 * sheet after upload and make the next button act as back.
 */
package com.google.android.apps.gmm.photo.camera;

import android.view.View;

import com.google.android.apps.gmm.photo.picker.LiveCameraOptionBuilderImpl;
import com.google.android.apps.gmm.photo.picker.NextButtonBehavior;
import com.google.android.apps.gmm.photo.media.PhotoFlowAction;

final class ExpandPlacesheetClickListener implements View.OnClickListener {
    private final SystemCameraDialogBinder binder;

    ExpandPlacesheetClickListener(SystemCameraDialogBinder systemCameraDialogBinder) {
        this.binder = systemCameraDialogBinder;
    }

    @Override
    public final void onClick(View view) {
        ChartRenderer chartRenderer = this.binder.controller.fragment;
        // Clicks that arrive while the fragment is not resumed are ignored, so the flag is not set
        // and the camera does not open.
        if (chartRenderer.resumed) {
            // The flag is set before launching so the fragment knows the system camera was
            // requested on its behalf.
            chartRenderer.systemCameraRequested = true;
            chartRenderer.photoPickerLauncher.openSystemCamera(chartRenderer, chartRenderer.photoTarget, false, new LiveCameraOptionBuilderImpl().setAfterUploadBehavior(PhotoFlowAction.SHOW_FULLY_EXPANDED_PLACESHEET).setNextButtonBehavior(NextButtonBehavior.BACK).build());
        }
    }
}
