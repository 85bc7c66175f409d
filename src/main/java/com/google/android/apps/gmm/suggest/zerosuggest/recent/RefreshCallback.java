/*
 * Finishes a zero-suggest refresh started by RefreshTask. It marks the cards loaded, resumes the
 * session that RefreshTask paused, and then unbinds the cards.
 */
package com.google.android.apps.gmm.suggest.zerosuggest.recent;

import com.google.android.apps.gmm.util.metrics.ClearcutSession;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultBase;

/**
 * Callback to invoke when refreshing of the ZeroSuggest cards has finished.
 */
final class RefreshCallback implements Runnable {
  private final ZeroSuggestCards state;
  private final ClearcutSession suggestState;
  private final DefaultBase viewRefresher;

  RefreshCallback(ZeroSuggestCards state,
                  ClearcutSession suggestState,
                  DefaultBase viewRefresher) {
    this.state = state;
    this.suggestState = suggestState;
    this.viewRefresher = viewRefresher;
  }

  @Override
  public void run() {
    ZeroSuggestCards state = this.state;
    ClearcutSession suggestState = this.suggestState;

    state.loaded = true;
    suggestState.resume();
    // Runs last so the loaded flag is already true by the time the cards are unbound.
    CurvularViews.unbind(state);
  }
}
