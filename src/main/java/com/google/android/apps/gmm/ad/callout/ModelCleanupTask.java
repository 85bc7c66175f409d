/*
 * Runs icon teardown when no callout is showing. The RenderableManager must hold no groups or
 * rendered entities. The task then calls a() on both icon caches of its CarsIconProvider, and
 * finally releases and clears the shared default icon.
 */
package com.google.android.apps.gmm.ad.callout;

import com.google.android.apps.gmm.map.camera.LabelBitmapFactory;
import com.google.android.apps.gmm.map.camera.RenderContext;

final class ModelCleanupTask implements Runnable {
    private final CarsController controller;

    ModelCleanupTask(final CarsController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        // While a callout is showing, the task does nothing.
        if (!this.controller.isCalloutShowing()) {
            RenderableManager manager = this.controller.calloutState;
            // Both collections must already be empty; otherwise IllegalStateException is thrown
            // before any cache is touched.
            if (!manager.groups.isEmpty()) {
                throw new IllegalStateException("currentModels should be empty");
            }
            if (!manager.renderedEntities.isEmpty()) {
                throw new IllegalStateException("lastRenderedCarsByModel should be empty");
            }
            CarsIconProvider carsIconProvider = manager.factory;
            carsIconProvider.carsByIdCache.a();
            carsIconProvider.iconCache.a();
            if (carsIconProvider.defaultIcon != null) {
                LabelBitmapFactory markerFactory = carsIconProvider.markerFactoryProvider.a();
                RenderContext defaultIcon = carsIconProvider.defaultIcon;
                if (defaultIcon == null) {
                    throw new NullPointerException();
                }
                markerFactory.releaseIcon(defaultIcon);
                // Nulling the field lets getDefaultIcon build a fresh icon on next use instead of
                // returning the released one.
                carsIconProvider.defaultIcon = null;
            }
        }
    }
}
