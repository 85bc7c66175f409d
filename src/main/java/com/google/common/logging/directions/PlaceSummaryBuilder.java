/*
 * Builder for PlaceSummary, started from PlaceSummary.DEFAULT_INSTANCE; its constructor is
 * package-private.
 */
package com.google.common.logging.directions;

import com.google.ag.dh;

public final class PlaceSummaryBuilder extends com.google.ag.bl<PlaceSummary, PlaceSummaryBuilder> implements dh {
  PlaceSummaryBuilder() {
    super(PlaceSummary.DEFAULT_INSTANCE);
  }
}
