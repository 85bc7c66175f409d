package com.google.android.apps.gmm.map.scoring;

import com.google.android.apps.gmm.map.geometry.Polyline;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.layout.FloatBox;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * What the callouts accepted so far in one placement hold: their screen boxes, how many there are
 * of each feature kind, and, when matches are recorded, the paths that they were anchored on.
 */
public final class ConstraintCounts {
  public final List<FloatBox> boxes = new ArrayList<>();
  public final Map<FeatureKind, Integer> kindCounts = new HashMap<>();
  public final List<Polyline> paths = new ArrayList<>();
  @f.a.a_2 public WorldPoint position;
  @f.a.a_2 public WorldPoint focus;

  /** Records an accepted callout's box and counts it under its feature kind. */
  public final void add(FeatureKind kind, FloatBox box) {
    boxes.add(box);
    Integer count = kindCounts.get(kind);
    kindCounts.put(kind, count == null ? 1 : count + 1);
  }
}
