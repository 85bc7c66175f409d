/*
 * Builder for EtaRecord; its package-private constructor seeds bl with EtaRecord.DEFAULT_INSTANCE.
 */
package com.google.ah.radio.config;

import com.google.ag.bl;
import com.google.ag.dh;

public final class EtaRecordBuilder extends bl<EtaRecord, EtaRecordBuilder> implements dh {
    EtaRecordBuilder() {
        super(EtaRecord.DEFAULT_INSTANCE);
    }
}
