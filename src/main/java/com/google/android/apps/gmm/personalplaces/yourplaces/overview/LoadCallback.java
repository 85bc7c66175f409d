/*
 * Receives the Boolean result of the store refresh started in OverviewFragment.loadData. A true
 * result reloads the stored lists on the calling background thread, and false posts
 * UpdateViewsRunnable to the UI thread.
 */
package com.google.android.apps.gmm.personalplaces.yourplaces.overview;

import com.google.android.apps.gmm.shared.util.threading.ResultCallback;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

final class LoadCallback implements ResultCallback {

  private final OverviewFragment overviewPage;

  LoadCallback(OverviewFragment fragment) {
    overviewPage = fragment;
  }

  @Override
  public void onResult(Object result) {
    OverviewFragment page = overviewPage;
    if ((Boolean) result) {
      page.loadPlaceLists();
    } else {
      page.uiRunner.execute(new UpdateViewsRunnable(page), ThreadType.UI_THREAD);
    }
  }
}
