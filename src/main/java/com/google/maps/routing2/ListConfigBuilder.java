/*
 * Builder for ListConfig messages, seeded with ListConfig's default instance.
 */
package com.google.maps.routing2;

public final class ListConfigBuilder extends com.google.ag.bl<ListConfig, ListConfigBuilder> implements com.google.ag.dh {
    ListConfigBuilder() {
        super(ListConfig.DEFAULT_INSTANCE);
    }
}
