package com.google.android.apps.gmm.mymaps.place.viewmodel;

import android.view.View;

/** Handler for a click on the My Maps header. */
final class MyMapsHeaderClickListener implements View.OnClickListener {
  private final MyMapsHeaderModel headerModel;

  MyMapsHeaderClickListener(MyMapsHeaderModel headerModel) {
    this.headerModel = headerModel;
  }

  @Override
  public void onClick(View view) {
    // This only resets the sheet; the model's own state is left as it is.
    headerModel.sheetController.reset();
  }
}
