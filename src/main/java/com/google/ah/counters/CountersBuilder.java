/*
 * Extends bl for Counters; its package-private constructor passes Counters.DEFAULT_INSTANCE to bl.
 */
package com.google.ah.counters;

import com.google.ag.bl;
import com.google.ag.dh;

public final class CountersBuilder extends bl<Counters, CountersBuilder> implements dh {

    CountersBuilder() {
        super(Counters.DEFAULT_INSTANCE);
    }
}
