/*
 * Builder for RouteSummary, created by dispatch case 4 from RouteSummary.DEFAULT_INSTANCE.
 */
package com.google.maps.gmm.proto;

import com.google.ag.dh;

public final class RouteSummaryBuilder extends com.google.ag.bl<RouteSummary, RouteSummaryBuilder>
    implements dh {

  RouteSummaryBuilder() {
    super(RouteSummary.DEFAULT_INSTANCE);
  }

}
