/*
 * Builder for Position, seeded with Position's shared default instance.
 */
package com.google.maps.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class PositionBuilder extends bl<Position, PositionBuilder> implements dh {
    PositionBuilder() {
        super(Position.defaultInstance);
    }
}
