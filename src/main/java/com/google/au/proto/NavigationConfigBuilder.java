/*
 * Implements LevelOrBuilder like NavigationConfig; its constructor passes
 * NavigationConfig.DEFAULT_INSTANCE to bl and is reached through NavigationConfig.a(5, ...).
 */
package com.google.au.proto;

import com.google.ag.bl;

public final class NavigationConfigBuilder extends bl<NavigationConfig, NavigationConfigBuilder>
        implements LevelOrBuilder {
    NavigationConfigBuilder() {
        super(NavigationConfig.DEFAULT_INSTANCE);
    }
}
