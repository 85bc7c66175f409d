package com.google.android.apps.gmm.location.compass;

import com.google.android.apps.gmm.location.model.BooleanSetting;
import com.google.android.apps.gmm.location.model.MotionEstimate;
import com.google.android.apps.gmm.location.model.MotionSample;
import com.google.android.apps.gmm.location.updates.LocationController;
import com.google.android.apps.gmm.location.updates.LocationUpdateListener;
import com.google.android.apps.gmm.location.updates.UpdateFrequency;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.util.threading.CompletionHolder;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.common.c.fn;
import com.google.common.c.ge;
import com.google.common.c.gf;
import com.google.common.util.a.bl;
import com.google.common.util.a.cc;
import com.google.common.util.a.cg;

import java.util.WeakHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;

/**
 * Location controller driven by {@link MotionEstimate} events. It reports itself inactive once no
 * estimate has arrived for {@link #TIMEOUT_MS}.
 */
public class ThrottledLocationProvider implements LocationController {

  /** Guards {@link #listeners}. */
  public final Object lock = new Object();

  /**
   * Keys are weak, so a listener held nowhere else can drop out without removeListener. Values are
   * always null.
   */
  public final WeakHashMap<LocationUpdateListener, Object> listeners = new WeakHashMap<>();
  /**
   * -1 means no bearing. This is the value at construction and after setActive(false).
   */
  public volatile float bearing = -1;
  public volatile float accuracy = 0;
  /**
   * -1 until the first estimate and after deactivation. ProviderSubscriber sends a status change
   * whenever the bucket differs from this value.
   */
  public volatile int speedBucket = -1;
  private final EventBus eventBus;

  /** How long we will continue to be active after the last estimate. */
  static final long TIMEOUT_MS = 2000L;

  private final cg scheduler;
  private final Executor executor;
  private final Runnable timeoutTask;
  private final ProviderHolder holder;
  public final com.google.android.libraries.time.Clock clock;

  /** True while recent estimates are being reported. */
  private boolean active = false;
  /** True if listeners are to be notified. */
  public volatile boolean started = false;
  /** The time of the last estimate we saw. */
  public long lastFixTime = 0;
  /** True if we have an upcoming run of the timeout task scheduled. */
  public boolean scheduled = false;

  public ThrottledLocationProvider(
      EventBus eventBus, cg scheduler, Executor executor,
      com.google.android.libraries.time.Clock clock) {
    this.timeoutTask = new ThrottleTimeoutTask(this);
    this.eventBus = eventBus;
    this.scheduler = scheduler;
    this.executor = executor;
    this.clock = clock;

    // Event subscribers reach this provider only through the holder passed to registerHandlers.
    this.holder = new ProviderHolder(this);

    @SuppressWarnings("unchecked")
    fn subscribers = new gf<>();
    // Estimates arrive on the UI thread, which scheduleTimeout and setActive both require.
    subscribers.a(MotionEstimate.class,
        new ProviderSubscriber(MotionEstimate.class, holder, ThreadType.UI_THREAD));
    eventBus.registerHandlers(holder, (ge) subscribers.a());
  }

  /**
   * Schedules the timeout task, unless it is already scheduled.
   */
  final void scheduleTimeout() {
    ThreadType.UI_THREAD.checkOnThread(true);
    if (scheduled) {
      return;
    }
    // The delay runs until TIMEOUT_MS after the last fix and is never negative. For example, a fix
    // at 1000 with the clock at 2500 gives a delay of 500.
    long delayMs = Math.max(0, (lastFixTime + TIMEOUT_MS) - clock.c());
    try {
      cc future = scheduler.a(timeoutTask, delayMs, TimeUnit.MILLISECONDS);
      future.a(new bl<>(future, new CompletionHolder<>()), executor);
    } catch (RejectedExecutionException e) {
      // If the scheduler refuses the task, the provider becomes inactive at once instead of after
      // the timeout.
      setActive(false);
    }
    // This flag is cleared only by ThrottleTimeoutTask.run, so at most one timeout is pending.
    scheduled = true;
  }

  /** Start or stop sending location updates. */
  final void setActive(boolean active) {
    ThreadType.UI_THREAD.checkOnThread(true);
    // Only real changes post a BooleanSetting; repeating the current value posts nothing.
    if (active == this.active) {
      return;
    }
    this.active = active;
    if (!active) {
      // Restores the same "unknown" values the fields have at construction.
      bearing = -1;
      accuracy = 0;
      speedBucket = -1;
    }
    // LocationManager2 copies this value into its speed flag and picks a provider again, so
    // activity here switches it to the throttled provider.
    eventBus.post(new BooleanSetting(active));
  }

  @Override
  public void start() {
    started = true;
  }

  @Override
  public void stop() {
    started = false;
  }

  @Override
  public boolean isStarted() {
    // Reports started regardless of start() and stop().
    return true;
  }

  @Override
  public void addListener(LocationUpdateListener listener) {
    // Uses the same lock under which ProviderSubscriber iterates the listeners.
    synchronized (lock) {
      listeners.put(listener, null);
    }
  }

  @Override
  public void removeListener(LocationUpdateListener listener) {
    synchronized (lock) {
      listeners.remove(listener);
    }
  }

  @Override
  public void setProvider(MotionSample event) {
  }

  @Override
  public void setUpdateFrequency(UpdateFrequency updateFrequency) {
  }
}
