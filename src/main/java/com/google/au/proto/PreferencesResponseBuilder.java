/*
 * A new one for each request 5 to PreferencesResponse.a, seeded from
 * PreferencesResponse.DEFAULT_INSTANCE.
 */
package com.google.au.proto;

public final class PreferencesResponseBuilder extends com.google.ag.bl<PreferencesResponse, PreferencesResponseBuilder> implements com.google.ag.dh {
    PreferencesResponseBuilder() {
        super(PreferencesResponse.DEFAULT_INSTANCE);
    }
}
