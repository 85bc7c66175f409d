/*
 * Builder for ZetaRecord; its package-private constructor seeds bl with
 * ZetaRecord.DEFAULT_INSTANCE.
 */
package com.google.ah.radio.config;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ZetaRecordBuilder extends bl<ZetaRecord, ZetaRecordBuilder> implements dh {
    ZetaRecordBuilder() {
        super(ZetaRecord.DEFAULT_INSTANCE);
    }
}
