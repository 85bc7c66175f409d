package com.google.android.apps.gmm.settings;

import com.google.android.apps.gmm.shared.inject.api.FragmentComponent;

/**
 * Marker interface with no members beyond those of FragmentComponent.
 */
public interface SettingsValidateEvent extends FragmentComponent {}
