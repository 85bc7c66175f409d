/*
 * Companion of Change, started from Change.DEFAULT_INSTANCE through bl's constructor.
 */
package com.google.maps.fuel;

public final class ChangeBuilder extends com.google.ag.bl<Change, ChangeBuilder> implements com.google.ag.dh {
    ChangeBuilder() {
        super(Change.DEFAULT_INSTANCE);
    }
}
