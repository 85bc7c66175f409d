package com.google.android.apps.gmm.map.scoring;

import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.maps.rendering.CalloutStyleProto;

/** The placement chosen for a label's callout: the anchor point and the style to draw it in. */
public final class BestCandidate {
  public final WorldPoint point = new WorldPoint();
  @f.a.a_2 public CalloutStyleProto style;
}
