/*
 * Callbacks a task card uses to report navigation, completion, edits, stage changes and removal to
 * its owner. BaseTask calls onTaskFinished from expand and getForeground, and onStageChanged from
 * setStep.
 */
package com.google.android.apps.gmm.ugc.tasks.cards;

import com.google.android.apps.gmm.ugc.tasks.card.LoadingListener;
import com.google.android.apps.gmm.ugc.tasks.card.TaskCardBase;

import javax.annotation.Nullable;

public interface TaskController {
   <T extends TaskCardBase & LoadingListener> void onTaskNavigate(T task);
   void onTaskFinished(TaskCardBase task);
   void onTaskEdited(TaskCardBase task, String entityId, boolean remove);
   void onStageChanged(TaskCardBase task);
   void onTaskRemoved(TaskCardBase task);
   void onMessage(@Nullable CategoryTask2 task);
}
