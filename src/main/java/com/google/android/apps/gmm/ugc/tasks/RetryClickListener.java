/*
 * Forwards a click on the retry button to the TaskRequestCallback, which requests the place again.
 */
package com.google.android.apps.gmm.ugc.tasks;

import android.view.View;

final class RetryClickListener implements View.OnClickListener {
  private final TaskRequestCallback owner;

  RetryClickListener(TaskRequestCallback callback) {
    this.owner = callback;
  }

  @Override
  public final void onClick(View view) {
    this.owner.retryRequest();
  }
}
