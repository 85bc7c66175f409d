package com.google.android.apps.gmm.ugc.tasks;

/**
 * Contains handles to global services that are needed for the tasks fragments
 * to function properly.
 */
public final class TasksEnvironment {
  /** Passed to the task fragments when they are created. */
  public final com.google.android.apps.gmm.cache.ClockProvider eventSource;

  @f.b.a_2
  public TasksEnvironment(
      com.google.android.apps.gmm.cache.ClockProvider eventSource) {
    // Every task fragment the launcher creates receives this same clock provider.
    this.eventSource = eventSource;
  }
}
