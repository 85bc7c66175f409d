/*
 * Callback that receives whether a task succeeded, together with its location model.
 */
package com.google.android.apps.gmm.ugc.tasks.cards;

import com.google.android.apps.gmm.ugc.tasks.card.TaskLocationModel;

public interface OnTaskResultListener {
  public void onResult(boolean success, TaskLocationModel response);
}
