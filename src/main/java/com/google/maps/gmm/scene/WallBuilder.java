/*
 * Package-private builder for Wall, seeded with Wall's default instance.
 */
package com.google.maps.gmm.scene;

import com.google.ag.bl;
import com.google.ag.dh;

public final class WallBuilder extends bl<Wall, WallBuilder> implements dh {
  WallBuilder() {
    super(Wall.defaultInstance);
  }
}
