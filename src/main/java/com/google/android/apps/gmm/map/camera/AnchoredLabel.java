/*
 * Overlay placed at a WorldPoint whose LabelAnchor2 and LabelAnchorFilter are set from outside,
 * with getAlignment reporting a CalloutStyleProto.
 */
package com.google.android.apps.gmm.map.camera;

import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.maps.rendering.CalloutStyleProto;
import f.meta.RuntimeMarker;

public interface AnchoredLabel extends Overlay {
  @RuntimeMarker
  WorldPoint getPosition();

  void setAnchor(LabelAnchor2 labelAnchor);

  void setFilter(LabelAnchorFilter labelAnchorFilter);

  @RuntimeMarker
  CalloutStyleProto getAlignment();
}
