package com.google.android.apps.gmm.experiences.categorical;

/** Forwards results to a {@link RefinementsPresenter} and its {@link StateListener}. */
final class StateListenerAdapter implements ResultListener {
  private final RefinementsPresenter owner;

  StateListenerAdapter(RefinementsPresenter owner) {
    this.owner = owner;
  }

  @Override
  public void onResult(ExperiencesResponse state) {
    // Presenter first, so the listener sees the resume token from this response.
    owner.onStateChanged(state);
    owner.listener.onStateChanged(state);
  }
}
