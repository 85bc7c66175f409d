/*
 * VeneerBase that implements ConnectivityVeneer, holding the injected Activity and a Provider of
 * ConnectivityReceiver.
 */
package com.google.android.apps.gmm.shared.phenotype;

import android.app.Activity;

import com.google.android.apps.gmm.base.veneer.api.VeneerBase;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.phenotype.api.ConnectivityVeneer;

import javax.inject.Inject;
import javax.inject.Provider;

public class StartupActivity extends VeneerBase implements ConnectivityVeneer {

  /**
   * Static, so one logger built by c_2.a is shared by every instance.
   */
  private static final com.google.common.h.c_2 LOGGER =
      com.google.common.h.c_2.a("com/google/android/apps/gmm/shared/n/g");

  private boolean initialized = false;

  private final Activity activity;
  /**
   * Kept as a Provider, so a ConnectivityReceiver is built only when get is called.
   */
  private final Provider<ConnectivityReceiver> receiverProvider;


  @Inject
  public StartupActivity(
      Activity activity,
      Provider<ConnectivityReceiver> receiverProvider,
      Provider<ServerParameters> serverParametersProvider) {
    this.activity = activity;
    this.receiverProvider = receiverProvider;
  }
}
