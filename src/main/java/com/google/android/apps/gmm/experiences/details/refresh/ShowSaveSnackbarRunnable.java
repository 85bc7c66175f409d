/*
 * UI-thread step that applies the new saved flag to SaveActionModel, shows a snackbar on the
 * activity's content view and rebinds the save view. A save shows the after-save title with an
 * action that opens the starred list through OpenStarredListListener; a removal shows the
 * removed-from-list message without an action.
 */
package com.google.android.apps.gmm.experiences.details.refresh;

import android.support.design.snackbar.BaseTransientBottomBar;
import android.support.design.widget.Snackbar;

import com.google.android.apps.gmm.experiences.ExperiencesUtil;
import com.google.android.libraries.curvular.CurvularViews;

final class ShowSaveSnackbarRunnable implements Runnable {

  private final SaveActionModel action;
  private final boolean saved;

  ShowSaveSnackbarRunnable(SaveActionModel action, boolean saved) {
    this.action = action;
    this.saved = saved;
  }

  @Override
  public final void run() {
    SaveActionModel action = this.action;
    action.saved = this.saved;
    BaseTransientBottomBar snackbar;
    if (action.saved) {
      Snackbar saveSnackbar =
          Snackbar.make(
              action.activity.findViewById(android.R.id.content),
              ExperiencesUtil.SAVE_EXPERIENCE_AFTER_SAVE_SNACKBAR_TITLE,
              0);
      int actionText = ExperiencesUtil.SAVE_EXPERIENCE_AFTER_SAVE_SNACKBAR_ACTION;
      OpenStarredListListener listener = new OpenStarredListListener(action);
      snackbar = saveSnackbar.setAction(saveSnackbar.f.getText(actionText), listener);
    } else {
      snackbar =
          Snackbar.make(
              action.activity.findViewById(android.R.id.content),
              ExperiencesUtil.SAVE_EXPERIENCE_REMOVE_FROM_LIST,
              0);
    }
    snackbar.d();
    // With no saveView, only the flag and the snackbar change.
    if (action.saveView != null) {
      CurvularViews.unbind(action.saveView);
    }
  }
}
