/*
 * Second step of dispatching a Riddler flow, run on the background thread pool by dispatchRiddler.
 * It filters the question set against the review listener and the account's auth token, and if
 * questions remain while the activity is resumed, it hands them to ShowRiddlerRunnable on the UI
 * thread. All other constructor values are carried through unchanged to that runnable.
 */
package com.google.android.apps.gmm.place.riddler;

import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.place.riddler.a.RiddlerEntryPoint;
import com.google.android.apps.gmm.place.riddler.impl.RiddlerFilters;
import com.google.android.apps.gmm.place.riddler.b.QuestionSet;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

/**
 * Runnable that filters a given {@code QuestionSet} and, if questions remain, shows them on the UI
 * thread.
 */
final class PlaceStateRunnable implements Runnable {
  private final RiddlerPresenter presenter;
  private final QuestionSet questions;
  private final boolean notify;
  private final String query;
  private final boolean forceRefresh;
  private final FeatureId location;
  /**
   * True only when the flow resumed after login through LoginRetryCallback, in which case
   * ShowRiddlerRunnable hides the login progress indicator.
   */
  private final boolean showOnMap;
  private final RiddlerEntryPoint entrypoint;
  private final int requestId;

  PlaceStateRunnable(RiddlerPresenter presenter, QuestionSet questions, boolean notify, String query,
      boolean forceRefresh, FeatureId location, boolean showOnMap, RiddlerEntryPoint entrypoint,
      int requestId) {
    this.presenter = presenter;
    this.questions = questions;
    this.notify = notify;
    this.query = query;
    this.forceRefresh = forceRefresh;
    this.location = location;
    this.showOnMap = showOnMap;
    this.entrypoint = entrypoint;
    this.requestId = requestId;
  }

  @Override
  public final void run() {
    // Filter out answered questions from the set of questions being dispatched.
    QuestionSet filteredQuestions = RiddlerFilters.filterAnswers(presenter.riddlerService, questions,
        presenter.loginManagerProvider.get().getAuthToken());
    // Nothing is shown when the activity is not resumed or when filtering leaves no questions; for
    // example, a set whose every question is filtered out yields an empty list, and the flow ends
    // here silently.
    if (presenter.lifecycle.isResumed() && !filteredQuestions.questions.isEmpty()) {
      presenter.scheduler.execute(new ShowRiddlerRunnable(presenter, filteredQuestions, notify,
          query, forceRefresh, location, entrypoint, requestId, showOnMap), ThreadType.UI_THREAD);
    }
  }
}
