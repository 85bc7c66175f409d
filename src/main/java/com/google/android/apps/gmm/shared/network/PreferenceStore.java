package com.google.android.apps.gmm.shared.network;

import android.app.Application;

import javax.inject.Inject;

/** The device's network state under the name that this package's callers use. */
public class PreferenceStore extends com.google.android.apps.gmm.shared.connectivity.PreferenceStore {
  @Inject
  public PreferenceStore(
      Application application, com.google.android.apps.gmm.shared.settings.PreferenceStore settings) {
    super(application, settings);
  }
}
