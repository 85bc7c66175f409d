/*
 * Builder type for PlaceList, seeded by its package-private constructor with
 * PlaceList.DEFAULT_INSTANCE.
 */
package com.google.protos.serverapi.messages;

public final class PlaceListBuilder extends com.google.ag.bl<PlaceList, PlaceListBuilder> implements com.google.ag.dh {
    PlaceListBuilder() {
        super(PlaceList.DEFAULT_INSTANCE);
    }
}
