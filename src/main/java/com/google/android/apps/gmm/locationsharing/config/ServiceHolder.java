/*
 * Keeps the injected ServerParameters in a public final field so other code can read it.
 */
package com.google.android.apps.gmm.locationsharing.config;

import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;

public final class ServiceHolder {

  public final ServerParameters networkService;

  @f.b.a_2
  public ServiceHolder(ServerParameters parameters) {
    this.networkService = parameters;
  }

}
