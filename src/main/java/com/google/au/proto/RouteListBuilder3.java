/*
 * Constructor passes RouteList3.DEFAULT_INSTANCE to bl; RouteList3's a method creates it for code
 * 5.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class RouteListBuilder3 extends bl<RouteList3, RouteListBuilder3>
    implements dh {
  RouteListBuilder3() {
    super(RouteList3.DEFAULT_INSTANCE);
  }
}
