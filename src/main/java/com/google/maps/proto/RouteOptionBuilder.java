/*
 * Its package-private constructor passes RouteOption.DEFAULT_INSTANCE to the superclass, for use
 * by case 4.
 */
package com.google.maps.proto;

public final class RouteOptionBuilder extends com.google.ag.bl<
    RouteOption, RouteOptionBuilder> implements
    com.google.ag.dh {
  RouteOptionBuilder() {
    super(RouteOption.DEFAULT_INSTANCE);
  }

}
