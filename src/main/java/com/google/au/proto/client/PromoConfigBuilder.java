/*
 * Passes PromoConfig.DEFAULT_INSTANCE to com.google.ag.bl. PromoConfig.a makes one for request 5.
 */
package com.google.au.proto.client;

public final class PromoConfigBuilder extends com.google.ag.bl<PromoConfig, PromoConfigBuilder> implements com.google.ag.dh {
    PromoConfigBuilder() {
        super(PromoConfig.DEFAULT_INSTANCE);
    }
}
