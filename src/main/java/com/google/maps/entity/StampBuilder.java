/*
 * Returned by Stamp.a() for i = 5, and built over Stamp.DEFAULT_INSTANCE.
 */
package com.google.maps.entity;

import com.google.ag.bl;
import com.google.ag.dh;

public final class StampBuilder extends bl<Stamp, StampBuilder> implements dh {
    StampBuilder() {
        super(Stamp.DEFAULT_INSTANCE);
    }
}
