/*
 * Wraps the single injected TaskRequestSink provider for task rows and rejects a null provider
 * with a NullPointerException. Its static checkNotNull is also called by ImproveMapCard to check
 * each navigator and task request.
 */
package com.google.android.apps.gmm.ugc.contributions;

import com.google.android.apps.gmm.ugc.tasks.api2.TaskRequestSink;

import javax.inject.Inject;
import javax.inject.Provider;

/** Aggregates objects needed by a task to run. */
public final class TaskDependencies {

  public final Provider<TaskRequestSink> taskNavigatorProvider;

  @Inject
  public TaskDependencies(
      Provider<TaskRequestSink> taskNavigatorProvider) {
    this.taskNavigatorProvider = checkNotNull(taskNavigatorProvider, 1);
  }

  /**
   * Returns the argument unchanged when it is non-null; the index only labels the exception
   * message.
   */
  static <T> T checkNotNull(T instance, int index) {
    if (instance == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked"
          + " @Nullable. Argument index: " + index);
    }
    return instance;
  }
}
