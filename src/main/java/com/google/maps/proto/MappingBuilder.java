/*
 * Builder for Mapping, seeded with its default instance; its constructor is package-private.
 */
package com.google.maps.proto;

public final class MappingBuilder extends com.google.ag.bl<Mapping, MappingBuilder> implements com.google.ag.dh {
    MappingBuilder() {
        super(Mapping.DEFAULT_INSTANCE);
    }
}
