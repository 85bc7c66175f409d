/*
 * Resizes the two marker icons according to the distance between the marker's position and the
 * camera's current segment point. It reads the pano view's MarkerIcons and the camera controller's
 * segment info, computes the distance, and maps it to a scale. It then pushes updated IconOptions
 * for the primary icon at that scale and for the secondary icon at half of it. All icon work
 * happens while holding the icon renderer's lock, and nothing is done once the renderer field is
 * null.
 */
package com.google.android.apps.gmm.streetview.view;

import com.google.ag.bl;
import com.google.android.apps.gmm.streetview.tiles.icons.MarkerIcons;
import com.google.maps.geo.GeoPoint;
import com.google.maps.geo.SegmentInfo;
import com.google.maps.gmm.render.photo.api.IconOptions;
import com.google.maps.gmm.render.photo.api.IconOptionsBuilder;
import com.google.maps.gmm.render.photo.api.IconRenderer;
import com.google.maps.gmm.render.photo.util.DistanceCalculator;

final class PhotoScaleUpdater implements Runnable {
    private final NavigablePanoView panoView;

    PhotoScaleUpdater(NavigablePanoView navigablePanoView) {
        this.panoView = navigablePanoView;
    }

    @Override // java.lang.Runnable
    public void run() {
        NavigablePanoView navigablePanoView = this.panoView;
        MarkerIcons markerIcons = navigablePanoView.navigationController;
        SegmentInfo segmentInfo = navigablePanoView.cameraController.segmentInfo;
        IconRenderer iconRenderer = markerIcons.renderer;
        // ResourceReleaser sets this renderer to null on teardown, so a run after that ends here.
        if (iconRenderer == null) {
            return;
        }
        synchronized (iconRenderer) {
            GeoPoint iconPosition = markerIcons.position;
            double iconAltitude = iconPosition.altitude_;
            double iconLongitude = iconPosition.longitude_;
            double iconLatitude = iconPosition.latitude_;
            // A segment with no point falls back to the default GeoPoint, and that point's
            // coordinates are used as the camera position.
            GeoPoint pointForAltitude = segmentInfo.point;
            if (pointForAltitude == null) {
                pointForAltitude = GeoPoint.DEFAULT_INSTANCE;
            }
            double cameraAltitude = pointForAltitude.altitude_;
            GeoPoint pointForLongitude = segmentInfo.point;
            if (pointForLongitude == null) {
                pointForLongitude = GeoPoint.DEFAULT_INSTANCE;
            }
            double cameraLongitude = pointForLongitude.longitude_;
            GeoPoint pointForLatitude = segmentInfo.point;
            if (pointForLatitude == null) {
                pointForLatitude = GeoPoint.DEFAULT_INSTANCE;
            }
            double dist = DistanceCalculator.distance(iconAltitude, iconLongitude, iconLatitude, cameraAltitude,
                    cameraLongitude, pointForLatitude.latitude_);
            // Full size up close, shrinking with distance and hidden from 50 on.
            float f;
            // At a distance of 19 the formula gives 20/20*1.5 = 1.5, so the first two ranges meet.
            // At 30 it gives 20/31*1.5, about 0.97. Near 50 it is about 0.59, then it drops to 0.
            if (dist < 19.0d) {
                f = 1.5f;
            } else if (dist < 50.0d) {
                f = (float) ((20.0d / (1.0d + dist)) * 1.5d);
            } else {
                f = 0.0f;
            }
            // The same builder is reused for both icons. Before each build, the anchor bit and
            // that icon's own scale are set again.
            IconOptionsBuilder builder = (IconOptionsBuilder) IconOptions.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
            builder.G();
            IconOptions iconOptions = (IconOptions) builder.b_3;
            iconOptions.anchorMode |= 64;
            iconOptions.scale = f;
            iconRenderer.updateIcon(markerIcons.primaryIcon, (IconOptions) ((bl) builder).L());
            builder.G();
            IconOptions iconOptions2 = (IconOptions) builder.b_3;
            iconOptions2.anchorMode |= 64;
            // The secondary icon gets half the primary's scale, so 0.97 becomes about 0.48.
            iconOptions2.scale = f * 0.5f;
            iconRenderer.updateIcon(markerIcons.secondaryIcon, (IconOptions) ((bl) builder).L());
        }
    }
}
