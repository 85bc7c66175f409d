/*
 * A deferred task that sets the manager's bottom sheet exposure to a height when run. The height
 * is fixed when the runnable is created, not read from the manager when it runs.
 */
package com.google.android.apps.gmm.navigation.ui.freenav;

final class SheetHeightRunnable implements Runnable {
  private final FreeNavBottomSheetManager manager;
  private final int height;

  SheetHeightRunnable(FreeNavBottomSheetManager bottomSheetManager, int height) {
    this.manager = bottomSheetManager;
    this.height = height;
  }

  @Override
  public final void run() {
    FreeNavBottomSheetManager bottomSheetManager = this.manager;
    int height = this.height;
    bottomSheetManager.viewRef.a().setExposurePixels(height);
  }
}
