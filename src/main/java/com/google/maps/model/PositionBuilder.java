/*
 * Builder that starts from Position.DEFAULT_INSTANCE, readable only within this package.
 */
package com.google.maps.model;

public final class PositionBuilder extends com.google.ag.bl<Position, PositionBuilder> implements com.google.ag.dh {
    PositionBuilder() {
        super(Position.DEFAULT_INSTANCE);
    }
}
