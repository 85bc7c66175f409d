/*
 * Builder creatable only within this package, seeded through its superclass with
 * HotelsProvider.DEFAULT_INSTANCE.
 */
package com.google.maps.routing.proto;

public final class HotelsProviderBuilder extends com.google.ag.bl<HotelsProvider, HotelsProviderBuilder> implements com.google.ag.dh {
    HotelsProviderBuilder() {
        super(HotelsProvider.DEFAULT_INSTANCE);
    }
}
