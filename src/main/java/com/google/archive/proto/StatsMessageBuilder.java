/*
 * Package-private builder seeded with StatsMessage.DEFAULT_INSTANCE; StatsMessage.a creates one
 * for code 5.
 */
package com.google.archive.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class StatsMessageBuilder extends bl<StatsMessage, StatsMessageBuilder> implements dh {
    StatsMessageBuilder() {
        super(StatsMessage.DEFAULT_INSTANCE);
    }
}
