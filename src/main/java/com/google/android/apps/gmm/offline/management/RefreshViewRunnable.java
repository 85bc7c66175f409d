/*
 * Runs on the presenter's executor after a status change and calls CurvularViews.unbind on the
 * presenter, but only while its fragment is resumed.
 */
package com.google.android.apps.gmm.offline.management;

import com.google.android.libraries.curvular.CurvularViews;

final class RefreshViewRunnable implements Runnable {
   private final CancelSavingPresenter owner;

   RefreshViewRunnable(CancelSavingPresenter owner) {
      this.owner = owner;
   }

   @Override
   public final void run() {
      CancelSavingPresenter presenter = this.owner;
      if (presenter.fragment.resumed) {
         CurvularViews.unbind(presenter);
      }

   }
}
