/*
 * Builder for Point3, seeded with Point3.DEFAULT_INSTANCE.
 */
package com.google.au.proto;

import com.google.ag.bl;

public final class PointBuilder2 extends bl<Point3, PointBuilder2> implements com.google.ag.dh {
  PointBuilder2() {
    super(Point3.DEFAULT_INSTANCE);
  }
}
