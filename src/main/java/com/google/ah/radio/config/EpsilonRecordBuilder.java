/*
 * Builder for EpsilonRecord; its package-private constructor passes EpsilonRecord.DEFAULT_INSTANCE
 * to bl.
 */
package com.google.ah.radio.config;

import com.google.ag.bl;
import com.google.ag.dh;

public final class EpsilonRecordBuilder extends bl<EpsilonRecord, EpsilonRecordBuilder> implements dh {
    EpsilonRecordBuilder() {
        super(EpsilonRecord.DEFAULT_INSTANCE);
    }
}
