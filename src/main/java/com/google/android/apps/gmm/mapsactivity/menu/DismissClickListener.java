/*
 * Runs the wrapped RetryAction's retry on each click, whatever view fired it.
 */
package com.google.android.apps.gmm.mapsactivity.menu;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {

  private final RetryAction action;

  @Override
  public final void onClick(View view) {
    action.retry();
  }

  public DismissClickListener(RetryAction retryAction) {
    action = retryAction;
  }
}
