/*
 * Application-scoped component that provides ActivityPreferences through getPreferences.
 */
package com.google.android.apps.gmm.mapsactivity.api;

public interface ActivityPreferencesHolder extends com.google.android.apps.gmm.shared.inject.api.ApplicationComponent {
    ActivityPreferences getPreferences();
}
