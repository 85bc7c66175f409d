/*
 * Keeps a set of question timings that are currently allowed and filters the stored QuestionSet
 * down to questions whose type is in that set. The set starts as ANY_TIME and AFTER_ANSWERING and
 * grows or shrinks as rating and phone-call events are applied. resetVisibleTimes restores the
 * defaults. Every method here locks this instance, and RiddlerSyncRunnable takes the same lock
 * while it replaces riddler.
 */
package com.google.android.apps.gmm.place.riddler.ui;

import com.google.android.apps.gmm.place.riddler.a.ReviewListener;
import com.google.android.apps.gmm.place.riddler.b.QuestionSet;
import com.google.android.apps.gmm.place.riddler.b.RiddlerQuestion;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;
import com.google.maps.proto.QuestionTiming;
import dagger.Lazy;
import javax.annotation.Nullable;
import javax.inject.Inject;

import java.util.HashSet;
import java.util.Set;

public final class RiddlerQuestionFilter {
  /**
   * Initial values chosen for adding visible types.
   */
  private static final ImmutableList<QuestionTiming> DEFAULT_VISIBLE_TIMES =
      ImmutableList.of(QuestionTiming.ANY_TIME, QuestionTiming.AFTER_ANSWERING);

  /**
   * Mutable copy of the defaults, read and written only under this instance's lock.
   */
  private final Set<QuestionTiming> visibleTimes = new HashSet<>(DEFAULT_VISIBLE_TIMES);
  public final Lazy<AccountManager2> loginProvider;
  public final ExecutorProvider executor;
  public final ReviewListener riddlerSource;
  private final Lazy<ServerParameters> featureParamsProvider;
  @Nullable
  public QuestionSet riddler;

  @Inject
  public RiddlerQuestionFilter(Lazy<AccountManager2> loginProvider, ExecutorProvider executor,
      ReviewListener riddlerSource, Lazy<ServerParameters> featureParamsProvider) {
    this.loginProvider = loginProvider;
    this.executor = executor;
    this.riddlerSource = riddlerSource;
    this.featureParamsProvider = featureParamsProvider;
  }

  public synchronized void resetVisibleTimes() {
    visibleTimes.clear();
    visibleTimes.addAll(DEFAULT_VISIBLE_TIMES);
  }

  public synchronized void refreshRatingTimes() {
    setRatingTimesEnabled(true);
  }

  /**
   * false swaps AFTER_RATING_OR_REVIEW for BEFORE_RATING_OR_REVIEW. true removes BEFORE and adds
   * AFTER unless the server parameters suppress it. For example, from the defaults, false gives
   * {ANY_TIME, AFTER_ANSWERING, BEFORE_RATING_OR_REVIEW}, and a later true with suppression on
   * returns to the defaults.
   */
  public synchronized void setRatingTimesEnabled(boolean enabled) {
    if (!enabled) {
      visibleTimes.remove(QuestionTiming.AFTER_RATING_OR_REVIEW);
      visibleTimes.add(QuestionTiming.BEFORE_RATING_OR_REVIEW);
    } else {
      // The server parameters are resolved lazily, and only on this enabling path.
      if (!featureParamsProvider.get().getEnableFeatureParameters().suppressAfterRatingQuestions) {
        visibleTimes.add(QuestionTiming.AFTER_RATING_OR_REVIEW);
      }
      visibleTimes.remove(QuestionTiming.BEFORE_RATING_OR_REVIEW);
    }
  }

  public synchronized void addPhoneCallTime() {
    // Adding it again has no effect; only resetVisibleTimes removes it.
    visibleTimes.add(QuestionTiming.AFTER_PHONE_CALL);
  }

  public synchronized void setRiddler(@Nullable QuestionSet riddler) {
    this.riddler = riddler;
  }

  /**
   * Returns the questions of the current riddler whose display time is in {@link #visibleTimes},
   * in their original order, or an empty list if there is no riddler.
   */
  public synchronized ImmutableList<RiddlerQuestion> getVisibleAnswers() {
    if (riddler == null) {
      return ImmutableList.of();
    }

    ImmutableCollection.Builder<RiddlerQuestion> results = new ImmutableList.Builder<>();
    for (RiddlerQuestion question : riddler.questions) {
      if (visibleTimes.contains(question.questionType)) {
        results.add(question);
      }
    }
    // The builder is an ImmutableList.Builder, so the cast holds.
    return (ImmutableList<RiddlerQuestion>) results.build();
  }
}
