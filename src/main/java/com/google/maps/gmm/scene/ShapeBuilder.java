/*
 * Package-private builder for Shape2, seeded with Shape2's default instance.
 */
package com.google.maps.gmm.scene;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ShapeBuilder extends bl<Shape2, ShapeBuilder> implements dh {
  ShapeBuilder() {
    super(Shape2.defaultInstance);
  }
}
