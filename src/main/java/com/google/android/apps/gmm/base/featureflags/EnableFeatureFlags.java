package com.google.android.apps.gmm.base.featureflags;

import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;

import javax.inject.Inject;

/**
 * Holds whether a feature is enabled by the server parameters.
 */
public final class EnableFeatureFlags {
  public final boolean enabled;

  @Inject
  public EnableFeatureFlags(ServerParameters serverParameters) {
    // Read once at construction, so later changes to the server parameters are not reflected here.
    this.enabled = serverParameters.getEnableFeatureParameters().featureEnabled;
  }
}
