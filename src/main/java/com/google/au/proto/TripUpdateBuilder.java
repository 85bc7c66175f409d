/*
 * Builder for TripUpdate that seeds bl with TripUpdate.DEFAULT_INSTANCE.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class TripUpdateBuilder extends bl<TripUpdate, TripUpdateBuilder>
    implements dh
{
    TripUpdateBuilder() {
        super(TripUpdate.DEFAULT_INSTANCE);
    }
}
