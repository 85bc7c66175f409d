/*
 * Builder seeded with EntryOptions.DEFAULT_INSTANCE, made fresh on each request 5.
 */
package com.google.maps.proto.types;

public final class EntryOptionsBuilder extends com.google.ag.bl<EntryOptions, EntryOptionsBuilder> implements com.google.ag.dh {
    EntryOptionsBuilder() {
        super(EntryOptions.DEFAULT_INSTANCE);
    }
}
