/*
 * Builder for Duration, started from Duration.defaultInstance; only code in this package
 * constructs it.
 */
package com.google.maps.gmm.proto3;

public final class DurationBuilder extends com.google.ag.bl<Duration, DurationBuilder> implements com.google.ag.dh {
    DurationBuilder() {
        super(Duration.defaultInstance);
    }
}
