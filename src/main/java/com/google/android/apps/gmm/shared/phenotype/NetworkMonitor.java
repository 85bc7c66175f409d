/*
 * Package-private class taking a context and preference store provider; NetworkWiring constructs
 * it.
 */
package com.google.android.apps.gmm.shared.phenotype;

import android.content.Context;

import com.google.android.apps.gmm.shared.settings.PreferenceStore;

import javax.inject.Provider;

final class NetworkMonitor {
  NetworkMonitor(Context context, Provider<PreferenceStore> preferenceStoreProvider) {
  }
}
