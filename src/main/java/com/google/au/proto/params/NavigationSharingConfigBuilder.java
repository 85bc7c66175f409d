/*
 * NavigationSharingConfig's request 5 makes a new one; the constructor passes
 * NavigationSharingConfig.DEFAULT_INSTANCE to the superclass.
 */
package com.google.au.proto.params;

public final class NavigationSharingConfigBuilder extends com.google.ag.bl<NavigationSharingConfig, NavigationSharingConfigBuilder> implements com.google.ag.dh {
    NavigationSharingConfigBuilder() {
        super(NavigationSharingConfig.DEFAULT_INSTANCE);
    }
}
