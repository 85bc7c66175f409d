/*
 * Package-private builder type that starts from EntryResponse.DEFAULT_INSTANCE through its bl
 * superclass.
 */
package com.google.maps.fuel;

public final class EntryResponseBuilder extends com.google.ag.bl<EntryResponse, EntryResponseBuilder> implements com.google.ag.dh {
    EntryResponseBuilder() {
        super(EntryResponse.DEFAULT_INSTANCE);
    }
}
