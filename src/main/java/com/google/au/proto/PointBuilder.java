/*
 * Package-private builder type made by Point2.a for h of 5, started from Point2.defaultInstance.
 */
package com.google.au.proto;

public final class PointBuilder extends com.google.ag.bl<Point2, PointBuilder> implements com.google.ag.dh {
  PointBuilder() {
    super(Point2.defaultInstance);
  }
}
