/*
 * A single callback that BaseTask.setStep fires after storing a card's new stage.
 */
package com.google.android.apps.gmm.ugc.tasks.cards;

import com.google.android.apps.gmm.ugc.tasks.card.TaskCardBase;

public interface TaskListener {
    void onTaskChanged(TaskCardBase task);
}
