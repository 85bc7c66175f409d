/*
 * Builder starting from UgcVideoConfig.DEFAULT_INSTANCE; code outside the package cannot construct
 * it.
 */
package com.google.au.proto.params;

public final class UgcVideoConfigBuilder extends com.google.ag.bl<UgcVideoConfig, UgcVideoConfigBuilder> implements com.google.ag.dh {
    UgcVideoConfigBuilder() {
        super(UgcVideoConfig.DEFAULT_INSTANCE);
    }
}
