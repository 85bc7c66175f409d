/*
 * Label anchor filter that accepts every anchor and moves it to a shared point.
 * LocationIndicatorOverlay writes the callout position into point, and each matches call copies x,
 * y and z into the anchor and anchors it at TOP.
 */
package com.google.android.apps.gmm.mylocation.marker;

import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.camera.LabelAnchor2;
import com.google.android.apps.gmm.map.camera.LabelAnchorFilter;
import com.google.maps.rendering.CalloutStyleProto;

final class PointCopier implements LabelAnchorFilter {
  public final WorldPoint point = new WorldPoint();

  @Override
  public final boolean matches(LabelAnchor2 anchor) {
    WorldPoint sourcePoint = point;
    WorldPoint targetPoint = anchor.position;
    targetPoint.x = sourcePoint.x;
    targetPoint.y = sourcePoint.y;
    targetPoint.z = sourcePoint.z;
    anchor.anchor = CalloutStyleProto.TOP;
    return true;
  }
}
