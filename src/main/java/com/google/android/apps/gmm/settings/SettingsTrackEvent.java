package com.google.android.apps.gmm.settings;

import com.google.android.apps.gmm.shared.inject.api.FragmentComponent;

/**
 * Declares no members of its own; everything comes from FragmentComponent.
 */
public interface SettingsTrackEvent extends FragmentComponent {}
