/*
 * Builder for DrivingSide, given DrivingSide.DEFAULT_INSTANCE by its package-private constructor.
 */
package com.google.maps.routing2;

public final class DrivingSideBuilder extends com.google.ag.bl<DrivingSide, DrivingSideBuilder> implements com.google.ag.dh {
    DrivingSideBuilder() {
        super(DrivingSide.DEFAULT_INSTANCE);
    }
}
