/*
 * Accepts prefetch progress and completion callbacks and ignores both; subclasses may override
 * only onProgress.
 */
package com.google.android.apps.gmm.directions;

import com.google.android.apps.gmm.map.prefetch.api.PrefetchListener;

class NoOpPrefetchListener implements PrefetchListener {

  @Override
  public void onProgress(int percentComplete) {
    // Do nothing.
  }

  @Override
  public final void onComplete() {
    // Do nothing.
  }

}
