/*
 * Builder seeded with ServiceConfig.DEFAULT_INSTANCE; ServiceConfig.a creates it for request 5.
 */
package com.google.ah.messages;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ServiceConfigBuilder extends bl<ServiceConfig, ServiceConfigBuilder> implements dh {
    ServiceConfigBuilder() {
        super(ServiceConfig.DEFAULT_INSTANCE);
    }
}
