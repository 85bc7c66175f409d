/*
 * Opens the place question-and-answer pages: each request creates a fresh fragment, packs its
 * arguments with the injected ClockProvider and a result callback, and hands it to the injected
 * activity with the fragment's own transaction options. loadQuestionsFor is a shorthand for
 * loadQuestionsForPage.
 */
package com.google.android.apps.gmm.place.placeqa;

import android.os.Bundle;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.place.placeqa.api.QuestionRequester;
import com.google.android.apps.gmm.place.placeqa.allquestionspage.AllQuestionsFragment;
import com.google.android.apps.gmm.place.placeqa.askaquestionpage.AskQuestionFragment;
import com.google.android.apps.gmm.place.placeqa.singlequestionpage.SingleQuestionFragment;
import com.google.maps.fuel.Leg2;
import javax.annotation.Nullable;
import javax.inject.Inject;

public final class PlaceQaNavigatorImpl implements QuestionRequester {

  private final BaseFragmentActivity fragmentTransactor;

  private final ClockProvider activityController;

  @Inject
  public PlaceQaNavigatorImpl(BaseFragmentActivity fragmentTransactor,
      ClockProvider activityController) {
    this.fragmentTransactor = fragmentTransactor;
    this.activityController = activityController;
  }

  @Override
  public final void loadQuestions(ResultCallback<Place> resultCallback) {
    BaseFragmentActivity fragmentActivity = fragmentTransactor;
    ClockProvider activity = this.activityController;

    AllQuestionsFragment fragment = new AllQuestionsFragment();
    fragment.setArguments(AllQuestionsFragment.createArguments(activity, resultCallback));
    fragmentActivity.showFragment(fragment, fragment.getTransactionOptions());
  }

  @Override
  public final void loadQuestionsForPlace(Place place) {
    BaseFragmentActivity fragmentActivity = fragmentTransactor;
    ClockProvider activity = this.activityController;
    // AskQuestionFragment.newInstance takes a callback rather than a place, so a new one is built
    // around the given place.
    ResultCallback<Place> resultCallback = new ResultCallback<>(null, place, true, true);
    
    AskQuestionFragment fragment = new AskQuestionFragment();
    fragment.setArguments(AskQuestionFragment.newInstance(activity, resultCallback));
    fragmentActivity.showFragment(fragment, fragment.getTransactionOptions());
  }

  @Override
  public final void loadQuestionsFor(ResultCallback<Place> resultCallback, Leg2 leg) {
    // Delegates with the answer input unfocused and no prefilled answer text.
    loadQuestionsForPage(resultCallback, leg, false, null);
  }

  @Override
  public final void loadQuestionsForPage(ResultCallback<Place> resultCallback, Leg2 leg,
      boolean focusedAnswerInput, @Nullable String answerText) {
    ClockProvider activity = this.activityController;

    SingleQuestionFragment fragment = new SingleQuestionFragment();
    Bundle args = SingleQuestionFragment.newInstance(activity, resultCallback);

    // The leg is stored as its serialized bytes keyed by its runtime class name, so whatever reads
    // it back must look it up under that same name and parse the bytes.
    String key = leg.getClass().getName();
    args.putByteArray(key, leg.toByteArray());

    // Arguments are attached before the optional entries below are written into
    // fragment.mArguments.
    fragment.setArguments(args);

    if (focusedAnswerInput) {
      // Focus is recorded both in the arguments and directly on the fragment field.
      fragment.mArguments.putBoolean("enable_answer_input", true);
      fragment.answerInputEnabled = true;
    }

    // A null answer text leaves the answer_text key absent instead of storing null.
    if (answerText != null) {
      fragment.mArguments.putString("answer_text", answerText);
    }

    fragmentTransactor.showFragment(fragment, fragment.getTransactionOptions());
  }
}
