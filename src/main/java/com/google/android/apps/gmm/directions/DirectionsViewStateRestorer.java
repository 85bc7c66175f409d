/*
 * On any view visibility change, whatever the flag, applies the fragment's saved edit-mode scroll
 * state to the main view's list once, then drops it.
 */
package com.google.android.apps.gmm.directions;

import android.os.Parcelable;
import android.view.View;

import com.google.android.apps.gmm.directions.layout.OneDirectionQueryFormLayout;
import com.google.android.libraries.curvular.ViewModelHolder;
import com.google.android.libraries.curvular.ViewVisibilityListener;

/**
 * Listener that restores the scroll state of the directions view.
 */
final class DirectionsViewStateRestorer implements ViewVisibilityListener {
  private final DirectionsFragment directions;

  /**
   * @param directions The parent fragment.
   */
  DirectionsViewStateRestorer(DirectionsFragment directions) {
    this.directions = directions;
  }

  @Override
  public final void onViewChanged(View view, boolean isVisible) {
    Parcelable editModeSavedState = directions.editModeSavedState;
    if (editModeSavedState != null) {
      ViewModelHolder mainView = directions.mainView;
      // If the main view is absent, the saved state is kept for a later change.
      if (mainView != null) {
        OneDirectionQueryFormLayout.restoreScrollState(
            mainView.properties.listView, editModeSavedState);
        // Clearing makes the restore happen once; later visibility changes leave the scroll
        // position alone.
        directions.editModeSavedState = null;
      }
    }
  }
}
