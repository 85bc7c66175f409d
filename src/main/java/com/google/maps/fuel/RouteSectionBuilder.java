/*
 * Builder for RouteSection, seeded with RouteSection.DEFAULT_INSTANCE; only this package can
 * construct it.
 */
package com.google.maps.fuel;

public final class RouteSectionBuilder extends com.google.ag.bl<RouteSection, RouteSectionBuilder> implements com.google.ag.dh {
  RouteSectionBuilder() {
    super(RouteSection.DEFAULT_INSTANCE);
  }
}
