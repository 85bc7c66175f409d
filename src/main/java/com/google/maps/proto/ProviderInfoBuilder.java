/*
 * Created by ProviderInfo request 5; the constructor hands the superclass
 * ProviderInfo.DEFAULT_INSTANCE.
 */
package com.google.maps.proto;

public final class ProviderInfoBuilder extends com.google.ag.bl<ProviderInfo, ProviderInfoBuilder> implements com.google.ag.dh {
    ProviderInfoBuilder() {
        super(ProviderInfo.DEFAULT_INSTANCE);
    }
}
