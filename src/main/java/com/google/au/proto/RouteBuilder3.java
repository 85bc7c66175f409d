/*
 * Created by Route3.a at ordinal 4; passes Route3.DEFAULT_INSTANCE to bl.
 */
package com.google.au.proto;

public final class RouteBuilder3 extends com.google.ag.bl<Route3, RouteBuilder3>
    implements com.google.ag.dh {

  RouteBuilder3() {
    super(Route3.DEFAULT_INSTANCE);
  }
}
