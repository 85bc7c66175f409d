/*
 * Builder for RouteList5, and its constructor passes RouteList5.DEFAULT_INSTANCE to the
 * superclass.
 */
package com.google.au.proto;

import com.google.ag.bl;

public final class RouteListBuilder5 extends bl<RouteList5, RouteListBuilder5> implements com.google.ag.dh {
  RouteListBuilder5() {
    super(RouteList5.DEFAULT_INSTANCE);
  }
}
