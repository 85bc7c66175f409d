/*
 * Holds the two injected providers a task card list needs, one for TaskDependencies and one for
 * the Activity, each checked for null at construction with indices 1 and 2. Neither provider is
 * invoked here, so the objects are only created when a caller calls get().
 */
package com.google.android.apps.gmm.ugc.contributions;

import android.app.Activity;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Aggregates data necessary to build the task card list.
 */
public final class TasksCardDependencies {

  public final Provider<TaskDependencies> taskDependenciesProvider;
  public final Provider<Activity> activityProvider;

  @Inject
  public TasksCardDependencies(
      Provider<TaskDependencies> taskDependenciesProvider,
      Provider<Activity> activityProvider) {
    this.taskDependenciesProvider = checkNotNull(taskDependenciesProvider, 1);
    this.activityProvider = checkNotNull(activityProvider, 2);
  }

  /**
   * Non-null values pass through unchanged, and null throws NullPointerException labelled with the
   * given index.
   */
  static <T> T checkNotNull(T instance, int index) {
    if (instance == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked"
          + " @Nullable. Argument index: " + index);
    }
    return instance;
  }
}
