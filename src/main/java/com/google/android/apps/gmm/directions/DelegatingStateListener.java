/*
 * Forwards each change reported by TransitViewState to the fragment's stateListener. The
 * fragment's no-argument e registers it through state.listen, so later mode, tab or response
 * changes reach the toolbar and content.
 */
package com.google.android.apps.gmm.directions;

import com.google.android.apps.gmm.directions.routing.FragmentState;
import com.google.android.apps.gmm.directions.routing.StateChangeListener;

final class DelegatingStateListener implements StateChangeListener {
  private final DirectionsFragment3 fragment;

  DelegatingStateListener(DirectionsFragment3 fragment) {
    super();
    this.fragment = fragment;
  }

  @Override
  public final void onStateChanged(FragmentState state) {
    this.fragment.getView();
    fragment.stateListener.onStateChanged(state);
  }
}
