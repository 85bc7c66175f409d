/*
 * Toggles the matching LabsFeature when a labs preference changes, looking it up by the
 * preference's u key in the fragment's registry. A change is acted on only while the fragment's aC
 * is set.
 */
package com.google.android.apps.gmm.settings;

import android.support.v7.preference.Preference;
import android.support.v7.preference.t;

import com.google.android.apps.gmm.labs.model.LabsFeature;
import com.google.android.apps.gmm.shared.events.EventBus;

/**
 * Change listener for preferences managed by {@link LabsSettingsFragment}.
 */
final class LabsPreferenceChangeListener implements t {

  private final LabsSettingsFragment fragment;

  LabsPreferenceChangeListener(LabsSettingsFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * newValue is never read; the feature's toggle() is called instead, and true is returned.
   */
  @Override
  public final boolean a(Preference preference, Object newValue) {
    if (fragment.aC) {
      LabsFeature feature = fragment.labsRegistryProvider.get().getFeature(preference.u);
      EventBus eventBus = fragment.featureFlags;
      feature.toggle();
      return true;
    }
    return false;
  }
}
