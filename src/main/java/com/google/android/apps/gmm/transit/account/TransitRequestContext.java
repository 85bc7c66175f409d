/*
 * Injected holder that keeps the server parameters for transit requests. The preference store
 * argument is accepted but is not kept.
 */
package com.google.android.apps.gmm.transit.account;

import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;

import javax.inject.Inject;

public class TransitRequestContext
{
  public final ServerParameters networkConfig;

  @Inject
  public TransitRequestContext(ServerParameters paramServerParameters, PreferenceStore paramPreferenceStore)
  {
    this.networkConfig = paramServerParameters;
  }
}
