/*
 * Click listener that forwards every click to a PhotoReceiptViewModel's onClick; the clicked view
 * itself is ignored.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.common;

import android.view.View;

import com.google.android.apps.gmm.mapsactivity.locationhistory.receipts.PhotoReceiptViewModel;

final class ReceiptClickListener implements View.OnClickListener {

  private final PhotoReceiptViewModel viewModel;

  ReceiptClickListener(PhotoReceiptViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public void onClick(View v) {
    viewModel.onClick();
  }
}
