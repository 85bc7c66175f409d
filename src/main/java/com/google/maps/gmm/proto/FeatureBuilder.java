/*
 * Builds Feature values from Feature.DEFAULT_INSTANCE; Feature's operation 5 creates it through
 * the package-private constructor.
 */
package com.google.maps.gmm.proto;

import com.google.ag.dh;

public final class FeatureBuilder extends
    com.google.ag.bl<
        com.google.maps.gmm.proto.Feature, FeatureBuilder>
        implements dh {
  FeatureBuilder() {
    super(com.google.maps.gmm.proto.Feature.DEFAULT_INSTANCE);
  }

}
