/*
 * Declares the events a client reports about the task flow: a result with icon and title,
 * cancellation, dismissal, and per-task action, skip and completion. The last three each carry the
 * task sequence, and only a skip may pass a null task.
 */
package com.google.android.apps.gmm.ugc.tasks.cards;

import com.google.android.apps.gmm.ugc.tasks.card.TaskCardBase;
import com.google.android.apps.gmm.ugc.tasks.card.TaskSequence;
import com.google.au.proto.PlaceIconConfig;

import javax.annotation.Nullable;

/**
 * Interface by which clients send task events.
 */
public interface TaskCallbacks {

    void showResult(PlaceIconConfig taskIcon, String taskTitle);

    void onCancelled();

    void onTaskAction(TaskCardBase task, TaskSequence sequence);

    void onTaskSkipped(@Nullable TaskCardBase task, TaskSequence sequence);

    void onTaskCompleted(TaskCardBase task, TaskSequence sequence);

    void onDismissed();
}
