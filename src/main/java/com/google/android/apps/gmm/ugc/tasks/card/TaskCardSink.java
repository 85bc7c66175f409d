/*
 * Single callback through which both task cards and task sequences receive a TaskUpdate.
 */
package com.google.android.apps.gmm.ugc.tasks.card;

import com.google.maps.proto.TaskUpdate;

/**
 * Receives task updates.
 */
public abstract interface TaskCardSink {

  void onTaskUpdate(TaskUpdate tagInfo);
}
