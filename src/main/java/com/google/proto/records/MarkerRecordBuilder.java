/*
 * Builder that MarkerRecord.a creates for index 5, passing MarkerRecord.DEFAULT_INSTANCE to bl's
 * constructor.
 */
package com.google.proto.records;

import com.google.ag.bl;
import com.google.ag.dh;

public final class MarkerRecordBuilder extends bl<MarkerRecord, MarkerRecordBuilder> implements dh {
    MarkerRecordBuilder() {
        super(MarkerRecord.DEFAULT_INSTANCE);
    }
}
