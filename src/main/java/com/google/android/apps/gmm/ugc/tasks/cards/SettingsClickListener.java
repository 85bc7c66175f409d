/*
 * Calls openSettings on the model's settings provider for every click on its view.
 */
package com.google.android.apps.gmm.ugc.tasks.cards;

import android.view.View;

final class SettingsClickListener implements View.OnClickListener {
  private final TaskSetModel model;

  SettingsClickListener(TaskSetModel model) {
    this.model = model;
  }

  @Override
  public void onClick(View v) {
    model.settings.openSettings();
  }
}
