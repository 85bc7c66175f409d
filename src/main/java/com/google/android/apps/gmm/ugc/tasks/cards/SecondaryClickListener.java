/*
 * Passes each click, with its view, to onViewClicked on the model's callbacks.
 */
package com.google.android.apps.gmm.ugc.tasks.cards;

import android.view.View;

final class SecondaryClickListener implements View.OnClickListener {
  private final TaskSetModel model;

  SecondaryClickListener(TaskSetModel model) {
    this.model = model;
  }

  @Override
  public void onClick(View v) {
    model.callbacks.onViewClicked(v);
  }
}
