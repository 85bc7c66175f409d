/*
 * Constructing it builds a NetworkMonitor from the same context and preference store provider;
 * AppVersionReporter creates one and keeps no reference.
 */
package com.google.android.apps.gmm.shared.phenotype;

import android.content.Context;

import com.google.android.apps.gmm.shared.settings.PreferenceStore;

import javax.inject.Provider;

final class NetworkWiring {
  NetworkWiring(final Context context, final Provider<PreferenceStore>
                                                                     prefStoreProvider) {
    new NetworkMonitor(context, prefStoreProvider);
  }
}
