package com.google.android.apps.gmm.home.cards.transit.commutev2;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.snapshot.SwipeSource;

/** Supplies the end UE params of a {@link CommuteCard} for logging. */
final class CommuteCardUeParamsProvider implements SwipeSource {
  private final CommuteCard owner;

  CommuteCardUeParamsProvider(CommuteCard owner) {
    this.owner = owner;
  }

  @Override
  public final Ue3LoggingParams getLoggingParams() {
    // Read on every call, so replacing owner.endUeParams later takes effect here.
    return owner.endUeParams;
  }
}
