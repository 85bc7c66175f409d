/*
 * Builder returned by BareRecord.a for index 5, seeded with BareRecord.DEFAULT_INSTANCE.
 */
package com.google.proto.records;

import com.google.ag.bl;
import com.google.ag.dh;

public final class BareRecordBuilder extends bl<BareRecord, BareRecordBuilder> implements dh {
    BareRecordBuilder() {
        super(BareRecord.DEFAULT_INSTANCE);
    }
}
