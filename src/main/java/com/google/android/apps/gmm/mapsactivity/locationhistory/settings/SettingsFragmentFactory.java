package com.google.android.apps.gmm.mapsactivity.locationhistory.settings;

/**
 * Dagger base type for {@link LocationHistorySettingsFragment}.
 */
public abstract class SettingsFragmentFactory extends dagger.a.c_2<LocationHistorySettingsFragment> {}
