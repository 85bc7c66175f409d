/*
 * Builder for RouteTurn, seeded with RouteTurn.DEFAULT_INSTANCE; RouteTurn's operation 5 creates
 * it.
 */
package com.google.common.logging.directions;

import com.google.ag.bl;
import com.google.ag.dh;

public final class RouteTurnBuilder extends bl<RouteTurn,
    RouteTurnBuilder> implements
    dh {

  RouteTurnBuilder() {
    super(RouteTurn.DEFAULT_INSTANCE);
  }
}
