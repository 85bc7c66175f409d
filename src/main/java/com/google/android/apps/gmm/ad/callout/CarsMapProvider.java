/*
 * Reads the renderer through mapRendererProvider three times at construction and keeps its
 * OverlayManager, LabelManager and LabelBitmapFactory in final fields, so later renderer changes
 * are not picked up.
 */
package com.google.android.apps.gmm.ad.callout;

import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.map.camera.LabelBitmapFactory;
import com.google.android.apps.gmm.map.camera.LabelManager;
import com.google.android.apps.gmm.map.scoring.OverlayManager;

public final class CarsMapProvider {
  public final OverlayManager mapView;
  public final LabelManager projection;
  public final LabelBitmapFactory tileSource;

  @f.b.a_2
  public CarsMapProvider(MapController mapController) {
    this.mapView = mapController.mapRendererProvider.a().getRenderer().getOverlayManager();
    this.projection = mapController.mapRendererProvider.a().getRenderer().getLabelManager();
    this.tileSource = mapController.mapRendererProvider.a().getRenderer().getLabelBitmapFactory();
  }
}
