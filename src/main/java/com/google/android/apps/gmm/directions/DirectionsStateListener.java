/*
 * Applies each new FragmentState to the screen: it pushes the state into the controller's page,
 * rebuilds the toolbar through createHeaderModel, and sets the view's content description to the
 * same title. It does nothing once the fragment is no longer added.
 */
package com.google.android.apps.gmm.directions;

import static java.util.Objects.requireNonNull;

import android.view.View;

import com.google.android.apps.gmm.directions.routing.FragmentState;
import com.google.android.apps.gmm.directions.routing.StateChangeListener;

final class DirectionsStateListener implements StateChangeListener {
  private final DirectionsFragment3 fragment;

  DirectionsStateListener(DirectionsFragment3 fragment) {
    super();
    this.fragment = fragment;
  }

  @Override
  public final void onStateChanged(FragmentState state) {
    // State changes can arrive after the fragment is detached, and by then the toolbar and view
    // may be gone.
    if (!this.fragment.isAdded()) {
      return;
    }

    // Update the content, header and content description for the new state.
    requireNonNull(this.fragment.transitSystemController).page.update(state);
    this.fragment.updateToolbar(this.fragment.createHeaderModel(state));
    View fragmentView = this.fragment.getView();
    if (fragmentView != null) {
      // Uses buildTitle, so the description always matches the toolbar title for the same state.
      fragmentView.setContentDescription(this.fragment.buildTitle(state));
    }
    com.google.android.libraries.curvular.ed.a(requireNonNull(this.fragment.transitSystemController));
  }
}
