/*
 * Builder for TransitRouteOptions that starts from TransitRouteOptions.DEFAULT_INSTANCE; operation
 * 5 of TransitRouteOptions creates it.
 */
package com.google.common.logging.directions;

import com.google.ag.bl;
import com.google.ag.dh;

public final class TransitRouteOptionsBuilder extends bl<TransitRouteOptions,
    TransitRouteOptionsBuilder> implements
    dh {

  TransitRouteOptionsBuilder() {
    super(TransitRouteOptions.DEFAULT_INSTANCE);
  }
}
