/*
 * Adapts a Runnable to a click listener: each click runs the action, whatever view was clicked.
 */
package com.google.android.apps.gmm.directions;

import android.view.View;

final class RunnableClickListener implements View.OnClickListener {
  private final Runnable action;

  RunnableClickListener(Runnable action) {
      this.action = action;
  }

  @Override
  public final void onClick(View view) {
      this.action.run();
  }
}
