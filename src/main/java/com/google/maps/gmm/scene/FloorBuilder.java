/*
 * Package-private builder for Floor, seeded with Floor's default instance.
 */
package com.google.maps.gmm.scene;

import com.google.ag.bl;
import com.google.ag.dh;

public final class FloorBuilder extends bl<Floor, FloorBuilder> implements dh {
  FloorBuilder() {
    super(Floor.defaultInstance);
  }
}
