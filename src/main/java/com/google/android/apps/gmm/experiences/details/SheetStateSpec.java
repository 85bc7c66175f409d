/*
 * Sheet state policy for the details fragment, allowing HIDDEN, EXPANDED and FULLY_EXPANDED while
 * an experience is present. Without one, both methods pin the sheet to a single state: EXPANDED if
 * the fragment is expanded by default, otherwise HIDDEN.
 */
package com.google.android.apps.gmm.experiences.details;

import com.google.android.apps.gmm.base.views.sheet.SheetState;
import com.google.android.apps.gmm.base.views.sheet.SheetStatePolicy;
import com.google.common.collect.ImmutableList;

import java.util.List;

final class SheetStateSpec extends SheetStatePolicy {

  private final ExperienceDetailsFragment fragment;

  SheetStateSpec(ExperienceDetailsFragment fragment) {
    super(com.google.common.c.en.a(SheetState.HIDDEN, SheetState.EXPANDED, SheetState.FULLY_EXPANDED));
    this.fragment = fragment;
  }

  @Override
  public final List<SheetState> getAllowedStates(SheetState defaultState) {
    if (this.fragment.experienceOptional.isPresent()) {
      return super.getAllowedStates(defaultState);
    } else {
      return ImmutableList.of(
          this.fragment.isExpandedByDefault() ? SheetState.EXPANDED : SheetState.HIDDEN);
    }
  }

  @Override
  public final SheetState resolveState(SheetState currentState, SheetState newState) {
    if (this.fragment.experienceOptional.isPresent()) {
      // With an experience, a sheet currently COLLAPSED resolves to HIDDEN whatever was requested,
      // so COLLAPSED to EXPANDED yields HIDDEN.
      return currentState == SheetState.COLLAPSED
          ? SheetState.HIDDEN
          : super.resolveState(currentState, newState);
    } else {
      return this.fragment.isExpandedByDefault() ? SheetState.EXPANDED : SheetState.HIDDEN;
    }
  }
}
