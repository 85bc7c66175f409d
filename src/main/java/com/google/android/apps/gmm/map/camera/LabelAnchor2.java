/*
 * Mutable pairing of a world position and a CalloutStyleProto anchor; the position object comes
 * from the field initializer, and this class only writes into it component by component.
 */
package com.google.android.apps.gmm.map.camera;

import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.maps.rendering.CalloutStyleProto;

public final class LabelAnchor2 {

  /**
   * Copies the coordinates instead of keeping worldPoint, so the caller's point stays independent;
   * the no-argument form sets the anchor to BOTTOM_LEFT.
   */
  public LabelAnchor2(WorldPoint worldPoint, CalloutStyleProto calloutStyle) {
    position.x = worldPoint.x;
    position.y = worldPoint.y;
    position.z = worldPoint.z;
    anchor = calloutStyle;
  }

  public LabelAnchor2() {
    this.anchor = CalloutStyleProto.BOTTOM_LEFT;
  }

  public void copyFrom(LabelAnchor2 labelAnchor) {
    position.x = labelAnchor.position.x;
    position.y = labelAnchor.position.y;
    position.z = labelAnchor.position.z;
    anchor = labelAnchor.anchor;
  }

  public final WorldPoint position = new WorldPoint();
  public CalloutStyleProto anchor;
}
