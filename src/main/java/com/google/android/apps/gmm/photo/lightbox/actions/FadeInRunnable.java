/*
 * Fades a pano view's texture to full opacity over the platform's short animation time;
 * PanoAttachListener passes it to the renderer's applyLayout after setting that alpha to zero.
 */
package com.google.android.apps.gmm.photo.lightbox.actions;

import com.google.android.apps.gmm.streetview.view.PanoView;

final class FadeInRunnable implements Runnable {
    private final PanoView pano;

    FadeInRunnable(PanoView pano) {
        this.pano = pano;
    }

    @Override
    public final void run() {
        PanoView panoView = this.pano;
        int shortAnimTime = panoView.getContext().getResources().getInteger(android.R.integer.config_shortAnimTime);
        // When ENABLED is false the texture view is left untouched.
        if (PanoView.ENABLED) {
            panoView.textureView.animate().alpha(1.0f).setDuration((long) shortAnimTime);
        }
    }
}
