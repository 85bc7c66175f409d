package com.google.android.apps.gmm.experiences.categorical;

/** Callbacks that {@link BottomSheetController} invokes when the sheet changes state. */
interface SheetCallbacks {

  /**
   * BottomSheetController.show calls this before building its page.
   */
  void reset();

  /**
   * Called by BottomSheetController.hide after any snackbar is gone.
   */
  void hide();
}
