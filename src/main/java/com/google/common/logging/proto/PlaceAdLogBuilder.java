/*
 * Builder seeded with PlaceAdLog.DEFAULT_INSTANCE; only code in this package can construct it.
 */
package com.google.common.logging.proto;

public final class PlaceAdLogBuilder extends com.google.ag.bl<PlaceAdLog, PlaceAdLogBuilder> implements com.google.ag.dh {
    PlaceAdLogBuilder() {
        super(PlaceAdLog.DEFAULT_INSTANCE);
    }
}
