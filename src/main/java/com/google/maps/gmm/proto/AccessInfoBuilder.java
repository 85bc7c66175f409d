/*
 * Builder for AccessInfo, made by its dispatch case 4 from AccessInfo.DEFAULT_INSTANCE.
 */
package com.google.maps.gmm.proto;

import com.google.ag.dh;

public final class AccessInfoBuilder
    extends com.google.ag.bl<AccessInfo, AccessInfoBuilder>
    implements dh {

  AccessInfoBuilder() {
    super(AccessInfo.DEFAULT_INSTANCE);
  }

}
