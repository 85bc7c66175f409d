/*
 * Turns every click on its view into a call to the primary action of the supplied task set
 * callbacks.
 */
package com.google.android.apps.gmm.ugc.tasks.cards;

import android.view.View;

final class ActionClickListener implements View.OnClickListener {
  private final TaskSetCallbacks callbacks;

  ActionClickListener(TaskSetCallbacks callbacks) {
    this.callbacks = callbacks;
  }

  @Override
  public void onClick(View v) {
    callbacks.onPrimaryAction();
  }
}
