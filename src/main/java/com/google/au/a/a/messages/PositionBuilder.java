package com.google.au.a.a.messages;

/**
 * The constructor passes Position.DEFAULT_INSTANCE to the superclass, so Position initializes
 * first.
 */
public final class PositionBuilder extends com.google.ag.bl<Position, PositionBuilder> implements com.google.ag.dh {
    PositionBuilder() {
        super(Position.DEFAULT_INSTANCE);
    }
}
