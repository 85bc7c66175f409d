/*
 * Package-private builder type seeded with PathPoint.DEFAULT_INSTANCE; PathPoint's mtd 5 creates
 * it.
 */
package com.google.maps.gmm.navigation.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class PathPointBuilder extends bl<PathPoint, PathPointBuilder> implements dh {
  PathPointBuilder() {
    super(PathPoint.DEFAULT_INSTANCE);
  }
}
