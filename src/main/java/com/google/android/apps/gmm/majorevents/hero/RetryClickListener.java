/*
 * Click handler that ignores the clicked view and hands control to the parent page's retry method.
 */
package com.google.android.apps.gmm.majorevents.hero;

import android.view.View;

final class RetryClickListener implements View.OnClickListener {

  private final MajorEventPage parent;

  RetryClickListener(
      MajorEventPage parent) {
    this.parent = parent;
  }

  @Override
  public void onClick(View unused) {
    parent.retry();
  }
}
