/*
 * Builds Ack values, seeding its bn superclass with Ack.DEFAULT_INSTANCE; Ack's operation 5
 * creates it.
 */
package com.google.maps.gmm.proto;

import com.google.ag.dh;

public final class AckBuilder extends
    com.google.ag.bn<
        com.google.maps.gmm.proto.Ack, AckBuilder>
        implements dh {
  AckBuilder() {
    super(com.google.maps.gmm.proto.Ack.DEFAULT_INSTANCE);
  }

}
