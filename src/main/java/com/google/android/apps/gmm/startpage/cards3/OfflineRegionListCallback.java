/*
 * When a load completes, posts an OfflineRegionRefresher for the card through the ExecutorProvider
 * onto the thread type captured when the card was built. If no thread type was captured, it logs a
 * warning and schedules nothing, so the card is not refreshed for that load.
 */
package com.google.android.apps.gmm.startpage.cards3;

import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.libraries.curvular.DefaultBase;

final class OfflineRegionListCallback implements LoadCallback {
  private final OfflineRegionListCard card;
  private final ThreadType uiThread;
  private final ExecutorProvider runner;
  private final DefaultBase view;

  @Override
  public void onLoaded() {
    OfflineRegionListCard card = this.card;
    ThreadType uiThread = this.uiThread;
    ExecutorProvider runner = this.runner;
    DefaultBase view = this.view;
    // A null uiThread here means ThreadType.current() returned null in the OfflineRegionListCard
    // constructor. In that case the refresh is never run on some other thread.
    if (uiThread == null) {
      Logger.logWarning(
          "View created on untagged thread.  This cannot be used to run the OfflineRegionListCallback on.");
    } else {
      runner.execute(new OfflineRegionRefresher(card, view), uiThread);
    }
  }

  OfflineRegionListCallback(OfflineRegionListCard card, ThreadType uiThread, ExecutorProvider runner, DefaultBase view) {
    this.card = card;
    this.uiThread = uiThread;
    this.runner = runner;
    this.view = view;
  }
}
