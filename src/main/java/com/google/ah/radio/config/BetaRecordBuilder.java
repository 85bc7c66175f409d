/*
 * Builder for BetaRecord; its package-private constructor seeds bl with
 * BetaRecord.DEFAULT_INSTANCE.
 */
package com.google.ah.radio.config;

import com.google.ag.bl;
import com.google.ag.dh;

public final class BetaRecordBuilder extends bl<BetaRecord, BetaRecordBuilder> implements dh {
    BetaRecordBuilder() {
        super(BetaRecord.DEFAULT_INSTANCE);
    }
}
