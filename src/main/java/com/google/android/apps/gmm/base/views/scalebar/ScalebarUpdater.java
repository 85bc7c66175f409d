/*
 * Computes the scalebar's meters per pixel from the current map camera and, unless nothing visible
 * would change, posts a ScalebarUpdateTask to the view. The latitude comes from the camera
 * target's y coordinate, and the camera's world scale, pixel ratio and pixel density turn it into
 * a per-pixel size.
 */
package com.google.android.apps.gmm.base.views.scalebar;

import com.google.android.apps.gmm.map.camera2.MapCamera;

public final class ScalebarUpdater implements Runnable {
    public final ScalebarView view;

    public ScalebarUpdater(ScalebarView scalebarView) {
        this.view = scalebarView;
    }

    @Override
    public final void run() {
        float zoom = this.view.cameraProvider.getCamera().position.zoom;
        MapCamera camera = this.view.cameraProvider.getCamera();
        // Half of the latitude of the camera target, from its Mercator y coordinate
        double halfLatitude = Math.atan(Math.exp(camera.position.target.y * 5.8516723170686385e-09)) + -0.7853981633974483;
        // The degree and radian factors cancel, so this is cos(2 * halfLatitude), the latitude's
        // cosine; the value grows as the target moves away from the equator.
        double unitsPerMeter = 5.36870912E08
                / (Math.cos((halfLatitude + halfLatitude) * 57.29577951308232 * 0.017453292519943295) * 2.0015115070354454E07);
        float worldScale = camera.worldScale;
        float density = camera.pixelDensity;
        // Dividing by worldScale / (pixelRatio * density) converts the per-unit size into a
        // per-screen-pixel size.
        double metersPerPixel = unitsPerMeter / (worldScale / (camera.pixelRatio * density));
        // Cancels this runnable on the view's updateScheduler before the result is either posted
        // or dropped.
        this.view.updateScheduler.cancel(this);
        // Skipping is considered only at an unchanged zoom; any zoom change always posts.
        if (this.view.scale == zoom) {
            double previous = this.view.metersPerPixel;
            int length = this.view.lengthPixels;
            // E.g. lengthPixels 100 with meters per pixel going from 2.0 to 2.005 changes the
            // length by 0.5, so if the width also moves by less than 1 nothing is posted.
            float previousWidth = (float) (previous / 3.2808399200439453) * this.view.widthPixels.intValue();
            float newWidth = (float) (metersPerPixel / 3.2808399200439453) * this.view.widthPixels.intValue();
            // Nothing to redraw when both lengths change by less than a pixel
            if (!(Math.abs((float) (length * metersPerPixel) - (float) (previous * length)) >= 1.0)
                    && !(Math.abs(newWidth - previousWidth) >= 1.0)) {
                return;
            }
        }
        // View.post runs the task on the UI thread, where the view's fields are updated.
        this.view.post(new ScalebarUpdateTask(this, zoom, metersPerPixel));
    }
}
