/*
 * Package-private builder for Path2, seeded with Path2's default instance.
 */
package com.google.maps.gmm.scene;

import com.google.ag.bl;
import com.google.ag.dh;

public final class PathBuilder extends bl<Path2, PathBuilder> implements dh {
  PathBuilder() {
    super(Path2.defaultInstance);
  }
}
