/*
 * Turns a loaded ResourceResult into a marker icon, using the provider's shared generic icon when
 * the result has no bitmap, so every bitmap-less result maps to the same RenderContext.
 */
package com.google.android.apps.gmm.ad.callout;

import android.graphics.Bitmap;

import com.google.android.apps.gmm.map.internal.store.resource.model.ResourceResult;

final class DefaultIconFunction extends com.google.common.b.j_2 {
    private final CarsIconProvider owner;

    DefaultIconFunction(CarsIconProvider owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final Object a(Object resource) {
        Bitmap iconBitmap = ((ResourceResult) resource).getBitmap();
        return iconBitmap == null ? this.owner.getDefaultIcon() : this.owner.markerFactoryProvider.a().createIcon(iconBitmap);
    }
}
