/*
 * Builder for PlaceEntryList, created by request 5 from the default instance.
 */
package com.google.maps.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class PlaceEntryListBuilder extends bl<PlaceEntryList, PlaceEntryListBuilder> implements dh {
    PlaceEntryListBuilder() {
        super(PlaceEntryList.DEFAULT_INSTANCE);
    }
}
