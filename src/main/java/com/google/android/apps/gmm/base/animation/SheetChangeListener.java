/*
 * Callback that is handed the BottomSheetState whenever a change is reported.
 */
package com.google.android.apps.gmm.base.animation;

public interface SheetChangeListener {
  public void onSheetChanged(BottomSheetState state);
}
