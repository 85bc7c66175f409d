/*
 * Builder for DepartureInfo, created by its dispatch case 4 from DepartureInfo.DEFAULT_INSTANCE.
 */
package com.google.maps.gmm.proto;

import com.google.ag.dh;

public final class DepartureInfoBuilder
    extends com.google.ag.bl<DepartureInfo, DepartureInfoBuilder>
    implements dh {

  DepartureInfoBuilder() {
    super(DepartureInfo.DEFAULT_INSTANCE);
  }

}
