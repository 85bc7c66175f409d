/*
 * Handles the details toolbar's back button. Depending on the sheet's current and default states,
 * it either calls into the activity or sets the bottom sheet to collapsed.
 */
package com.google.android.apps.gmm.mymaps.place.viewmodel;

import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.google.android.apps.gmm.base.views.sheet.SheetController;
import com.google.android.apps.gmm.base.views.sheet.SheetPositionHelper;
import com.google.android.apps.gmm.base.views.sheet.SheetState;

/** Click handler for the toolbar's back button. */
final class MyMapsBackClickListener implements View.OnClickListener {

  private final FragmentActivity activity;
  private final SheetController sheetController;

  MyMapsBackClickListener(SheetController sheetController, FragmentActivity activity) {
    this.sheetController = sheetController;
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    // Collapse the sheet first where that applies; otherwise leave the page.
    SheetPositionHelper sheetLayout = sheetController.getSheetLayout();
    // The activity path runs when the sheet is in any state other than collapsed, or when
    // collapsed is its default state. Only a sheet that is already collapsed and whose default is
    // some other state reaches setSheetState below.
    if (!sheetLayout.isAtState(SheetState.COLLAPSED)
        || sheetLayout.getDefaultState() == SheetState.COLLAPSED) {
      activity.a.a.c.c();
      return;
    }
    sheetController.setSheetState(SheetState.COLLAPSED);
  }
}
