/*
 * Runs commit passes for a CommittableCache on an executor thread. It coordinates with
 * requestCommit through the cache's state field, which it reads and writes only while holding the
 * cache's monitor. A run goes ahead only from SCHEDULED or RUNNING. Each loop iteration then marks
 * the state PENDING_COMMIT and commits the target. A commit request that arrives during a pass
 * turns the state into DIRTY, which forces another pass.
 */
package com.google.android.apps.gmm.map.internal.store;

import com.google.android.apps.gmm.map.internal.store.api.CacheCommitTarget;

/**
 * Task to commit a cache.
 */
final class CacheCommitTask implements Runnable {
  private final CommittableCache cache;

  /**
   * Constructs the cache commit task.
   *
   * @param cache the cache to commit
   */
  CacheCommitTask(CommittableCache cache) {
    this.cache = cache;
  }

  /**
   * Implements the cache commit task.
   */
  @Override
  public final void run() {
    CacheCommitTarget commitTarget;

    /*
     * Exit early if we have decided not to commit.
     */
    synchronized (this.cache) {
      // A delayed task that fires after an urgent task already ran sees IDLE, and one that fires
      // while another task is mid-pass sees PENDING_COMMIT or DIRTY; both return without
      // committing.
      if ((this.cache.state != CacheState.SCHEDULED) && (this.cache.state != CacheState.RUNNING)) {
        return;
      }
      // Starting as DIRTY makes the first loop iteration run a pass instead of stopping.
      this.cache.state = CacheState.DIRTY;
    }

    {
      String tileTypeName = String.valueOf(this.cache.tileType);
      new StringBuilder(17 + String.valueOf(tileTypeName).length()).append("Cache commit run ").append(tileTypeName);
    }

    try {
      while (true) {
        synchronized (this.cache) {
          // Still PENDING_COMMIT means no commit request came in during the last pass, so the run
          // can end.
          if (this.cache.state == CacheState.PENDING_COMMIT) {
            this.cache.state = CacheState.IDLE;
            break;
          }
          // This is set before the pass so that requestCommit, seeing PENDING_COMMIT, can flip it
          // to DIRTY and force another pass.
          this.cache.state = CacheState.PENDING_COMMIT;
        }

        // This call may wait inside getCommitTarget until the cache lets the target out. It
        // returns null if the thread is interrupted or no target exists.
        commitTarget = this.cache.getCommitTarget();
        if (commitTarget == null) {
          // With no target, the next iteration normally finds PENDING_COMMIT and ends the run as
          // IDLE.
          continue;
        }

        try {
          {
            String tileTypeName = String.valueOf(this.cache.tileType);
            new StringBuilder(18 + String.valueOf(tileTypeName).length()).append("Cache commit pass ").append(tileTypeName);
          }
          commitTarget.commit();
        } finally {
          String tileTypeName = String.valueOf(this.cache.tileType);
          new StringBuilder(18 + String.valueOf(tileTypeName).length()).append("Cache commit pass ").append(tileTypeName);
        }
      }
    } finally {
      {
        String tileTypeName = String.valueOf(this.cache.tileType);
        new StringBuilder(17 + String.valueOf(tileTypeName).length()).append("Cache commit run ").append(tileTypeName);
      }

      synchronized (this.cache) {
        // If commit threw, the state is left at PENDING_COMMIT or DIRTY; resetting it lets later
        // requests start a new task.
        if ((this.cache.state == CacheState.PENDING_COMMIT) || (this.cache.state == CacheState.DIRTY)) {
          this.cache.state = CacheState.IDLE;
        }
      }
    }
  }
}
