/*
 * Made by EnrouteConfig.a for request 5; passes EnrouteConfig.DEFAULT_INSTANCE to bl.
 */
package com.google.au.proto.params;

public final class EnrouteConfigBuilder extends com.google.ag.bl<EnrouteConfig, EnrouteConfigBuilder> implements com.google.ag.dh {
    EnrouteConfigBuilder() {
        super(EnrouteConfig.DEFAULT_INSTANCE);
    }
}
