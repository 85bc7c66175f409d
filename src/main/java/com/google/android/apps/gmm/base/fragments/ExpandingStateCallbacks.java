/*
 * Keeps an ExpandingStateHolder's sheet state in step with its fragment's lifecycle, and reacts
 * only to events for the holder's own fragment. On creation it restores the state from the saved
 * bundle, or from the fragment's k bundle when there is no saved one. If nothing was restored, a
 * later callback takes the sheet's current state instead. On save it writes the state's ordinal
 * under "savedExpandingState", and on the last event it unregisters itself from the fragment
 * manager.
 */
package com.google.android.apps.gmm.base.fragments;

import android.os.Bundle;

import com.google.android.apps.gmm.base.views.sheet.SheetController;
import com.google.android.apps.gmm.base.views.sheet.SheetState;

import javax.annotation.Nullable;

/**
 * Callbacks used to save and restore a fragment's expanding state.
 */
final /*package*/ class ExpandingStateCallbacks extends android.support.v4.app.ab {
  private final ExpandingStateHolder holder;

  ExpandingStateCallbacks(ExpandingStateHolder holder) {
    this.holder = holder;
  }  

  @Override
  public final void a(android.support.v4.app.k_2 fragment, @Nullable Bundle savedInstanceState) {
    // Only fills a state that is still null, so a value the holder already has is kept.
    if (holder.fragment.equals(fragment) && holder.expandingState == null) {
      Bundle retrievedSavedInstance =
          (savedInstanceState != null) ? savedInstanceState : fragment.k;
      holder.expandingState =
          retrievedSavedInstance != null
          && retrievedSavedInstance.containsKey("savedExpandingState")
          ? SheetState.values()[retrievedSavedInstance.getInt("savedExpandingState")]
          : null;
    }
  }

  @Override
  public final void a(android.support.v4.app.k_2 fragment) {
    // Without a restored state, take the sheet's current state.
    if (holder.fragment.equals(fragment) && holder.expandingState == null) {
      SheetController controller = holder.scrollController;
      // While the controller has no sheet layout, the state stays null and the save callback
      // writes nothing.
      if (controller.getSheetLayout() != null) {
        holder.expandingState = controller.getSheetLayout().getState();
      }
    }
  }

  @Override 
  public final void b(android.support.v4.app.k_2 fragment, Bundle outState) {
    if (holder.fragment.equals(fragment)) {
      SheetState currentState = holder.expandingState;

      if (outState != null && currentState != null) {
        outState.putInt("savedExpandingState", currentState.ordinal());
      }
    }
  }

  @Override
  public final void a(android.support.v4.app.z fragmentManager, android.support.v4.app.k_2 fragment) {
    // Unregister these callbacks for the tracked fragment.
    if (holder.fragment.equals(fragment)) {
      // Removes these callbacks so they no longer track anything once the holder's fragment is
      // done.
      fragmentManager.b(this);
    }
  } 
}
