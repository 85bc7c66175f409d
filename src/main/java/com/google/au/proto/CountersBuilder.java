/*
 * Builder seeded with Counters.DEFAULT_INSTANCE. Only this package can construct it.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class CountersBuilder extends bl<Counters, CountersBuilder> implements dh {
    CountersBuilder() {
        super(Counters.DEFAULT_INSTANCE);
    }
}
