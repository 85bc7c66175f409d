package com.google.android.apps.gmm.ugc.offerings.controller;

import com.google.android.apps.gmm.ugc.offerings.data.FlowState;
import com.google.android.apps.gmm.ugc.offerings.data.OfferingBuilder;

/** Lightweight controller of an offerings type flow. */
public final class OfferingFlowController {

  /** Presenter displaying an in-progress flow. */
  public FlowPresenter presenter = FlowPresenter.NO_OP;
  /** Model state. */
  public FlowState state = FlowState.getDefaultInstance();
  /** Presenter for the previous state. */
  public final OfferingAnnotationPresenter onPrevious;
  /** Presenter for the current state. */
  public final OfferingAnnotationPresenter onCurrent;
  /** Presenter for the state following the current one. */
  public final OfferingAnnotationPresenter onNext;

  /**
   * The factory is called once per slot, in the order previous, current, next.
   */
  public OfferingFlowController(OfferingAnnotationPresenterFactory presenterFactory) {
    this.onPrevious = presenterFactory.create();
    this.onCurrent = presenterFactory.create();
    this.onNext = presenterFactory.create();
  }

  /**
   * Source offering from the current {@link OfferingAnnotationPresenter}, merge it with the
   * current offering and either advance to the next option or skip to the next offering.
   */
  void advance(boolean isSkip) {
    FlowState oldState = state;

    OfferingBuilder answerBuilder = (OfferingBuilder) oldState.getCurrentOffering().toBuilder();
    OfferingAnnotationPresenter offeringAnnotationPresenter = this.onCurrent;
    answerBuilder.setName(offeringAnnotationPresenter.name);
    answerBuilder.setRecommendation(offeringAnnotationPresenter.recommendation);
    answerBuilder.setPrice(offeringAnnotationPresenter.price);
    // An unanswered state comes back as EMPTY_STATE. hasNextOption is then false, so the offering
    // is shown and the flow finishes below.
    state = FlowStates.withAnswer(oldState, answerBuilder.build());
    // On a skip the offering is always shown. Otherwise it is shown only once its last option has
    // been answered.
    boolean shouldShowOffering = isSkip || !FlowStates.hasNextOption(state);
    if (shouldShowOffering) {
      presenter.showOffering(state.getCurrentOffering());
    }

    FlowState answeredState = state;
    // A skip jumps to step 0 of the next offering. Otherwise the flow moves one option forward.
    state = isSkip ? FlowStates.nextQuestion(answeredState) : FlowStates.advance(answeredState);
    if (!FlowStates.EMPTY_STATE.equals(state)) {
      FlowState advancedState = state;
      onPrevious.setState(answeredState);
      onCurrent.setState(advancedState);
      // This is EMPTY_STATE when the advanced state holds the final question.
      onNext.setState(FlowStates.advance(advancedState));

      presenter.setStatus(isSkip ? FlowStatus.STATE_SUBMITTING : FlowStatus.STATE_SHOWING);
    } else {
      presenter.setStatus(FlowStatus.STATE_DONE);
      presenter.finish();
    }
  }
}
