/*
 * Constructor seeds the bl superclass with ProviderLogo.DEFAULT_INSTANCE; the type declares
 * nothing else.
 */
package com.google.maps.proto;

public final class ProviderLogoBuilder extends com.google.ag.bl<ProviderLogo, ProviderLogoBuilder> implements com.google.ag.dh {
    ProviderLogoBuilder() {
        super(ProviderLogo.DEFAULT_INSTANCE);
    }
}
