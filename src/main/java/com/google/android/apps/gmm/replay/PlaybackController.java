package com.google.android.apps.gmm.replay;

import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

/**
 * A controller which emits a sequence of events at a prescribed rate.
 */
class PlaybackController implements Ticker {

  /**
   * Provider of a background executor.
   */
  private final ExecutorProvider executor;

  /**
   * Source which emits the locations.
   */
  public final LocationEmitter listener;

  /**
   * Internal state.
   */
  private int state = PlaybackState.IDLE;

  /**
   * Counter for ticks reported so far.
   */
  private long tickCount = 0;

  /**
   * Whether the controller has been stopped.
   */
  public volatile boolean stopped;

  /**
   * Whether the controller has been started.
   */
  private boolean started;

  /**
   * @param executor provider of a background executor.
   * @param listener source which emits the locations.
   */
  public PlaybackController(ExecutorProvider executor, LocationEmitter listener) {
    if (executor == null) {
      throw new NullPointerException();
    }
    this.executor = executor;
    this.listener = listener;
  }

  /**
   * Starts the controller.
   *
   * @param callback callback for when the controller finishes.
   */
  public final synchronized void start(PlaybackCallback callback) {
    if (callback == null) {
      throw new NullPointerException();
    }
    // A controller runs once: after start or stop it can never be started again.
    if (started) {
      throw new IllegalStateException();
    }
    if (stopped) {
      throw new IllegalStateException();
    }
    started = true;
    // emitLocations runs on a background pool thread, so the ticker waits never block the caller.
    executor.execute(new PlaybackTask(this, callback), ThreadType.BACKGROUND_THREADPOOL);
  }

  /**
   * Switches to {@link PlaybackState#READY}, so that {@link #waitForNext()} no longer blocks.
   */
  public final synchronized void pause() {
    state = PlaybackState.READY;
    // Wakes a thread blocked in waitForNext; advance never returns READY to IDLE, so later calls
    // do not block.
    notifyAll();
  }

  /**
   * Stops the controller.
   */
  public final synchronized void stop() {
    stopped = true;
    // notifyAll ends any wait in waitForNext or waitForMillis at once rather than at its timeout.
    notifyAll();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public final synchronized boolean waitForNext() {
    while (true) {
      if (stopped) {
        return false;
      }
      // State starts IDLE, so playback blocks here until pause() or stop() is called.
      if (state != PlaybackState.IDLE) {
        break;
      }
      try {
        wait();
      } catch (InterruptedException e) {
        // An interrupt ends playback like a stop, but without setting stopped.
        return false;
      }
    }
    return !stopped;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public final synchronized void waitForMillis(long delayMs) {
    long startMs = System.currentTimeMillis();
    while (true) {
      if (stopped) {
        break;
      }

      // Remaining time is recomputed after every wake, since wait can return early; e.g. 1000 ms
      // requested and 400 elapsed leaves 600.
      long waitMs = delayMs - (System.currentTimeMillis() - startMs);
      if (waitMs <= 0) {
        break;
      }

      // Wait.
      try {
        wait(waitMs);
      } catch (InterruptedException e) {
        // Unlike waitForNext, an interrupt here escapes to the emitter as an unchecked exception.
        throw new RuntimeException(e);
      }
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public final synchronized void advance() {
    // Only TICKING falls back to IDLE; READY stays READY.
    tickCount++;
    if (state == PlaybackState.TICKING) {
      state = PlaybackState.IDLE;
    }
    notifyAll();
  }
}
