/*
 * Tap-to-focus handler for the live camera preview. On a touch down it finds the preview view in
 * the view model's bound views and converts the touch point to the [-1, 1] range that
 * LiveCameraController.normalizeCoordinate produces. It then asks the camera controller to focus
 * there.
 */
package com.google.android.apps.gmm.photo.camera;

import android.view.MotionEvent;
import android.view.View;

import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.curvular.TouchCallback;
import com.google.android.libraries.curvular.ViewBinder;

final class FocusTouchListener implements TouchCallback<PhotoPickerViewModel> {
    private final LiveCameraController controller;

    FocusTouchListener(LiveCameraController liveCameraController) {
        this.controller = liveCameraController;
    }

    @Override
    public final boolean onTouch(PhotoPickerViewModel photoPickerViewModel, MotionEvent motionEvent) {
        boolean handled = false;
        // Action 0 is MotionEvent.ACTION_DOWN, so focus runs once per touch rather than on every
        // move.
        if (motionEvent.getAction() == 0) {
            DefaultBase defaultBase = this.controller.viewFactory;
            View firstView = CurvularViews.getFirstView(photoPickerViewModel);
            if (firstView != null) {
                ViewBinder viewBinder = this.controller.viewBinder;
                View preview = CurvularViews.findViewOfType(firstView, LiveCameraLayout.PREVIEW, View.class);
                if (preview != null) {
                    // The preview's own size is the scale; e.g. a 1080-pixel-wide preview tapped
                    // at x 810 gives 0.75, which maps to 0.5.
                    int width = preview.getWidth();
                    int height = preview.getHeight();
                    float x = motionEvent.getX();
                    float y = motionEvent.getY();
                    float normalizeCoordinate = LiveCameraController.normalizeCoordinate(width, x);
                    float normalizeCoordinate2 = LiveCameraController.normalizeCoordinate(height, y);
                    this.controller.cameraController.focusAt(normalizeCoordinate, normalizeCoordinate2);
                    handled = true;
                }
            }
        }
        return handled;
    }
}
