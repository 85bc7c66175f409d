/*
 * Extends bl over NavigationIconConfig; case 4 of NavigationIconConfig.a creates it, seeded with
 * the shared DEFAULT_INSTANCE.
 */
package com.google.gmmproto.client.config;

public final class NavigationIconConfigBuilder extends com.google.ag.bl<NavigationIconConfig, NavigationIconConfigBuilder> implements com.google.ag.dh {
    NavigationIconConfigBuilder() {
        super(NavigationIconConfig.DEFAULT_INSTANCE);
    }
}
