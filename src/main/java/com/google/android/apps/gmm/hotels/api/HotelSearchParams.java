/*
 * Holds one EntityRecord, set once at construction in searchInfo.
 */
package com.google.android.apps.gmm.hotels.api;

import com.google.maps.proto.EntityRecord;

public final class HotelSearchParams {
    public final EntityRecord searchInfo;

    public HotelSearchParams(EntityRecord response) {
        this.searchInfo = response;
    }
}
