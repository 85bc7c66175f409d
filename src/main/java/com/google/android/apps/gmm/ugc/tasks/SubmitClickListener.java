/*
 * Handles the dialog's positive button by loading tasks; any other button does nothing.
 */
package com.google.android.apps.gmm.ugc.tasks;

import android.content.DialogInterface;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.shared.util.proto.ProtoParsers;
import com.google.protos.maps.ugc.TaskLoadRequest;

final class SubmitClickListener implements DialogInterface.OnClickListener {
  private final ChartCache owner;

  SubmitClickListener(ChartCache owner) {
    this.owner = owner;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    if (which == DialogInterface.BUTTON_POSITIVE) {
      // When the task items or the menu entries are empty, the saved task request is parsed and
      // loaded directly.
      if (this.owner.taskListController.taskItems.isEmpty() ||
          this.owner.taskListController.menuController.entries.isEmpty()) {
        TaskLoadRequest requestData = (TaskLoadRequest) ProtoParsers.parseByteStringOrNull(
            this.owner.taskData.taskRequest,
            (dp) TaskLoadRequest.DEFAULT_INSTANCE.a(br.d, null));
        // A null parse result falls back to loadTasks(true).
        if (requestData != null) {
          this.owner.loadTaskFromRequest(requestData);
        } else {
          this.owner.loadTasks(true);
        }
        return;
      }
      // When both lists are non-empty, loadTasks(false) runs instead.
      this.owner.loadTasks(false);
    }
  }
}
