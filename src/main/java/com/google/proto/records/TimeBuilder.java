/*
 * Builds Time values starting from Time.DEFAULT_INSTANCE; the constructor is package-private.
 */
package com.google.proto.records;

public final class TimeBuilder extends com.google.ag.bl<Time, TimeBuilder> implements com.google.ag.dh {
    TimeBuilder() {
        super(Time.DEFAULT_INSTANCE);
    }
}
