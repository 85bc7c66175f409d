package com.google.android.apps.gmm.shared.connectivity;

import android.app.Application;

import javax.inject.Inject;

/** The device's network state under the name that some of its callers use. */
public class ConnectivityState extends PreferenceStore {
  @Inject
  public ConnectivityState(
      Application application, com.google.android.apps.gmm.shared.settings.PreferenceStore settings) {
    super(application, settings);
  }
}
