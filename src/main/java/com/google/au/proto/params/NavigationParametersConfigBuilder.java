/*
 * Built by NavigationParametersConfig's request 5, giving its superclass
 * NavigationParametersConfig.DEFAULT_INSTANCE to start from.
 */
package com.google.au.proto.params;

public final class NavigationParametersConfigBuilder extends com.google.ag.bl<NavigationParametersConfig, NavigationParametersConfigBuilder> implements com.google.ag.dh {
    NavigationParametersConfigBuilder() {
        super(NavigationParametersConfig.DEFAULT_INSTANCE);
    }
}
