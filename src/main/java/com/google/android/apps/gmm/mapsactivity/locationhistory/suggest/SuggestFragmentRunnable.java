/*
 * Deferred launcher for the location-history suggest screen. run() builds a
 * LocationHistorySuggestFragment from the stored ClockProvider (eventBus), the host fragment's
 * resources, the parent and the SuggestState, and starts it from the host fragment. Nothing
 * happens if the host fragment is no longer attached when the runnable executes.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.suggest;

import android.support.v4.app.k_2;

import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.fragments.host.FragmentListener;
import com.google.android.apps.gmm.cardui.cards.CardRuleFactory;
import com.google.android.apps.gmm.suggest.state.SuggestState;

public final class SuggestFragmentRunnable implements Runnable {

  private final BaseFragment fragment;
  private final ClockProvider eventBus;
  private final k_2 fragmentManager;
  private final SuggestState suggestState;

  public SuggestFragmentRunnable(BaseFragment fragment, ClockProvider eventBus,
      k_2 fragmentManager, SuggestState suggestState) {
    this.fragment = fragment;
    this.eventBus = eventBus;
    this.fragmentManager = fragmentManager;
    this.suggestState = suggestState;
  }

  @Override
  public void run() {
    BaseFragment fragment = this.fragment;
    ClockProvider eventBus = this.eventBus;
    k_2 fragmentManager = this.fragmentManager;
    SuggestState suggestState = this.suggestState;
    if (fragment.attached) {
      // The cast requires fragmentManager to also implement CardRuleFactory, or it throws
      // ClassCastException. A null value passes the cast and yields a fragment without the start
      // card.
      fragment.startFragment((FragmentListener) LocationHistorySuggestFragment.create(
          eventBus, fragment.getResources(), (k_2 & CardRuleFactory) fragmentManager,
          suggestState));
    }
  }
}
