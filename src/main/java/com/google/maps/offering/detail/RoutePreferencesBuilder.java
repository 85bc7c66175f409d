/*
 * Builder for RoutePreferences; its package-private constructor passes
 * RoutePreferences.defaultInstance up to the bl superclass.
 */
package com.google.maps.offering.detail;

import com.google.ag.bl;
import com.google.ag.dh;

public final class RoutePreferencesBuilder extends bl<RoutePreferences, RoutePreferencesBuilder>
    implements dh {

  RoutePreferencesBuilder() {
    super(RoutePreferences.defaultInstance);
  }

}
