/*
 * Accepts an external intent source only when the server's enable flag for the received-share
 * intent is on and the source title ends with LocationShareReceivedIntentActivity. The argument
 * must be an ExternalIntentSource, or the cast throws.
 */
package com.google.android.apps.gmm.locationsharing.intent;

import com.google.android.apps.gmm.externalintent.ExternalIntentSource;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.common.a.bi;

import javax.inject.Inject;

public final class LocationShareReceivedFilter implements bi {
  private final ServerParameters config;

  @Inject
  public LocationShareReceivedFilter(ServerParameters config) {
    this.config = config;
  }

  @Override
  public final boolean a(Object object) {
    ExternalIntentSource source = (ExternalIntentSource) object;
    return this.config.getEnableFeatureParameters().enableLocationShareReceivedIntent && source.getTitle().endsWith("LocationShareReceivedIntentActivity");
  }
}
