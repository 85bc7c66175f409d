/*
 * Builder for PointSet, seeded with PointSet's default instance and constructed only within this
 * package.
 */
package com.google.maps.gmm.proto2;

import com.google.ag.bl;
import com.google.ag.dh;

public final class PointSetBuilder extends bl<PointSet, PointSetBuilder>
    implements dh {

  PointSetBuilder() {
    super(PointSet.defaultInstance);
  }

}
