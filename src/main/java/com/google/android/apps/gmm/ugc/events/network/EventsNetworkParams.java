/*
 * Wraps the injected ServerParameters in one public final field, so event code can get its server
 * settings through a single injectable type.
 */
package com.google.android.apps.gmm.ugc.events.network;

import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;

import javax.inject.Inject;

/** Holds the server parameters used for events. */
public final class EventsNetworkParams {

  public final ServerParameters networkConfig;

  @Inject
  public EventsNetworkParams(ServerParameters networkConfig) {
    this.networkConfig = networkConfig;
  }
}
