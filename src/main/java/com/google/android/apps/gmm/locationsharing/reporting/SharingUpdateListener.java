/*
 * Answers cache changes by posting a SharingUpdateRunnable to the UI thread, where applyState
 * checks it runs. The listener exposes the reporter to that runnable.
 */
package com.google.android.apps.gmm.locationsharing.reporting;

import com.google.android.apps.gmm.locationsharing.api.SharingListener;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

final class SharingUpdateListener implements SharingListener {
  public final LocationSharingReporter reporter;

  SharingUpdateListener(LocationSharingReporter locationSharingReporter) {
    reporter = locationSharingReporter;
  }

  @Override
  public final void onChanged() {
    reporter.executors.execute(new SharingUpdateRunnable(this), ThreadType.UI_THREAD);
  }
}
