/*
 * Records the tab the user picks on the transit system page in the fragment's state, so e(Bundle)
 * can save it as "tab_index" and b can restore it. It returns early when the fragment is detached.
 */
package com.google.android.apps.gmm.directions;

import static java.util.Objects.requireNonNull;

import com.google.android.apps.gmm.directions.routing.AutoFragmentState;
import com.google.android.apps.gmm.directions.routing.FragmentState;
import com.google.android.apps.gmm.directions.routing.TransitViewState;
import com.google.android.apps.gmm.gsashared.common.views.slidingtab.OnTabSelectedListener;

final class TabSelectionListener implements OnTabSelectedListener {
  private final DirectionsFragment3 fragment;

  TabSelectionListener(DirectionsFragment3 fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onTabSelected(int oldIndex, int newIndex, boolean isFromSwipe,
                                  boolean selectedFromIntent) {
    if (!this.fragment.isAdded()) {
      return;
    }

    TransitViewState state = requireNonNull(this.fragment.state);
    // Selecting the tab that is already current keeps the existing state object. For example,
    // moving from tab 0 to 2 builds a new state that copies every other field and sets tabIndex to
    // 2.
    if (state.currentState.tabIndex() != newIndex) {
      FragmentState prevState = state.currentState;
      state.currentState = new AutoFragmentState(
          prevState.response(),
          prevState.lineGroupSelection(),
          prevState.mode(),
          prevState.loadFailed(),
          prevState.needsRefresh(),
          prevState.isCustomizable(),
          newIndex,
          prevState.account());
    }
  }
}
