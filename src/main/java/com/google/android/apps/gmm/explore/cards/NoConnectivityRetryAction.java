/*
 * Retry control for the Explore error page. It is enabled only when the given network error is
 * NO_CONNECTIVITY, and its navigate action calls the Retrier.
 */
package com.google.android.apps.gmm.explore.cards;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.explore.viewmodels.ExploreUiModel;
import com.google.android.apps.gmm.shared.net.NetworkError;
import com.google.android.libraries.curvular.DefaultInstanceHolder;

import javax.annotation.Nullable;

/**
 * A UI model describing actions to recover from connectivity errors.
 */
public final class NoConnectivityRetryAction implements ExploreUiModel {

  private final Boolean noConnectivity;
  private final Retrier retrier;

  public NoConnectivityRetryAction(@Nullable NetworkError networkError, Retrier retrier) {
    // A null error or any other error leaves the control disabled.
    this.noConnectivity = networkError == NetworkError.NO_CONNECTIVITY;
    this.retrier = retrier;
  }

  @Override
  public final Boolean isEnabled() {
    return this.noConnectivity;
  }

  @Override
  public final DefaultInstanceHolder getNavigateAction() {
    // Each request for the navigate action calls retry again; nothing here limits repeated calls.
    this.retrier.retry();
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public final Ue3LoggingParams getLoggingParams() {
    // Returns the shared empty params, so this control carries no logging code of its own.
    return Ue3LoggingParams.EMPTY;
  }
}
