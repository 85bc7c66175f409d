/*
 * Constructed only within this package, starting from Duration.DEFAULT_INSTANCE.
 */
package com.google.ac.proto;

public final class DurationBuilder extends com.google.ag.bl<Duration, DurationBuilder> implements com.google.ag.dh {
    DurationBuilder() {
        super(Duration.DEFAULT_INSTANCE);
    }
}
