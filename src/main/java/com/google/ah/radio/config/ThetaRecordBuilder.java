/*
 * Builder for ThetaRecord; its package-private constructor hands ThetaRecord.DEFAULT_INSTANCE to
 * bl.
 */
package com.google.ah.radio.config;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ThetaRecordBuilder extends bl<ThetaRecord, ThetaRecordBuilder> implements dh {
    ThetaRecordBuilder() {
        super(ThetaRecord.DEFAULT_INSTANCE);
    }
}
