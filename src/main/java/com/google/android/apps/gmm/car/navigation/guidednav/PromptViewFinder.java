package com.google.android.apps.gmm.car.navigation.guidednav;

import android.view.View;

import com.google.android.apps.gmm.car.navigation.guidednav.statuspanel.StatusPanelBinder;
import com.google.android.apps.gmm.car.navigation.prompt.PromptLayoutBinder;
import com.google.android.apps.gmm.car.views.DefaultFocusingFrameLayout;
import com.google.android.apps.gmm.car.views.FocusViewFinder;

/** Finds report view for car. */
final class PromptViewFinder implements FocusViewFinder {

  private final CarGuidedNavController navigator;

  PromptViewFinder(CarGuidedNavController navigator) {
    this.navigator = navigator;
  }

  @f.a.a_2
  @Override
  public final View findView(DefaultFocusingFrameLayout view) {
    // guidedNavComponents must be set before focus is searched; a null value throws
    // NullPointerException.
    if (this.navigator.guidedNavComponents == null) {
      throw new NullPointerException();
    }
    // If there is a ongoing prompt, focus on it.
    View focusableView = view.findViewById(PromptLayoutBinder.selectedKey);
    // If selected key is not present focus on one of the status panel views based on the current state.
    if (focusableView == null) {
      // An ongoing prompt takes focus first. Otherwise the alternate view gets focus only when the
      // panel prefers it and the primary view is hidden. A shown primary view comes next, and the
      // default focus ID is last.
      if (this.navigator.guidedNavComponents.panelConfig.prefersAlternateView()
          && !Boolean.valueOf(this.navigator.guidedNavComponents.state.showPrimary)) {
        focusableView = view.findViewById(StatusPanelBinder.alternateViewId);
      } else if (Boolean.valueOf(this.navigator.guidedNavComponents.state.showPrimary)) {
        focusableView = view.findViewById(StatusPanelBinder.primaryViewId);
      } else { // default focus ID
        focusableView = view.findViewById(StatusPanelBinder.defaultFocusId);
      }
    }
    // May be null when none of the looked-up IDs is present in the layout.
    return focusableView;
  }
}
