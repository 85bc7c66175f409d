/*
 * Builder whose package-private constructor hands TaxiProvider's default instance to the bl base
 * class.
 */
package com.google.maps.model.routing;

public final class TaxiProviderBuilder extends com.google.ag.bl<TaxiProvider, TaxiProviderBuilder> implements com.google.ag.dh {
    TaxiProviderBuilder() {
        super(TaxiProvider.DEFAULT_INSTANCE);
    }
}
