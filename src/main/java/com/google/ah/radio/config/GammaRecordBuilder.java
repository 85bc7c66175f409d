/*
 * Builder for GammaRecord; its package-private constructor passes GammaRecord.DEFAULT_INSTANCE to
 * bl.
 */
package com.google.ah.radio.config;

import com.google.ag.bl;
import com.google.ag.dh;

public final class GammaRecordBuilder extends bl<GammaRecord, GammaRecordBuilder> implements dh {
    GammaRecordBuilder() {
        super(GammaRecord.DEFAULT_INSTANCE);
    }
}
