/*
 * Builder whose package-private constructor passes UpdatePreferences.DEFAULT_INSTANCE to its
 * superclass constructor.
 */
package com.google.au.proto;

public final class UpdatePreferencesBuilder extends com.google.ag.bl<UpdatePreferences, UpdatePreferencesBuilder> implements com.google.ag.dh {
    UpdatePreferencesBuilder() {
        super(UpdatePreferences.DEFAULT_INSTANCE);
    }
}
