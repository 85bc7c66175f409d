/*
 * Builds ModuleProvider values from ModuleProvider.DEFAULT_INSTANCE; ModuleProvider.a() creates
 * one for request 5.
 */
package com.google.maps.proto;

public final class ModuleProviderBuilder extends com.google.ag.bl<ModuleProvider, ModuleProviderBuilder> implements com.google.ag.dh {
    ModuleProviderBuilder() {
        super(ModuleProvider.DEFAULT_INSTANCE);
    }
}
