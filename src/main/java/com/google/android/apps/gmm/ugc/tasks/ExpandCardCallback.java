/*
 * Reacts to the see-places action by dismissing the dialog. Only when a current task exists does
 * it prepare the owner for expansion and move the sheet to the expanded state.
 */
package com.google.android.apps.gmm.ugc.tasks;

import com.google.android.apps.gmm.base.dialog.TitledDialog;
import com.google.android.apps.gmm.base.views.sheet.SheetState;
import com.google.android.apps.gmm.ugc.tasks.cards.SeePlacesListener;

final class ExpandCardCallback implements SeePlacesListener {
  private final TitledDialog dialog;
  private final ChartCache owner;

  ExpandCardCallback(ChartCache owner, TitledDialog dialog) {
    this.owner = owner;
    this.dialog = dialog;
  }

  @Override
  public final void onSeePlaces() {
      this.dialog.dismiss();
      // With no current task the dialog still closes, but the sheet stays where it is.
      if (this.owner.taskListController.currentTask() !=  null) {
        // prepareExpand is called before moveTo, so the owner is prepared before the sheet
        // expands.
        this.owner.prepareExpand();
        this.owner.sheet.moveTo(SheetState.EXPANDED);
      }
    }
}
