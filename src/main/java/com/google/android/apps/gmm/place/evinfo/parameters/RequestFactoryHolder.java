package com.google.android.apps.gmm.place.evinfo.parameters;

import com.google.android.apps.gmm.shared.net.parameters.ServerParametersProvider;

import javax.inject.Inject;

/**
 * A wrapper class to be depended on for server parameters.
 */
public final class RequestFactoryHolder {

  /**
   * Read by EvInfoViewModelImpl to fetch the EV info server parameters through this one injected
   * provider.
   */
  public final ServerParametersProvider requestFactory;

  @Inject
  public RequestFactoryHolder(ServerParametersProvider requestFactory) {
    this.requestFactory = requestFactory;
  }
}
