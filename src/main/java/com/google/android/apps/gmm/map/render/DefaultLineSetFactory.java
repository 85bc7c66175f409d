/*
 * Builds one LineSet per feature source from a single overlay's settings. The owner is a
 * TileBoundsTracker when the overlay's widths are normalized and a BasicLineOwner otherwise. The
 * mode is custom or default according to the overlay's draw-order flag, and the overlay's draw
 * order and stroke width are passed through.
 */
package com.google.android.apps.gmm.map.render;

import com.google.android.apps.gmm.map.api.geometry.PixelProjection;
import com.google.android.apps.gmm.map.render.feature.FeatureSource;

final class DefaultLineSetFactory implements LineSetFactory {
    private final PixelProjection pixelProjection;
    private final ClientLineOverlay overlay;

    DefaultLineSetFactory(ClientLineOverlay overlay, PixelProjection pixelProjection) {
        this.overlay = overlay;
        this.pixelProjection = pixelProjection;
    }

    @Override
    public final LineSet create(FeatureSource featureSource) {
        LineOwner owner;
        int mode;
        if (this.overlay.normalizedWidth) {
            owner = new TileBoundsTracker(this.overlay);
        } else {
            owner = new BasicLineOwner(this.overlay);
        }
        if (this.overlay.hasCustomDrawOrder) {
            mode = LineDrawMode.CUSTOM_ORDER;
        } else {
            mode = LineDrawMode.DEFAULT_ORDER;
        }
        // Each call takes the next value of the static counter, which is shared by all overlays,
        // so successive line sets receive increasing pick ids.
        return new LineSet(featureSource, owner, this.pixelProjection, this.overlay.drawOrder, mode, this.overlay.strokeWidth, ClientLineOverlay.pickIdCounter++);
    }
}
