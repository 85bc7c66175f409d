/*
 * Tears down the native and listener state attached to a NavigablePanoView. It detaches the marker
 * icons and touch handler from their renderer, resets and clears callbacks still pending, and
 * unhooks the transition animator and swipe state from their dispatcher. It then releases the
 * photo and icon renderers and deletes the pano state's four services before the state itself.
 * Each piece is null-checked, and fields are nulled after release so code such as
 * PhotoScaleUpdater's renderer check finds them gone.
 */
package com.google.android.apps.gmm.streetview.view;

import com.google.android.apps.gmm.streetview.render.PanoRenderer;
import com.google.android.apps.gmm.streetview.render.PanoState;
import com.google.android.apps.gmm.streetview.tiles.icons.MarkerIcons;
import com.google.maps.gmm.render.photo.api.IconRenderer;
import com.google.maps.gmm.render.photo.api.IconService;
import com.google.maps.gmm.render.photo.api.Renderer;
import com.google.maps.gmm.render.photo.api.SchedulingService;
import com.google.maps.gmm.render.photo.api.TextService;
import com.google.maps.gmm.render.photo.api.TileService;
import com.google.maps.gmm.render.photo.camera.TransitionAnimator;
import com.google.maps.gmm.render.photo.listener.PhotoCallback;
import com.google.maps.gmm.render.photo.listener.TouchHandler;
import com.google.maps.gmm.render.photo.util.SwipeState;

final class ResourceReleaser implements Runnable {
    private final NavigablePanoView panoView;

    ResourceReleaser(NavigablePanoView navigablePanoView) {
        this.panoView = navigablePanoView;
    }

    @Override // java.lang.Runnable
    public void run() {
        MarkerIcons markerIcons = this.panoView.navigationController;
        if (markerIcons != null) {
            // With this null, PhotoScaleUpdater returns early instead of updating icons on a
            // released renderer.
            markerIcons.renderer = null;
        }
        TouchHandler touchHandler = this.panoView.routeManager;
        if (touchHandler != null) {
            // Held while each callback is reset and the list is emptied, so code that locks the
            // same list sees it either whole or empty.
            synchronized (touchHandler.pendingCallbacks) {
                for (PhotoCallback photoCallback : touchHandler.pendingCallbacks) {
                    photoCallback.reset();
                }
                touchHandler.pendingCallbacks.clear();
            }
            this.panoView.routeManager.renderer = null;
        }
        TransitionAnimator transitionAnimator = this.panoView.routeController;
        if (transitionAnimator != null) {
            transitionAnimator.dispatcher = null;
            // Both the dispatcher and the target's listener are dropped, so the animator can no
            // longer post work or report to the view.
            transitionAnimator.target.listener = null;
        }
        PanoRenderer panoRenderer = this.panoView.panoRenderer;
        if (panoRenderer != null) {
            // Each renderer is released first and its field nulled right after, so this path frees
            // each native object once.
            Renderer renderer = panoRenderer.renderer;
            if (renderer != null) {
                renderer.release();
                panoRenderer.renderer = null;
            }
            IconRenderer iconRenderer = panoRenderer.iconRenderer;
            if (iconRenderer != null) {
                iconRenderer.release();
                panoRenderer.iconRenderer = null;
            }
        }
        SwipeState swipeState = this.panoView.tileProvider;
        if (swipeState != null) {
            swipeState.dispatcher = null;
        }
        PanoState panoState = this.panoView.panoState;
        if (panoState != null) {
            // The four services are deleted before the pano state that holds them.
            SchedulingService schedulingService = panoState.schedulingService;
            if (schedulingService != null) {
                schedulingService.delete();
            }
            TextService textService = panoState.textService;
            if (textService != null) {
                textService.delete();
            }
            TileService tileService = panoState.tileService;
            if (tileService != null) {
                tileService.delete();
            }
            IconService iconService = panoState.iconService;
            if (iconService != null) {
                iconService.delete();
            }
            panoState.delete();
            // The service fields are nulled only after panoState.delete(), leaving no Java
            // references to deleted native objects.
            panoState.schedulingService = null;
            panoState.textService = null;
            panoState.tileService = null;
            panoState.iconService = null;
        }
    }
}
