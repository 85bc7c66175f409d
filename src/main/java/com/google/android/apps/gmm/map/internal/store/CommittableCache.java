package com.google.android.apps.gmm.map.internal.store;

import com.google.android.apps.gmm.map.geometry.LayerType;
import com.google.android.apps.gmm.map.internal.store.api.CacheCommitTarget;
import com.google.android.apps.gmm.map.internal.store.api.CacheStateListener;
import com.google.android.apps.gmm.shared.util.threading.ResultFuture;
import com.google.common.util.a.bl;
import com.google.common.util.a.cc;
import com.google.common.util.a.cg;

import java.util.concurrent.TimeUnit;

/**
 * Implements a thread safe cache which can be backed up.
 */
public class CommittableCache implements com.google.android.apps.gmm.map.internal.store.cache.CommittableCache {
  /**
   * The delay before a non-urgent commit runs.
   */
  private final long commitDelayMs;

  /**
   * The target for committing cache data, or <code>null</code>.
   */
  @f.a.a_2
  private final CacheCommitTarget commitTarget;

  /**
   * The executor which runs the commit tasks.
   */
  private final cg executor;

  /**
   * Object to inform of state changes.
   */
  private final CacheStateListener stateListener;

  /**
   * Set by {@link #close()} and cleared by {@link #reopen()}.
   */
  private boolean closed;

  /**
   * Whether the commit target may be handed out; set once {@link #close()} ran with a target.
   */
  private boolean commitPending;

  /**
   * The state of this cache's commit task, one of the {@link CacheState} values.
   */
  public int state;

  /**
   * The type of this cache.
   */
  public final LayerType tileType;

  /**
   * @param stateListener an object to inform on state changes.
   * @param commitTarget a target for committing data, or <code>null</code>.
   * @param executor an executor to be used to execute the commit task.
   */
  public CommittableCache(
      LayerType tileType, CacheStateListener stateListener,
      @f.a.a_2 CacheCommitTarget commitTarget,
      cg executor) {
    // A new cache starts open and IDLE.
    state = CacheState.IDLE;
    closed = false;
    this.tileType = tileType;
    this.stateListener = stateListener;
    this.commitTarget = commitTarget;
    // Satellite tiles commit after one second, all other tiles after three seconds.
    this.commitDelayMs =
        (tileType == LayerType.SATELLITE) ? 1000L : 3000L;
    this.executor = executor;
  }

  @Override
  public synchronized void close() {
    // A second close is a no-op, so the target hears onCacheClosed once per close.
    if (closed) {
      return;
    }
    if (commitTarget != null) {
      commitTarget.onCacheClosed();
    }
    if (commitTarget != null) {
      // From here on getCommitTarget stops blocking; a cache without a target never blocks anyway.
      commitPending = true;
    }
    closed = true;
    // Wakes threads waiting in getCommitTarget.
    notifyAll();
  }

  @Override
  public void invalidate(boolean readOnly) {
    // Not synchronized: when a target exists, the getCommitTarget call below blocks until close
    // has run.
    stateListener.onCacheChanged();
    if (readOnly) {
      // Null if the wait is interrupted, in which case nothing is cleared.
      CacheCommitTarget commitTarget = getCommitTarget();
      if (commitTarget != null) {
        commitTarget.clear();
      }
    }
  }

  /**
   * commitPending is never reset, so once a cache has closed, getCommitTarget no longer blocks,
   * even after a reopen.
   */
  @Override
  public synchronized void reopen() {
    if (!closed) {
      return;
    }
    stateListener.onCacheChanged();
    // This cannot block while holding the monitor: close has already set commitPending for any
    // non-null target.
    CacheCommitTarget commitTarget = getCommitTarget();
    if (commitTarget != null) {
      commitTarget.onCacheReopened();
    }
    // Cleared only after the target has been told it was reopened.
    closed = false;
  }

  @Override
  public void touch() {
    stateListener.onCacheChanged();
  }

