/*
 * Keeps only the injected AdListener. The TransitConfig argument is accepted but not stored, so
 * refresh behaves the same whatever config is passed, and each refresh reaches the listener
 * exactly once.
 */
package com.google.android.apps.gmm.ads.refresh.controller;

import com.google.android.apps.gmm.ads.placement.AdPlacements;
import com.google.android.apps.gmm.ads.placement.listener.AdListener;
import com.google.android.apps.gmm.ads.refresh.controller.api.AdRefreshController;
import com.google.au.proto.TransitConfig;

/**
 * Implementation of {@link AdRefreshController} that refreshes the ad by calling
 * {@link AdListener#onAdClosed()}.
 */
public final class AdRefreshControllerImpl implements AdRefreshController {

  private final AdListener delegate;

  @f.b.a_2
  public AdRefreshControllerImpl(AdListener delegate, TransitConfig transitConfigParameters) {
    new AdPlacements();

    this.delegate = delegate;
  }

  @Override
  public void refresh() {
    delegate.onAdClosed();
  }
}
