/*
 * Builder whose package-private constructor hands TripPreference.DEFAULT_INSTANCE to its
 * superclass.
 */
package com.google.au.proto;

public final class TripPreferenceBuilder extends com.google.ag.bl<TripPreference, TripPreferenceBuilder> implements com.google.ag.dh {
    TripPreferenceBuilder() {
        super(TripPreference.DEFAULT_INSTANCE);
    }
}
