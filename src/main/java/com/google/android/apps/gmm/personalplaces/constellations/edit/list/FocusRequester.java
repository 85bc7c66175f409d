package com.google.android.apps.gmm.personalplaces.constellations.edit.list;

import android.support.v7.widget.fg;
import android.view.View;

import com.google.android.apps.gmm.base.components.gmmrecyclerview.GmmRecyclerView;
import com.google.android.apps.gmm.personalplaces.constellations.edit.layout.ConstellationEditLayout;

/**
 * Focuses the editable view of the item at the given position and clears the
 * pending place once focus was requested.
 */
final class FocusRequester implements Runnable {

  private final EditListViewModel state;
  private final GmmRecyclerView recyclerView;
  private final int position;

  FocusRequester(EditListViewModel vm, GmmRecyclerView view, int itemPosition) {
    state = vm;
    recyclerView = view;
    position = itemPosition;
  }

  /**
   * Does nothing when position has no holder or the holder lacks a view with that id.
   */
  @Override
  public void run() {
    fg holder = recyclerView.e(position);
    if (holder != null) {
      View view = holder.c
          .findViewById(ConstellationEditLayout.layoutTypeId);
      if (view != null) {
        view.requestFocus();
        // Cleared only once focus was requested, so pendingPlace stays set after a missed attempt.
        state.pendingPlace = null;
      }
    }
  }
}
