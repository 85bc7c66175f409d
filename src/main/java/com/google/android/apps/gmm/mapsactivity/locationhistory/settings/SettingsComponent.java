/*
 * Adds one member-injection method to the activity component, so a RemovePurchasesRequester gets
 * its fields from that graph.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.settings;

import com.google.android.apps.gmm.shared.injection.api.ActivityComponent;

/**
 * Injects the dependencies of {@link RemovePurchasesRequester}.
 */
public interface SettingsComponent extends ActivityComponent {
  void inject(RemovePurchasesRequester setting);
}
