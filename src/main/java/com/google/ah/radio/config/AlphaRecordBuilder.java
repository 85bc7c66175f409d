/*
 * Builder for AlphaRecord; its package-private constructor passes AlphaRecord.DEFAULT_INSTANCE to
 * bl.
 */
package com.google.ah.radio.config;

import com.google.ag.bl;
import com.google.ag.dh;

public final class AlphaRecordBuilder extends bl<AlphaRecord, AlphaRecordBuilder> implements dh {
    AlphaRecordBuilder() {
        super(AlphaRecord.DEFAULT_INSTANCE);
    }
}
