/*
 * Attach-state listener that starts and stops a pano view's rendering as it enters and leaves the
 * window, using the public fields of its PanoLightboxItem. On attach it binds a renderer if the
 * view has none, applies the item's layout with a fade-in callback, sets the camera pose and sets
 * the item's page state to true; on detach it hides the texture and releases the renderer. Views
 * that are not a PanoView are ignored in both callbacks.
 */
package com.google.android.apps.gmm.photo.lightbox.actions;

import android.view.View;

import com.google.android.apps.gmm.base.containers.BooleanViewModel;
import com.google.android.apps.gmm.streetview.orientation.StreetViewCamera;
import com.google.android.apps.gmm.streetview.render.ChartRenderer;
import com.google.android.apps.gmm.streetview.view.PanoView;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.geo.proto.PageLayout;

final class PanoAttachListener implements View.OnAttachStateChangeListener {
    private final PanoLightboxItem lightboxItem;

    PanoAttachListener(PanoLightboxItem lightboxItem) {
        this.lightboxItem = lightboxItem;
    }

    @Override
    public final void onViewAttachedToWindow(View v) {
        StreetViewCamera streetViewCamera = null;
        if (v instanceof PanoView) {
            PanoView pano = (PanoView) v;
            // A renderer is bound only once per view; right after binding, the texture is made
            // transparent with any running animation cancelled, so the fade-in starts from zero.
            if (pano.renderer == null) {
                PanoLightboxItem panoLightboxItem = this.lightboxItem;
                pano.bindRenderer(panoLightboxItem.uiThreadExecutor, panoLightboxItem.networkMonitor, panoLightboxItem.analytics, panoLightboxItem.uiEventLogger);
                if (PanoView.ENABLED) {
                    pano.textureView.animate().cancel();
                    pano.textureView.setAlpha(0.0f);
                }
            }
            PageLayout p = this.lightboxItem.panoParams;
            Runnable fadeIn = new FadeInRunnable(pano);
            if (PanoView.ENABLED) {
                // The FadeInRunnable is handed to the renderer together with the layout rather
                // than run here.
                pano.renderer.applyLayout(p, fadeIn);
                pano.invalidate();
            }
            if (PanoView.ENABLED) {
                ChartRenderer renderer = pano.renderer;
                if (renderer != null) {
                    streetViewCamera = renderer.getCamera();
                }
            }
            // The pose comes from the item's latLng, either the photo's stored one or a default
            // orientation.
            streetViewCamera.setPose(this.lightboxItem.latLng);
            BooleanViewModel booleanViewModel = this.lightboxItem.pageState;
            // The state model returned by the item's getState is set first and then unbound.
            booleanViewModel.value = Boolean.valueOf(true);
            CurvularViews.unbind(booleanViewModel);
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View v) {
        if (v instanceof PanoView) {
            PanoView pano = (PanoView) v;
            if (PanoView.ENABLED) {
                // Attach hides the texture only when it binds a new renderer, so this reset is
                // what keeps a reattached view hidden until FadeInRunnable runs.
                pano.textureView.animate().cancel();
                pano.textureView.setAlpha(0.0f);
            }
            if (PanoView.ENABLED) {
                pano.renderer.release();
                pano.invalidate();
            }
        }
    }
}
