/*
 * Builder for RoutePreferences2, handing RoutePreferences2.DEFAULT_INSTANCE to the superclass
 * constructor.
 */
package com.google.au.proto;

import com.google.ag.bl;

public final class ResultBuilder extends bl<RoutePreferences2, ResultBuilder> implements com.google.ag.dh {
  ResultBuilder() {
    super(RoutePreferences2.DEFAULT_INSTANCE);
  }
}
