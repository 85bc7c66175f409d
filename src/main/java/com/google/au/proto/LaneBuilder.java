/*
 * Lane builder; its package-private constructor hands Lane.DEFAULT_INSTANCE to bl.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class LaneBuilder extends bl<Lane, LaneBuilder> implements dh {
    LaneBuilder() {
        super(Lane.DEFAULT_INSTANCE);
    }
}
