/*
 * Builds FeatureList values, passing FeatureList.DEFAULT_INSTANCE to its bl superclass;
 * FeatureList's operation 5 creates it.
 */
package com.google.maps.gmm.proto;

import com.google.ag.dh;

public final class FeatureListBuilder extends
    com.google.ag.bl<
        com.google.maps.gmm.proto.FeatureList, FeatureListBuilder>
        implements dh {
  FeatureListBuilder() {
    super(com.google.maps.gmm.proto.FeatureList.DEFAULT_INSTANCE);
  }

}
