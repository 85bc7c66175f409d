package com.google.android.apps.gmm.ugc.offerings.controller;

import com.google.android.apps.gmm.ugc.offerings.data.FlowState;
import com.google.android.apps.gmm.ugc.offerings.data.FlowStateBuilder;
import com.google.android.apps.gmm.ugc.offerings.data.Offering;
import com.google.android.apps.gmm.ugc.offerings.data.OfferingBuilder;
import com.google.android.apps.gmm.ugc.offerings.data.OfferingDetails2;
import com.google.android.apps.gmm.ugc.offerings.data.OfferingStepMapper;
import com.google.common.collect.ImmutableList;
import com.google.maps.offering.OfferingType;

/** Utility class for dealing with state of the offering flow. */
public final class FlowStates {

  /**
   * Its offerings list is empty, so isCurrentAnswered is false for it and every transition from it
   * returns EMPTY_STATE again.
   */
  public static final FlowState EMPTY_STATE =
      FlowState.newBuilder()
          .setOfferingIndex(-1)
          .setStepIndex(-1)
          .build();

  /**
   * Instantiate flow state for an UGC offering flow.
   *
   * @param steps Offering answer steps mapped from a flow
   * @return Flow state for driving the questions visually
   */
  public static FlowState start(ImmutableList<OfferingStepMapper> steps) {
    // An empty list is rejected because the first step is read below.
    if (!!steps.isEmpty()) {
      throw new IllegalArgumentException();
    }

    FlowStateBuilder flowStateBuilder = FlowState.newBuilder();
    flowStateBuilder.addAllOfferings(steps);
    flowStateBuilder.setOfferingIndex(0);
    flowStateBuilder.setStepIndex(0);
    return flowStateBuilder.setCurrentOffering(toOffering(steps.get(0))).build();
  }

  /** Util function to convert offering step to offering. */
  private static Offering toOffering(OfferingStepMapper offering) {
    OfferingBuilder builder = Offering.newBuilder();
    // Type numbers with no matching enum value fall back to UNKNOWN_OFFERING_TYPE.
    OfferingType type = OfferingType.forNumber(offering.offeringTypeNumber);
    if (type == null) {
      type = OfferingType.UNKNOWN_OFFERING_TYPE;
    }
    builder.setType(type);
    // The step's answer becomes the single entry that isCurrentAnswered and withAnswer require.
    builder.addPhotoUrls(offering.photoPath);
    OfferingDetails2 details = offering.details;
    if (details == null) {
      details = OfferingDetails2.DEFAULT_INSTANCE;
    }
    builder.setDetails(details);
    return builder.build();
  }

  /** Whether the model of the state already reflects the current annotation. */
  public static boolean isCurrentAnswered(FlowState state) {
    Offering answer = state.getCurrentOffering();

    // The list checks run first, so get() is reached only with a non-empty list and an offering
    // index below its size.
    return !state.offerings.isEmpty()
        && state.offeringIndex < state.offerings.size()
        && answer.photoUrls.size() == 1
        && !answer.photoUrls.get(0).isEmpty()
        && state.stepIndex < state.offerings.get(state.offeringIndex).steps.size()
        && answer.photoUrls.get(0).equals(state.offerings.get(state.offeringIndex).photoPath);
  }

  /**
   * Set the answer for the current offering. That answer should contain exactly one answer
   * option.
   *
   * @param state The previous state, which should be for the current offering.
   * @param answer Offering containing a result to answer the current question.
   * @return The updated state, or {@code EMPTY_STATE} if the current offering has not been
   *     answered.
   * @throws IllegalArgumentException If answer does not contain exactly one answer, or if the
   *     chosen answer does not match the answer of the current offering.
   */
  static FlowState withAnswer(FlowState state, Offering answer) {
    // An unanswered state gives EMPTY_STATE instead of throwing.
    if (!isCurrentAnswered(state)) {
      return EMPTY_STATE;
    }
    if (answer.photoUrls.size() != 1) {
      throw new IllegalArgumentException();
    }
    String chosenAnswerOption = answer.photoUrls.get(0);
    if (!chosenAnswerOption.equals(state.offerings.get(state.offeringIndex).photoPath)) {
      throw new IllegalArgumentException();
    }

    // Only the current offering is replaced, and both indices stay unchanged.
    return ((FlowStateBuilder) state.toBuilder()).setCurrentOffering(answer).build();
  }

  /** Whether there are more options for the current offering. */
  static boolean hasNextOption(FlowState state) {
    // For example, with 3 options, steps 0 and 1 have a next option and step 2 does not.
    return isCurrentAnswered(state)
        && state.stepIndex < state.offerings.get(state.offeringIndex).steps.size() - 1;
  }

  /**
   * Advance the flow to the next offering, skipping the remaining options of the current
   * offering.
   *
   * @param state The previous state.
   * @return The next flow state. Returns {@code EMPTY_STATE} if there is no next offering.
   */
  static FlowState nextQuestion(FlowState state) {
    if (!isCurrentAnswered(state)) {
      return EMPTY_STATE;
    }
    int nextOfferingIndex = state.offeringIndex + 1;
    // For example, with 4 offerings, moving on from index 3 returns EMPTY_STATE.
    if (nextOfferingIndex == state.offerings.size()) {
      return EMPTY_STATE;
    }
    Offering nextOffering = toOffering(state.offerings.get(nextOfferingIndex));
    return ((FlowStateBuilder) state.toBuilder())
        .setOfferingIndex(nextOfferingIndex)
        .setStepIndex(0)
        .setCurrentOffering(nextOffering)
        .build();
  }

  /**
   * Advance the flow to the next question.
   *
   * @param state The previous state.
   * @return The next flow state. Returns {@code EMPTY_STATE} if there is no next question.
   */
  public static FlowState advance(FlowState state) {
    if (!isCurrentAnswered(state)) {
      return EMPTY_STATE;
    }
    int nextOfferingIndex = state.offeringIndex;
    int nextOptionIndex = state.stepIndex + 1;
    // Within one offering, the answered offering is carried over to the next option.
    Offering nextOffering = state.getCurrentOffering();
    // For example, with 2 options, step 1 moves to index 2, which rolls over to step 0 of the next
    // offering.
    if (nextOptionIndex == state.offerings.get(state.offeringIndex).steps.size()) {
      nextOfferingIndex++;
      if (nextOfferingIndex == state.offerings.size()) {
        return EMPTY_STATE;
      }
      nextOffering = toOffering(state.offerings.get(nextOfferingIndex));
      nextOptionIndex = 0;
    }
    return ((FlowStateBuilder) state.toBuilder())
        .setOfferingIndex(nextOfferingIndex)
        .setStepIndex(nextOptionIndex)
        .setCurrentOffering(nextOffering)
        .build();
  }
}
