package com.google.maps.proto;

import com.google.ag.bl;
import com.google.ag.dh;

/**
 * Ties bl to Summary2, starting from Summary2.DEFAULT_INSTANCE.
 */
public final class SummaryBuilder3 extends bl<Summary2, SummaryBuilder3> implements dh {
    SummaryBuilder3() {
        super(Summary2.DEFAULT_INSTANCE);
    }
}
