/*
 * Shows or hides one AnchoredLabel through a LabelManager, and lets the label be swapped while
 * keeping the current visibility. It owns a LabelAnchor2 at a new WorldPoint with the TOP callout
 * style. It also holds an optional LabelAnchorFilter that setFeature applies to each new label.
 * The dirty flag is cleared whenever visibility or the label changes.
 */
package com.google.android.apps.gmm.mylocation.marker;

import com.google.android.apps.gmm.map.camera.AnchoredLabel;
import com.google.android.apps.gmm.map.camera.LabelAnchor2;
import com.google.android.apps.gmm.map.camera.LabelAnchorFilter;
import com.google.android.apps.gmm.map.camera.LabelManager;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.maps.rendering.CalloutStyleProto;

public final class MarkerOverlay implements Showable {
  private boolean visible = false;

  public LabelAnchorFilter styleHolder;

  public final LabelAnchor2 polyline;

  private final LabelManager map;

  public AnchoredLabel feature;

  public boolean dirty = false;

  public MarkerOverlay(LabelManager overlayHelper,
                       AnchoredLabel cMapFeature) {
    map = overlayHelper;
    polyline = new LabelAnchor2(new WorldPoint(), CalloutStyleProto.TOP);
    feature = cMapFeature;
  }

  @Override
  public final void setVisible(boolean visible) {
    // Repeated calls with the same value are ignored, so the manager sees each transition once.
    if (visible != this.visible) {
      this.visible = visible;
      if (this.visible) {
        map.removeRecord(feature);
      } else {
        map.hideRecord(feature);
      }
      dirty = false;
    }
  }

  public final void setFeature(AnchoredLabel cMapFeature) {
    // The old label gets hideRecord then addRecord, the same pair that reset uses, before the new
    // label takes its place.
    AnchoredLabel oldFeature = feature;
    map.hideRecord(oldFeature);
    map.addRecord(oldFeature);
    feature = cMapFeature;
    // A null styleHolder leaves the new label's filter as it came.
    if (styleHolder != null) {
      feature.setFilter(styleHolder);
    }
    // A replacement made while visible goes straight through the same call that setVisible(true)
    // makes.
    if (visible) {
      map.removeRecord(cMapFeature);
    }
    dirty = false;
  }

  @Override
  public final void reset() {
    map.hideRecord(feature);
    map.addRecord(feature);
  }
}
