/*
 * Holds the arguments of a Riddler start that was held back because the selected account did not
 * match, and replays them once login succeeds. RiddlerPresenter.startRiddler hands it to the login
 * notification, and onSuccess calls dispatchRiddler with the same values plus a true flag, which
 * later lets ShowRiddlerRunnable hide the login progress indicator.
 */
package com.google.android.apps.gmm.place.riddler;

import com.google.android.apps.gmm.login.api.LoginListener;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.place.riddler.a.RiddlerEntryPoint;
import com.google.android.apps.gmm.place.riddler.b.QuestionSet;

/** A LoginListener object that will attempt to restore the Riddler flow on success. */
final class LoginRetryCallback implements LoginListener {
  private final RiddlerPresenter presenter;
  private final QuestionSet questions;
  private final boolean notify;
  private final String query;
  private final boolean forceRefresh;
  private final FeatureId location;
  private final RiddlerEntryPoint entrypoint;
  private final int requestId;

  LoginRetryCallback(RiddlerPresenter presenter, QuestionSet questions, boolean notify, String query,
      boolean forceRefresh, FeatureId featureId, RiddlerEntryPoint entrypoint, int questionLimit) {
    this.presenter = presenter;
    this.questions = questions;
    this.notify = notify;
    this.query = query;
    this.forceRefresh = forceRefresh;
    this.location = featureId;
    this.entrypoint = entrypoint;
    // Despite the field name, this holds the question limit, which is passed through unchanged as
    // the last argument of dispatchRiddler.
    this.requestId = questionLimit;
  }

  /** Once the login flow is completed, attempt to continue the flow from this point. */
  @Override
  public final void onSuccess() {
    presenter.dispatchRiddler(questions, notify, query, forceRefresh, location, true, entrypoint,
        requestId);
  }

  /**
   * On failure the stored arguments are discarded and no Riddler flow starts.
   */
  @Override
  public final void onFailure() {}
}
