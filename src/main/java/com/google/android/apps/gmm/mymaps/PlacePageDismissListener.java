/*
 * Sheet listener installed by PlacePageSetup: any sheet change drops the saved expanding state, so
 * the next PlacePageSetup run starts the sheet collapsed.
 */
package com.google.android.apps.gmm.mymaps;

import com.google.android.apps.gmm.base.animation.BottomSheetState;
import com.google.android.apps.gmm.base.animation.SheetChangeListener;

/**
 * Clears the saved expanding state when the sheet changes.
 */
final class PlacePageDismissListener implements SheetChangeListener {
  private final MyMapsPlaceFragment fragment;

  @Override
  public final void onSheetChanged(BottomSheetState state) {
    fragment.pageFragmentHelper.expandingState = null;
  }

  PlacePageDismissListener(MyMapsPlaceFragment fragment) {
    this.fragment = fragment;
  }
}
