package com.google.maps.fuel;

/**
 * Companion of CategoricalSearchConfig; its package-private constructor seeds bl with
 * CategoricalSearchConfig.DEFAULT_INSTANCE.
 */
public final class CategoricalSearchConfigBuilder extends com.google.ag.bl<CategoricalSearchConfig, CategoricalSearchConfigBuilder> implements com.google.ag.dh {
    CategoricalSearchConfigBuilder() {
        super(CategoricalSearchConfig.DEFAULT_INSTANCE);
    }
}
