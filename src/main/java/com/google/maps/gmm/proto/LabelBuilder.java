/*
 * Builds Label values from Label.DEFAULT_INSTANCE; Label's operation 5 is the creator.
 */
package com.google.maps.gmm.proto;

import com.google.ag.dh;

public final class LabelBuilder extends
    com.google.ag.bl<
        com.google.maps.gmm.proto.Label, LabelBuilder>
        implements dh {
  LabelBuilder() {
    super(com.google.maps.gmm.proto.Label.DEFAULT_INSTANCE);
  }

}
