/*
 * Builds Point3 objects, starting from Point3.defaultInstance handed to bl.
 */
package com.google.maps.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class PointBuilder2 extends bl<Point3, PointBuilder2> implements dh {
  PointBuilder2() {
    super(Point3.defaultInstance);
  }
}
