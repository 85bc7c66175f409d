/*
 * Starts from Duration.DEFAULT_INSTANCE; Duration.a creates one when asked with code 5.
 */
package com.google.maps.protos.directions;

public final class DurationBuilder extends com.google.ag.bl<Duration, DurationBuilder> implements com.google.ag.dh {
    DurationBuilder() {
        super(Duration.DEFAULT_INSTANCE);
    }
}
