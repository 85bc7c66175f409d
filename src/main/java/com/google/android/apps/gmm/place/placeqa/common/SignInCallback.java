package com.google.android.apps.gmm.place.placeqa.common;

import com.google.android.apps.gmm.login.api.LoginListener;
import com.google.android.apps.gmm.place.placeqa.events.RefreshEvent;

/**
 * {@link LoginListener} for Place QA that runs a callback after sign-in and sends a
 * {@link RefreshEvent} to the event bus.
 */
public final class SignInCallback implements LoginListener {

  private final PlaceQaAccessGate gate;
  private final Runnable onSuccess;
  private final Runnable onFailure;

  public SignInCallback(PlaceQaAccessGate gate, Runnable onSuccess, Runnable onFailure) {
    this.gate = gate;
    this.onSuccess = onSuccess;
    this.onFailure = null;
  }

  @Override
  public final void onSuccess() {
    // onSuccess may be null; in that case only the event bus call runs.
    if (this.onSuccess != null) {
      this.onSuccess.run();
    }

    gate.eventBus.post(new RefreshEvent());
  }

  @Override
  public final void onFailure() {
    // onFailure is always null here, so this check skips the call.
    if (this.onFailure != null) {
      this.onFailure.run();
    }
  }
}
