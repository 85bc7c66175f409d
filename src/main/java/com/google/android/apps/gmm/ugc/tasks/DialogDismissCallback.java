/*
 * When the dialog's more-questions action is tapped, closes that dialog and then hands control
 * back to the owning ChartCache through onDismissed.
 */
package com.google.android.apps.gmm.ugc.tasks;

import com.google.android.apps.gmm.base.dialog.TitledDialog;
import com.google.android.apps.gmm.ugc.tasks.cards.MoreQuestionsListener;

final class DialogDismissCallback implements MoreQuestionsListener {
  private final ChartCache owner;
  private final TitledDialog dialog;

  DialogDismissCallback(ChartCache owner, TitledDialog dialog) {
    this.owner = owner;
    this.dialog = dialog;
  }

  @Override
  public final void onMoreQuestionsTapped() {
      // The dialog is dismissed before the owner is notified, so onDismissed runs after dismiss
      // has been called.
      this.dialog.dismiss();
      this.owner.onDismissed();
  }
}
