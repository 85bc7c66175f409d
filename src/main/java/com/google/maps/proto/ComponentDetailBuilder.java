package com.google.maps.proto;

/**
 * Builds ComponentDetail values, seeding the bl base with the shared default instance.
 */
public final class ComponentDetailBuilder extends com.google.ag.bl<ComponentDetail, ComponentDetailBuilder> implements com.google.ag.dh {
    ComponentDetailBuilder() {
        super(ComponentDetail.DEFAULT_INSTANCE);
    }
}
