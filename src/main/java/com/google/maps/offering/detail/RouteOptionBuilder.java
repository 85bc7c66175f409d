/*
 * Builder for RouteOption; its package-private constructor hands RouteOption.defaultInstance to
 * the bl superclass.
 */
package com.google.maps.offering.detail;

import com.google.ag.bl;
import com.google.ag.dh;

public final class RouteOptionBuilder extends bl<RouteOption, RouteOptionBuilder> implements dh {

  RouteOptionBuilder() {
    super(RouteOption.defaultInstance);
  }

}
