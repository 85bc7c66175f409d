/*
 * Its package-private constructor passes RouteSet.DEFAULT_INSTANCE to the superclass.
 */
package com.google.maps.proto;

public final class RouteSetBuilder extends com.google.ag.bl<
    RouteSet, RouteSetBuilder> implements
    com.google.ag.dh {
  RouteSetBuilder() {
    super(RouteSet.DEFAULT_INSTANCE);
  }

}
