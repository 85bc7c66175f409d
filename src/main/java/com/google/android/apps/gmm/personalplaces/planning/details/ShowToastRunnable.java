/*
 * Shows the stored message string as a toast from the view model's activity; duration 1 is
 * Toast.LENGTH_LONG. RemoveItemFutureCallback runs it inline on the UI thread and posts it through
 * an executor otherwise.
 */
package com.google.android.apps.gmm.personalplaces.planning.details;

import android.widget.Toast;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.maps.R;

final class ShowToastRunnable implements Runnable {
  private final ShortlistItemViewModel viewModel;
  private final int messageId;

  @Override
  public final void run() {
    ShortlistItemViewModel viewModel = this.viewModel;
    int messageId = this.messageId;
    BaseFragmentActivity uiContext = viewModel.fragment;
    Toast.makeText(uiContext, uiContext.getString(messageId), 1).show();
  }
  ShowToastRunnable(ShortlistItemViewModel viewModel, int messageId) {
    this.viewModel = viewModel;
    this.messageId = R.string.SHORTLIST_REMOVE_ITEM_FAILURE;
  }
}
