/*
 * Builder for ServiceConfigMessage; its package-private constructor passes the default instance to
 * bl.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ServiceConfigMessageBuilder extends bl<ServiceConfigMessage, ServiceConfigMessageBuilder> implements dh {

    ServiceConfigMessageBuilder() {
        super(ServiceConfigMessage.DEFAULT_INSTANCE);
    }
}
