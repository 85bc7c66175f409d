/*
 * Takes a ReceiptProcessingSettingsDialogFragment through a(Object) and afterwards creates a
 * LocationHistorySettingsMembersInjector over the activity component through a(). a() throws
 * IllegalStateException until a fragment has been given.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.mapsactivity.inject.LocationHistorySettingsModule;
import com.google.android.apps.gmm.mapsactivity.locationhistory.settings.ReceiptProcessingSettingsDialogFragment;

/**
 * Builds the injector for a {@link ReceiptProcessingSettingsDialogFragment}.
 */
final class LocationHistorySettingsBuilder extends LocationHistorySettingsModule {
  private final ActivityComponentImpl component;
  private ReceiptProcessingSettingsDialogFragment fragment;

  @Override
  public final dagger.a.b_2 a() {
    // The check guards call order only; the fragment itself is not passed to the injector.
    if (fragment == null) {
      throw new IllegalStateException(
          String.valueOf(ReceiptProcessingSettingsDialogFragment.class.getCanonicalName())
              .concat(" must be set"));
    }
    return new LocationHistorySettingsMembersInjector(component);
  }

  @Override
  public final void a(Object settings) {
    ReceiptProcessingSettingsDialogFragment settingsFragment =
        (ReceiptProcessingSettingsDialogFragment) settings;
    // Null is rejected before the field changes, so a failed call keeps any earlier fragment.
    if (settingsFragment == null) {
      throw new NullPointerException();
    }
    fragment = settingsFragment;
  }

  LocationHistorySettingsBuilder(ActivityComponentImpl component) {
    this.component = component;
  }
}
