/*
 * Builder for RawPayload, made by dispatch case 4 from RawPayload.DEFAULT_INSTANCE.
 */
package com.google.maps.gmm.proto;

import com.google.ag.dh;

public final class RawPayloadBuilder
    extends com.google.ag.bl<RawPayload, RawPayloadBuilder>
    implements dh {

  RawPayloadBuilder() {
    super(RawPayload.DEFAULT_INSTANCE);
  }

}
