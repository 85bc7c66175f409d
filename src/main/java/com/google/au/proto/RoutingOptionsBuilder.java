package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

/**
 * Builder for RoutingOptions, created by RoutingOptions' code 5 and started from
 * RoutingOptions.DEFAULT_INSTANCE.
 */
public final class RoutingOptionsBuilder extends bl<RoutingOptions, RoutingOptionsBuilder> implements dh {
  RoutingOptionsBuilder() {
    super(RoutingOptions.DEFAULT_INSTANCE);
  }
}
