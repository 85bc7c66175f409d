/*
 * Builder for LabelInfo, constructed only within this package from its default instance.
 */
package com.google.maps.gmm.proto2;

public final class LabelInfoBuilder extends com.google.ag.bl<LabelInfo, LabelInfoBuilder> implements com.google.ag.dh {
    LabelInfoBuilder() {
        super(LabelInfo.DEFAULT_INSTANCE);
    }
}
