/*
 * Last step of the Riddler dispatch chain, run on the UI thread after PlaceStateRunnable has
 * filtered the questions. It builds a RiddlerFragment from the filtered set and the presenter's
 * shared clock, event tracker and place data store, and attaches it to the presenter's activity
 * only if the activity is still resumed.
 */
package com.google.android.apps.gmm.place.riddler;

import com.google.android.apps.gmm.base.fragments.FragmentHelper;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.place.riddler.a.RiddlerEntryPoint;
import com.google.android.apps.gmm.place.riddler.b.QuestionSet;

/** Runnable that creates a new RiddlerFragment and attaches it to the current activity. */
final class ShowRiddlerRunnable implements Runnable {
  private final RiddlerPresenter presenter;
  private final QuestionSet questions;
  private final boolean notify;
  private final String query;
  private final boolean forceRefresh;
  private final FeatureId location;
  private final RiddlerEntryPoint entrypoint;
  /**
   * Holds the question limit passed to the constructor, not a request id.
   */
  private final int requestId;
  private final boolean showOnMap;

  ShowRiddlerRunnable(RiddlerPresenter presenter, QuestionSet questions, boolean notify,
      String query, boolean forceRefresh, FeatureId location, RiddlerEntryPoint entrypoint,
      int questionLimit, boolean showOnMap) {
    this.presenter = presenter;
    this.questions = questions;
    this.notify = notify;
    this.query = query;
    this.forceRefresh = forceRefresh;
    this.location = location;
    this.entrypoint = entrypoint;
    this.requestId = questionLimit;
    this.showOnMap = showOnMap;
  }

  @Override
  public final void run() {
    RiddlerFragment fragment = RiddlerFragment.newInstance(presenter.placeDataStore, questions,
        notify, query, forceRefresh, location, entrypoint, requestId, presenter.clock,
        presenter.eventTracker);

    // Checked again here because the activity may have paused between the background filtering and
    // this run on the UI thread; in that case the fragment is already built but is then discarded.
    if (presenter.lifecycle.isResumed()) {
      if (FragmentHelper.attachFragmentIfNeeded(presenter.fragment, fragment)) {
        // Only when the flow was resumed after a login.
        if (showOnMap) {
          presenter.loginStarter.setProgressVisible(false);
        }
      }
    }
  }
}
