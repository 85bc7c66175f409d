/*
 * Builder for AccessInfo, constructed only inside this package and seeded from
 * AccessInfo.DEFAULT_INSTANCE.
 */
package com.google.traffic.proto;

public final class AccessInfoBuilder extends com.google.ag.bl<AccessInfo, AccessInfoBuilder> implements com.google.ag.dh {
    AccessInfoBuilder() {
        super(AccessInfo.DEFAULT_INSTANCE);
    }
}
