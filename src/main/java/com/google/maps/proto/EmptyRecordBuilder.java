/*
 * Builder for EmptyRecord, started from EmptyRecord.DEFAULT_INSTANCE through the package-private
 * constructor.
 */
package com.google.maps.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class EmptyRecordBuilder extends bl<EmptyRecord, EmptyRecordBuilder> implements dh {
    EmptyRecordBuilder() {
        super(EmptyRecord.DEFAULT_INSTANCE);
    }
}