  /**
   * Implementation of {@link com.google.android.apps.gmm.map.internal.store.api.CommittableCache#requestCommit(boolean)}.
   */
  @Override
  public synchronized void requestCommit(boolean urgent) {
    /*
     * The following writes the state transition table for the cache, which acts
     * as a finite state machine.
     *
     * If urgent is true, then the action is "commit now".  If urgent is false,
     * then the action is "commit in N seconds".
     *
     * The actions for each state are as follows:
     *
     * +---------------+--------------------+--------------------+
     * | Current State | Action             | New State          |
     * +---------------+--------------------+--------------------+
     * | IDLE          | commit now         | RUNNING            |
     * +---------------+--------------------+--------------------+
     * | IDLE          | commit in N secs   | SCHEDULED          |
     * +---------------+--------------------+--------------------+
     * | SCHEDULED     | commit now         | RUNNING            |
     * +---------------+--------------------+--------------------+
     * | SCHEDULED     | commit in N secs   | SCHEDULED          |
     * +---------------+--------------------+--------------------+
     * | RUNNING       | commit now         | RUNNING            |
     * +---------------+--------------------+--------------------+
     * | RUNNING       | commit in N secs   | RUNNING            |
     * +---------------+--------------------+--------------------+
     * | DIRTY         | commit now         | DIRTY              |
     * +---------------+--------------------+--------------------+
     * | DIRTY         | commit in N secs   | DIRTY              |
     * +---------------+--------------------+--------------------+
     * | PENDING_COMMIT| commit now         | DIRTY              |
     * +---------------+--------------------+--------------------+
     * | PENDING_COMMIT| commit in N secs   | DIRTY              |
     * +---------------+--------------------+--------------------+
     */
    if (urgent) {
      // From SCHEDULED the delayed task is not cancelled; when it runs, CacheCommitTask exits at
      // once unless the state is still SCHEDULED or RUNNING.
      switch (state) {
        case CacheState.IDLE:
        case CacheState.SCHEDULED:
          state = CacheState.RUNNING;
          executor.execute(new CacheCommitTask(this));
          break;

        case CacheState.RUNNING:
        case CacheState.DIRTY:
          break;

        // A pass is in progress; DIRTY makes the running task do one more pass.
        case CacheState.PENDING_COMMIT:
          state = CacheState.DIRTY;
          break;
        default:
          break;
      }
    } else {
      switch (state) {
        case CacheState.IDLE:
          // The task runs after commitDelayMs: 1000 ms for satellite tiles, 3000 ms for all
          // others.
          state = CacheState.SCHEDULED;
          cc future =
              executor.a(new CacheCommitTask(this), commitDelayMs, TimeUnit.MILLISECONDS);

          ResultFuture callback = new ResultFuture<>();
          future.a(new bl<>(future, callback), executor);
          break;
        case CacheState.SCHEDULED:
        case CacheState.RUNNING:
        case CacheState.DIRTY:
          /*
           * If we are already scheduled to commit, or are running the commit
           * task, there is no need to request the commit.  If we are dirty,
           * then another commit pass runs before we return to idle.
           */
          break;

        // As with an urgent request, DIRTY makes the running task do one more pass.
        case CacheState.PENDING_COMMIT:
          state = CacheState.DIRTY;
          break;
        default:
          break;
      }
    }
  }

  /**
   * Implementation of {@link com.google.android.apps.gmm.map.internal.store.api.CommittableCache#getCommitTarget()}.
   * Waits until the commit target may be handed out.
   *
   * @return the object which should be used to commit data
   */
  @Override
  @f.a.a_2
  public synchronized CacheCommitTarget getCommitTarget() {
    try {
      // Blocks until close has run when a target exists; with no target it returns null at once.
      // After an interrupt the flag is restored and null is returned.
      while ((commitTarget != null) && !commitPending) {
        this.wait();
      }
    } catch (InterruptedException e) {
      Thread.currentThread().interrupt();
      return null;
    }
    return commitTarget;
  }

  /**
   * Implementation of {@link com.google.android.apps.gmm.map.internal.store.api.CommittableCache#getStateListener()}.
   *
   * @return the cache state listener for this cache
   */
  @Override
  public CacheStateListener getStateListener() {
    return this.stateListener;
  }

  @Override
  public LayerType getTileType() {
    return tileType;
  }
}
