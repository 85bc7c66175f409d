/*
 * Subclass of com.google.ag.bl whose package-private constructor passes
 * TimeOptions.DEFAULT_INSTANCE to its superclass.
 */
package com.google.au.proto;

public final class TimeOptionsBuilder extends com.google.ag.bl<TimeOptions, TimeOptionsBuilder> implements com.google.ag.dh {
    TimeOptionsBuilder() {
        super(TimeOptions.DEFAULT_INSTANCE);
    }
}
