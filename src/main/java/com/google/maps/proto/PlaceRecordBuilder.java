/*
 * Builder for PlaceRecord, constructed from PlaceRecord's shared default instance with a
 * package-private constructor.
 */
package com.google.maps.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class PlaceRecordBuilder
        extends bl<PlaceRecord, PlaceRecordBuilder>
        implements dh {
    PlaceRecordBuilder() {
        super(PlaceRecord.DEFAULT_INSTANCE);
    }
}
