/*
 * Builds one map overlay for the location marker from a style texture supplier. a() takes the
 * texture from contextSupplier and creates the overlay through the provider's StyleBitmap with
 * fixed placement arguments, the outline flag and a priority derived from kindIndex. It then sets
 * a pixel scale on the overlay's pose.
 */
package com.google.android.apps.gmm.mylocation.marker;

import com.google.android.apps.gmm.map.geometry.Vector2;
import com.google.android.apps.gmm.map.camera.CameraPose;
import com.google.android.apps.gmm.map.camera.MutableCameraConfig;
import com.google.android.apps.gmm.map.camera.RenderContext;
import com.google.android.apps.gmm.map.camera.ScaleType;
import com.google.android.apps.gmm.map.model.labels.service.AnchorMode;
import com.google.common.a.cu;

final class OverlayLoader implements cu {
    private final LocationIconProvider provider;
    private final cu contextSupplier;
    private final boolean hasOutline;
    private final int kindIndex;

    @Override
    public final Object a() {
        LocationIconProvider provider = this.provider;
        cu contextSupplier = this.contextSupplier;
        boolean hasOutline = this.hasOutline;
        int kindIndex = this.kindIndex;
        // The texture supplier is called here, every time a() runs; kindIndex becomes the marker
        // priority.
        MutableCameraConfig overlay = provider.mapDataService.createOverlay(0.0, 0.0, 100, 0.0F, 2.0F, false, (RenderContext) contextSupplier.a(), false, hasOutline, AnchorMode.DEFAULT, MarkerPriority.of(kindIndex));
        // The pose is changed and then written back with setPose so the overlay takes the 100 by
        // 100 pixel scale.
        CameraPose overlay2 = overlay.getPose();
        ScaleType scaleType = ScaleType.PIXEL;
        Vector2 scale = overlay2.scale;
        scale.x = 100.0F;
        scale.y = 100.0F;
        overlay2.scaleType = scaleType;
        overlay.setPose(overlay2);
        return overlay;
    }

    OverlayLoader(LocationIconProvider provider, cu contextSupplier, boolean hasOutline, int kindIndex) {
        this.provider = provider;
        this.contextSupplier = contextSupplier;
        this.hasOutline = hasOutline;
        this.kindIndex = kindIndex;
    }
}
