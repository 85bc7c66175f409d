/*
 * Builds LabelList values, passing LabelList.DEFAULT_INSTANCE to its bl superclass; LabelList's
 * operation 5 creates it.
 */
package com.google.maps.gmm.proto;

import com.google.ag.dh;

public final class LabelListBuilder extends
    com.google.ag.bl<
        com.google.maps.gmm.proto.LabelList, LabelListBuilder>
        implements dh {
  LabelListBuilder() {
    super(com.google.maps.gmm.proto.LabelList.DEFAULT_INSTANCE);
  }

}
