/*
 * Builder for RouteBundle; package-private constructor hands over the default instance.
 */
package com.google.maps.fuel;

import com.google.ag.bl;
import com.google.ag.dh;

public final class RouteBundleBuilder extends bl<RouteBundle, RouteBundleBuilder>
  implements dh {
  RouteBundleBuilder() {
    super(RouteBundle.DEFAULT_INSTANCE);
  }
}
