package com.google.android.apps.gmm.base.fragments;

import com.google.android.apps.gmm.base.views.sheet.SheetController;
import com.google.android.apps.gmm.base.views.sheet.SheetState;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * Holds the expanding state of a fragment's sheet and keeps it in the fragment's saved instance
 * state.
 */
public final class ExpandingStateHolder {
  public final android.support.v4.app.k_2 fragment;
  public final SheetController scrollController;
  
  /**
   * Null until read from saved state or from the sheet; a null state is never written to the
   * bundle.
   */
  @Nullable public SheetState expandingState;

  @Inject
  public ExpandingStateHolder(
      android.support.v4.app.s activity,
      android.support.v4.app.k_2 fragment,
      SheetController scrollController) {
    this.fragment = fragment;
    this.scrollController = scrollController;

    // Callbacks are registered at construction and remove themselves for this fragment in
    // ExpandingStateCallbacks.
    activity.a.a.c.a(new ExpandingStateCallbacks(this));
  }
}
