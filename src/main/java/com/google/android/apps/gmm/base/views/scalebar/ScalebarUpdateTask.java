/*
 * Runnable that applies one computed zoom scale and meters-per-pixel to the scalebar view and
 * restarts its fade.
 */
package com.google.android.apps.gmm.base.views.scalebar;

final class ScalebarUpdateTask implements Runnable {
    private final double metersPerPixel;
    private final float scale;
    private final ScalebarUpdater updater;

    ScalebarUpdateTask(ScalebarUpdater scalebarUpdater, float scale, double metersPerPixel) {
        this.updater = scalebarUpdater;
        this.scale = scale;
        this.metersPerPixel = metersPerPixel;
    }

    @Override
    public final void run() {
        ScalebarView scalebarView = this.updater.view;
        float f = this.scale;
        double d = this.metersPerPixel;
        double d2 = (double) f;
        // The view becomes fully opaque only when the zoom actually changed; a same-zoom update
        // keeps its current alpha.
        if (scalebarView.scale != d2) {
            scalebarView.setAlpha(1.0f);
        }
        scalebarView.scale = d2;
        scalebarView.metersPerPixel = d;
        scalebarView.restartFade();
        // A fully faded view is not redrawn, though the new values are still stored for the next
        // draw.
        if (scalebarView.getAlpha() != 0.0f) {
            scalebarView.invalidate();
        }
    }
}
