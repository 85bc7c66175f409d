package com.google.android.apps.gmm.map.internal.store;

/**
 * The constants to represent the state of a cache's commit task.
 */
final class CacheState {
  /**
   * Idle state.  No commit is currently scheduled or running.
   */
  public static final int IDLE = 1;

  /**
   * Commit scheduled state.  A delayed commit is scheduled.  An urgent
   * request starts a commit task right away.
   */
  public static final int SCHEDULED = 2;

  /**
   * Commit running state.  A commit task has been started and has not yet
   * begun its first pass.
   */
  public static final int RUNNING = 3;

  /**
   * Commit pending state.  A commit pass is in progress.  Any commit request
   * made in this state changes the state to the dirty state.
   */
  public static final int PENDING_COMMIT = 4;

  /**
   * The dirty state.  Another commit pass is needed before the commit task
   * returns to the idle state.
   */
  public static final int DIRTY = 5;

  /**
   * Values run from 1 to 5; an int left at its default 0 matches no state and falls to the default
   * branches in requestCommit.
   */
  private static final int[] STATES = new int[] {
    IDLE, SCHEDULED, RUNNING, PENDING_COMMIT, DIRTY
  };
}
