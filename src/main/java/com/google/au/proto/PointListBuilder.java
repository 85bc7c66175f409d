/*
 * Package-private builder type made by PointList.a for h of 5, seeded with
 * PointList.defaultInstance.
 */
package com.google.au.proto;

public final class PointListBuilder extends com.google.ag.bl<PointList, PointListBuilder> implements com.google.ag.dh {
  PointListBuilder() {
    super(PointList.defaultInstance);
  }
}
