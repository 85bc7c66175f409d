/*
 * Feeds status updates into a CancelSavingPresenter. Each new UpdateStatus is stored first, and
 * only then is a RefreshViewRunnable posted to the presenter's executor, so the refresh reads the
 * new status.
 */
package com.google.android.apps.gmm.offline.management;

import com.google.android.apps.gmm.offline.api.UpdateStatusListener;
import com.google.android.apps.gmm.offline.region.UpdateStatus;

final class DownloadStatusListener implements UpdateStatusListener {
   private final CancelSavingPresenter owner;

   DownloadStatusListener(CancelSavingPresenter owner) {
      this.owner = owner;
   }

   @Override
   public final void onStatusChanged(UpdateStatus status) {
      CancelSavingPresenter presenter = this.owner;
      presenter.setStatus(status);
      presenter.executor.execute(new RefreshViewRunnable(presenter));
   }
}
