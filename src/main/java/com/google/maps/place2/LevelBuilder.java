/*
 * Builder for Level; its package-private constructor passes Level.DEFAULT_INSTANCE to the bl
 * superclass.
 */
package com.google.maps.place2;

public final class LevelBuilder extends com.google.ag.bl<Level, LevelBuilder> implements com.google.ag.dh {
    LevelBuilder() {
        super(Level.DEFAULT_INSTANCE);
    }
}
