/*
 * Builder for StopSet seeded with StopSet.DEFAULT_INSTANCE through bl.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class StopSetBuilder extends bl<StopSet, StopSetBuilder>
    implements dh
{
    StopSetBuilder() {
        super(StopSet.DEFAULT_INSTANCE);
    }
}
