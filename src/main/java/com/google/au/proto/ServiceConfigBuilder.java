/*
 * Builder whose package-private constructor passes ServiceConfig.DEFAULT_INSTANCE up to bl.
 */
package com.google.au.proto;

public final class ServiceConfigBuilder extends com.google.ag.bl<ServiceConfig, ServiceConfigBuilder> implements com.google.ag.dh {
    ServiceConfigBuilder() {
        super(ServiceConfig.DEFAULT_INSTANCE);
    }
}
