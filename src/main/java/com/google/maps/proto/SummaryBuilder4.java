/*
 * Builder for Summary3, seeded with Summary3's shared default instance.
 */
package com.google.maps.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class SummaryBuilder4 extends bl<Summary3, SummaryBuilder4> implements dh {
    SummaryBuilder4() {
        super(Summary3.defaultInstance);
    }
}
