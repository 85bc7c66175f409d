/*
 * Releases RenderContext icons reported through iconCache's builder back to the
 * LabelBitmapFactory.
 */
package com.google.android.apps.gmm.ad.callout;

import com.google.android.apps.gmm.map.internal.store.resource.model.ResourceResult;
import com.google.android.apps.gmm.map.camera.RenderContext;
import com.google.common.b.cd;
import com.google.common.b.ce;

final class CarsRemovalListener implements cd<ResourceResult, RenderContext> {
    private final CarsIconProvider owner;

    CarsRemovalListener(final CarsIconProvider owner) {
        this.owner = owner;
    }

    @Override
    public final void a(ce<ResourceResult, RenderContext> notification) {
        // The shared default icon is skipped, because every bitmap-less resource maps to it and
        // ModelCleanupTask releases it once.
        if (!notification.getValue().equals(this.owner.defaultIcon)) {
            this.owner.markerFactoryProvider.a().releaseIcon(notification.getValue());
        }
    }
}
