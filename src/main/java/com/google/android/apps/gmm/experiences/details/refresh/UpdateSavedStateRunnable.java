/*
 * UI-thread step that applies a saved-item lookup: if the model's currentKey still equals the
 * looked-up key, saved becomes whether a match was found and the save view is rebound.
 */
package com.google.android.apps.gmm.experiences.details.refresh;

import com.google.android.libraries.curvular.CurvularViews;
import com.google.common.base.Optional;

final class UpdateSavedStateRunnable implements Runnable {

  private final SaveActionModel action;
  private final String key;
  private final Optional result;

  UpdateSavedStateRunnable(SaveActionModel action, String key, Optional result) {
    this.action = action;
    this.key = key;
    this.result = result;
  }

  @Override
  public final void run() {
    SaveActionModel action = this.action;
    String key = this.key;
    Optional result = this.result;
    // A result for an older key is dropped, for example key "a" arriving after currentKey changed
    // to "b".
    if (action.currentKey.equals(key)) {
      action.saved = result.isPresent();
      if (action.saveView != null) {
        CurvularViews.unbind(action.saveView);
      }
    }
  }
}
