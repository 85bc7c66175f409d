/*
 * Pairs a label with a BoundingBox so both serve together as a hash key; equals compares each
 * field with ba.a, and hashCode runs Arrays.hashCode over layer then label, so either field may be
 * null there.
 */
package com.google.android.apps.gmm.map.internal.style;

import com.google.android.apps.gmm.map.geometry.BoundingBox;
import com.google.common.a.ba;
import java.util.Arrays;

/**
 * Key made of a label and a {@link BoundingBox}.
 */
public class CacheKey {
  public final String label;
  public final BoundingBox layer;

  public CacheKey(String label, BoundingBox layer) {
    this.label = label;
    this.layer = layer;
  }

  @Override
  public final int hashCode() {
    return Arrays.hashCode(new Object[] { layer, label });
  }

  @Override
  public final boolean equals(@f.a.a_2 Object other) {
    if (!(other instanceof CacheKey)) {
      return false;
    }
    CacheKey that = (CacheKey) other;
    return ba.a(this.layer, that.layer) && ba.a(this.label, that.label);
  }
}
