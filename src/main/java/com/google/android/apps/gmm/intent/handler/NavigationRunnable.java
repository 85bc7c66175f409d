/*
 * Carries out a NavigationIntentHandler's request once handle schedules it. Unless the entry point
 * is INVALID, it builds a URL string from the intent URI, the handler's url and the request, then
 * prepares the request. Only while mapState is active does it set the current account and pass the
 * request and URL to handleRoute. It then applies each non-null layer setting to the
 * LayersController.
 */
package com.google.android.apps.gmm.intent.handler;

import android.net.Uri;

import com.google.android.apps.gmm.externalintent.EntryPoint;
import com.google.android.apps.gmm.externalintent.NavigationRequest;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

final class NavigationRunnable implements Runnable {
    private final NavigationIntentHandler handler;
    private final Uri uri;

    NavigationRunnable(NavigationIntentHandler navigationIntentHandler, Uri uri) {
        this.handler = navigationIntentHandler;
        this.uri = uri;
    }

    @Override
    public final void run() {
        NavigationIntentHandler navigationIntentHandler = this.handler;
        Uri uri = this.uri;
        // route is dereferenced without a null check; handle only creates this runnable when route
        // is non-null.
        if (navigationIntentHandler.route.entryPoint != EntryPoint.INVALID) {
            // The string built here is the one later passed to handleRoute.
            String uri2 = navigationIntentHandler.urlBuilder.build(uri.toString(), navigationIntentHandler.url, navigationIntentHandler.route);
            navigationIntentHandler.route.prepare();
            NavigationRequest navigationRequest = navigationIntentHandler.route;
            ThreadType.UI_THREAD.checkCurrentThread(true);
            // When mapState is inactive, none of the steps below run: the account, the route and
            // the layer settings are all left unapplied.
            if (navigationIntentHandler.mapState.isActive()) {
                navigationIntentHandler.mapState.setCurrentAccount(navigationRequest.accountName);
                EntryPoint entryPoint = navigationRequest.entryPoint;
                navigationIntentHandler.handleRoute(navigationRequest, uri2);
                // handleRoute runs before any layer change. Each layer field is applied only when
                // set, so a request leaves unspecified layer settings as they were, and
                // routeProvider.get() is called once per set field.
                if (navigationRequest.layersEnabled != null) {
                    navigationIntentHandler.routeProvider.get().layerSettings().setLayersEnabled(navigationRequest.layersEnabled.booleanValue());
                }
                if (navigationRequest.layerSelection != null) {
                    navigationIntentHandler.routeProvider.get().layerSettings().setLayerSelection(navigationRequest.layerSelection);
                }
                if (navigationRequest.primaryLayer != null) {
                    navigationIntentHandler.routeProvider.get().layerSettings().setPrimaryLayer(navigationRequest.primaryLayer);
                }
                if (navigationRequest.secondaryLayer != null) {
                    navigationIntentHandler.routeProvider.get().layerSettings().setSecondaryLayer(navigationRequest.secondaryLayer);
                }
                if (navigationRequest.overlayLayer != null) {
                    navigationIntentHandler.routeProvider.get().layerSettings().setOverlayLayer(navigationRequest.overlayLayer);
                }
            }
        }
    }
}
