/*
 * Listens to bottom sheet state changes and dismisses the save dialog once the sheet is hidden.
 * Dismissal goes through dismissIfStarted, so it has no effect while the host activity is
 * finishing or not started.
 */
package com.google.android.apps.gmm.personalplaces.constellations.save;

final class BottomSheetStateCallback extends android.support.design.widget.d_2 {
  private final SaveToPlaceListDialog dialog;

  BottomSheetStateCallback(SaveToPlaceListDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public final void a(int newState) {
    // 5 means the sheet has been hidden.
    if (newState == 5) {
      dialog.dismissIfStarted();
    }
  }

  @Override
  public final void a() {
  }
}
