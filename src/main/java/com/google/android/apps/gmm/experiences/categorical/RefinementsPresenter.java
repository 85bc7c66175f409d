/*
 * Holds the current experiences request and the resume token taken from the latest response. The
 * constructor asks the loader factory for a loader that reports to a StateListenerAdapter wrapping
 * this presenter. On each result, the adapter first calls onStateChanged here and then forwards
 * the same state to the listener. That order lets the listener see the updated resumeToken.
 */
package com.google.android.apps.gmm.experiences.categorical;

import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.maps.fuel.ExperiencesResponseProto;

/** Tracks the experiences request and the resume token of the latest response. */
class RefinementsPresenter {
  public static final String TAG = RefinementsPresenter.class.getSimpleName();

  /** Current request state. */
  public ExperiencesRequest viewState;

  public final ClockProvider eventManager;

  /** Loader that reports its results back to this presenter. */
  public final ExperiencesLoader callback;

  @f.a.a_2
  public com.google.ag.q resumeToken;

  public final StateListener listener;

  RefinementsPresenter(
      ClockProvider eventManager,
      ExperiencesLoaderFactory callback,
      StateListener listener,
      ExperiencesRequest initialState) {
    this.eventManager = eventManager;
    // The loader only ever reports through the adapter, never to this presenter directly.
    this.callback = callback.create(new StateListenerAdapter(this));
    this.listener = listener;
    this.viewState = initialState;
  }

  final void onStateChanged(ExperiencesResponse state) {
    // Cleared first, so error or empty states also drop any earlier token.
    this.resumeToken = null;
    if (state.unwrapResponse().isPresent()) {
      ExperiencesResponseProto response = (ExperiencesResponseProto) state.unwrapResponse().get();
      // The token is copied only when bit value 4 of bitField0 is set. Otherwise it stays null
      // from the reset above.
      if ((response.bitField0 & 4) == 4) {
        this.resumeToken = response.resumeToken;
      }
    }
  }
}
