/*
 * Package-private builder that passes UgcEditingInfo.DEFAULT_INSTANCE to its superclass
 * constructor.
 */
package com.google.maps.proto;

public final class UgcEditingInfoBuilder extends com.google.ag.bl<UgcEditingInfo, UgcEditingInfoBuilder> implements com.google.ag.dh {
    UgcEditingInfoBuilder() {
        super(UgcEditingInfo.DEFAULT_INSTANCE);
    }
}
