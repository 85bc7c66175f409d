/*
 * Handles the outcome of removing a plan item, which ShortlistItemViewModel.headerView starts: a
 * failure shows the removal-failure toast through ShowToastRunnable, while success changes nothing
 * on screen.
 */
package com.google.android.apps.gmm.personalplaces.planning.details;

import com.google.android.apps.gmm.personalplaces.alias.BackgroundRunner;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.maps.R;
import com.google.common.util.concurrent.FutureCallback;

final class RemoveItemFutureCallback implements FutureCallback {
  private final ShortlistItemViewModel viewModel;

  RemoveItemFutureCallback(ShortlistItemViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public final void onFailure(Throwable failure) {
    viewModel.planItem.getLocation().toDebugString();
    // Show toast
    ShortlistItemViewModel viewModel = this.viewModel;
    BackgroundRunner placesStore = viewModel.executors;
    Runnable showToastRunnable = new ShowToastRunnable(viewModel, R.string.SHORTLIST_REMOVE_ITEM_FAILURE);
    // Already on the UI thread, the toast is shown inline; from any other thread the runnable is
    // handed to the view model's BackgroundRunner executor.
    if (ThreadType.UI_THREAD.isCurrentThread()) {
      showToastRunnable.run();
    } else {
      placesStore.executor.execute(showToastRunnable);
    }
  }

  @Override
  public final void onSuccess(Object o) {
    viewModel.planItem.getLocation().toDebugString();
  }
}
