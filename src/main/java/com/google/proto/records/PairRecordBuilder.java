/*
 * Builder for PairRecord; its constructor hands PairRecord.DEFAULT_INSTANCE to the bl superclass.
 */
package com.google.proto.records;

import com.google.ag.bl;
import com.google.ag.dh;

public final class PairRecordBuilder extends bl<PairRecord, PairRecordBuilder> implements dh {
    PairRecordBuilder() {
        super(PairRecord.DEFAULT_INSTANCE);
    }
}
