/*
 * Builder for DeltaRecord; its package-private constructor hands DeltaRecord.DEFAULT_INSTANCE to
 * bl.
 */
package com.google.ah.radio.config;

import com.google.ag.bl;
import com.google.ag.dh;

public final class DeltaRecordBuilder extends bl<DeltaRecord, DeltaRecordBuilder> implements dh {
    DeltaRecordBuilder() {
        super(DeltaRecord.DEFAULT_INSTANCE);
    }
}
