/*
 * PriceInfo.a case 4 creates it; the constructor passes PriceInfo.DEFAULT_INSTANCE up to bl.
 */
package com.google.proto.records;

import com.google.ag.bl;
import com.google.ag.dh;

public final class PriceInfoBuilder extends bl<PriceInfo, PriceInfoBuilder> implements dh {
    PriceInfoBuilder() {
        super(PriceInfo.DEFAULT_INSTANCE);
    }
}
