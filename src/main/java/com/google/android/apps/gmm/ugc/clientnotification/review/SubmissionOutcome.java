/*
 * Describes one review submission: its rating and options, toast texts for the pending, success
 * and failure states, and optional actions that ReviewSubmitCallback runs afterwards.
 */
package com.google.android.apps.gmm.ugc.clientnotification.review;

import com.google.android.apps.gmm.review.api.ReviewContent;
import com.google.android.apps.gmm.review.api.ReviewOptions;

public abstract class SubmissionOutcome {

  public abstract ReviewContent rating();

  public abstract ReviewOptions reviewDraft();

  public abstract String pendingMessage();

  public abstract String successMessage();

  public abstract com.google.common.base.Optional<Runnable> onSuccessAction();

  public abstract String failureMessage();

  public abstract com.google.common.base.Optional<Runnable> onFailureAction();
}
