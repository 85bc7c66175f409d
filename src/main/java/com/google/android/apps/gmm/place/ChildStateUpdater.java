/*
 * Deferred action that applies one sheet state, fixed at construction, to every PlaceTabView
 * attached to the pager when it runs.
 */
package com.google.android.apps.gmm.place;

import android.view.View;

import com.google.android.apps.gmm.base.views.sheet.SheetState;
import com.google.android.apps.gmm.place.api.PlaceTabView;
import com.google.android.apps.gmm.util.actions.PendingAction;

final class ChildStateUpdater extends PendingAction {
  
  private final PlacePageViewPager pager;
  private final SheetState targetState;

  ChildStateUpdater(PlacePageViewPager pager, SheetState targetState) {
    this.pager = pager;
    this.targetState = targetState;
  }

  @Override
  public void run() {
    int childCount = pager.getChildCount();
    // Only children attached at run time are updated, and children that are not PlaceTabView are
    // skipped.
    for (int i = 0; i < childCount; i++) {
      View child = pager.getChildAt(i);
      if (child instanceof PlaceTabView) {
        ((PlaceTabView) child).setSheetState(targetState);
      }
    }
  }
}
