package com.google.android.apps.gmm.shared.net.callbacks;

import android.content.Context;

import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.util.threading.ResultFuture;
import com.google.android.apps.gmm.shared.util.time.TimeFormatter;
import com.google.android.apps.gmm.util.logging.ClearcutCounter;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;
import com.google.android.apps.gmm.util.metrics.EnumMapping2C;
import com.google.android.apps.gmm.util.metrics.PerformanceStats;
import com.google.android.libraries.time.Clock;
import com.google.common.base.Supplier;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableScheduledFuture;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;
import com.google.protos.maps.params.ClientParameters;

import dagger.Lazy;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nullable;

/**
 * Periodically updates the server-provided parameters.
 */
public class ParameterUpdater {
  /**
   * How often to refresh the parameters.
   */
  public static final long REFRESH_INTERVAL_MS = TimeUnit.HOURS.toMillis(6);

  /**
   * Synchronizes access to the internal state below.
   */
  public final Object stateLock = new Object();

  /**
   * Supplies the current parameters.
   */
  @Nullable public Supplier<ServerParameters> configFuture = null;

  /**
   * Callback to forward parameters to.
   */
  @Nullable
  public ParameterCallback callback = null;

  /**
   * The account id used for the next update.
   */
  @Nullable
  public AccountId account = null;

  /**
   * The locale used for the next update.
   */
  @Nullable
  public Locale locale = null;

  /** Settings used to send the parameter requests. */
  public final ParameterSettings settings;

  /**
   * Used for scheduling the parameter updates.
   */
  private final ListeningScheduledExecutorService scheduler;

  /** Used for timing and scheduling events. */
  public final Clock clock;

  /** Tasks started with the updater. */
  public final List<Task> listeners;

  /**
   * Timestamp of the last finished parameter update.
   */
  public long lastUpdateTime = 0;

  /**
   * Timestamp for the next time the parameters should be updated.
   */
  private long nextUpdateTime = 0;

  /**
   * Description on why the last update was triggered.
   */
  private String lastUpdateReason = "";

  /**
   * Count of how many update cycles ran.
   */
  private int updateCycles = 0;

  /**
   * Delay before the refresh that is scheduled after each finished update.
   */
  public long backoffMs;

  /** Used to format the status text. */
  private final Context context;

  /**
   * Synchronizes delivery of the parameters to the callback. This is separate from
   * {@link #stateLock}.
   */
  private final Object callbackLock = new Object();

  /**
   * The most recently delivered update cycle; older cycles are not delivered.
   */
  private int lastDeliveredCycle = 0;

  /**
   * @param settings settings for the parameter requests
   * @param context Android context used for formatting the status text
   */
  public ParameterUpdater(ParameterSettings settings, Context context,
      ListeningScheduledExecutorService scheduler, Clock clock,
      Lazy<AnalyticsLogger> analyticsProvider,
      Lazy<AccountManager2> loginProvider) {
    // The account and locale listeners are only registered here. Nothing observes changes until
    // each task is executed.
    this(new ArrayList<Task>(), settings, scheduler, clock, context, analyticsProvider);
    listeners.add(new AccountChangeListener(this, loginProvider));
    listeners.add(new LocaleChangeListener(this, context));
  }

  private ParameterUpdater(List<Task> taskToStart, ParameterSettings settings,
      ListeningScheduledExecutorService scheduler, Clock clock, Context context,
      Lazy<AnalyticsLogger> analyticsProvider) {
    this.listeners = taskToStart;
    this.settings = settings;
    this.scheduler = scheduler;
    this.clock = clock;
    this.context = context;
    this.analyticsProvider = analyticsProvider;
  }

  /** Used to record metrics about parameter refresh events. */
  public final Lazy<AnalyticsLogger> analyticsProvider;

  /**
   * The task of the pending update, so that it can be cancelled.
   * Access should be through stateLock.
   */
  @Nullable private ParameterUpdateTask pendingUpdate = null;

  /**
   * Schedule the parameters to be updated.
   * @param when When to schedule the parameter update, in milliseconds from now.
   * @param why Short description of why it was scheduled.
   */
  final void scheduleUpdate(long when, String why) {
    synchronized (stateLock) {
      // Uses the same clock as lastUpdateTime, so getStatus can subtract the two.
      nextUpdateTime = clock.elapsedRealtime() + when;

      // Only an immediate task for the same non-null account and locale is kept. Any other pending
      // task is marked cancelled, its in-flight request is cancelled, and it is replaced; a null
      // account never matches.
      if (pendingUpdate != null) {
        if (pendingUpdate.account != null
            && pendingUpdate.account.equals(account)
            && pendingUpdate.locale.equals(locale)
            && pendingUpdate.immediate) {
          // An identical immediate update is already pending -- do nothing.
          return;
        }
        // A non-identical task is pending -- cancel.
        pendingUpdate.cancelled = true;
        if (pendingUpdate.pendingRequest != null) {
          pendingUpdate.pendingRequest.cancel();
        }
      }

      // when == 0 marks the task immediate, and only immediate tasks let later identical requests
      // be dropped.
      pendingUpdate = new ParameterUpdateTask(
          this, account, locale, why, when == 0);
      ListenableScheduledFuture reg = scheduler.schedule(pendingUpdate,
          when, TimeUnit.MILLISECONDS);

      ResultFuture future = new ResultFuture<>();
      Futures.addCallback(reg, future, scheduler);

      // Log a metric for the pending task.
      if (when == 0) {
        ClearcutCounter counter = (ClearcutCounter) analyticsProvider.get()
            .getMetric(PerformanceStats.clientParametersUpdateType);
        int bucket = EnumMapping2C.toInt(2);
        com.google.android.gms.clearcut.i_2 histogram = counter.counter;
        if (histogram != null) {
          histogram.a(bucket, 1L);
        }
      } else {
        ClearcutCounter counter = (ClearcutCounter) analyticsProvider.get()
            .getMetric(PerformanceStats.clientParametersUpdateType);
        int bucket = EnumMapping2C.toInt(1);
        com.google.android.gms.clearcut.i_2 histogram = counter.counter;
        if (histogram != null) {
          histogram.a(bucket, 1L);
        }
      }
    }
  }

  /**
   * Callback for when an update is done.  parameters may be null.
   */
  final void onUpdateFinished(ParameterUpdateTask task, @Nullable ClientParameters parameters) {
    // A null response is delivered as the default proto.
    parameters = (parameters != null) ? parameters : ClientParameters.DEFAULT_INSTANCE;
    int ourCycle;
    ParameterCallback callback;
    synchronized (stateLock) {
      if (task.cancelled) {  // already re-scheduled, so no need to do anything here.
        return;
      }
      // A task that is not cancelled must be the pending one; anything else breaks the bookkeeping
      // and throws.
      if (task != pendingUpdate) {
        throw new IllegalArgumentException();
      }
      pendingUpdate = null;
      lastUpdateTime = clock.elapsedRealtime();
      lastUpdateReason = task.reason;
      // Taken under stateLock, so each finished task gets a distinct, increasing cycle. The first
      // cycle is 1, which is above the initial lastDeliveredCycle of 0.
      ourCycle = ++updateCycles;
      callback = this.callback;
      // Re-enters stateLock, which Java monitors allow. pendingUpdate was cleared above, so the
      // refresh becomes the new pending task.
      scheduleUpdate(backoffMs, "refresh");  // Automatically schedule the next refresh.
    }
    // The callback is notified outside of stateLock; cycles older than the last delivered one
    // are skipped.
    synchronized (callbackLock) {
      // If cycles 3 and 4 finish and 4 reaches this block first, 3 is dropped.
      if (ourCycle > lastDeliveredCycle) {
        lastDeliveredCycle = ourCycle;
        Locale taskLocale = task.locale;
        // A null locale throws here, after lastDeliveredCycle has already advanced.
        if (taskLocale == null) {
          throw new IllegalStateException();
        }
        callback.onParametersReady(parameters, task.account, taskLocale);
      }
    }
  }

  /**
   * Returns a human readable description of the parameter update status.
   */
  public final String getStatus() {
    synchronized (stateLock) {
      // A null configFuture is reported only as not started.
      if (configFuture == null) {
        return "Updater not started";
      }

      StringBuilder sb = new StringBuilder();

      sb.append("Last updated ");
      // Zero means no update has finished yet.
      if (lastUpdateTime == 0) {
        sb.append("(never)\n");
      } else {
        long deltaMs = clock.elapsedRealtime() - lastUpdateTime;
        sb.append(TimeFormatter.formatDurationSpanned(context.getResources(),
            (int) deltaMs / 1000, 2).toString()).append(" ago");
        if (!lastUpdateReason.isEmpty()) {
          sb.append(" (").append(lastUpdateReason).append(')');
        }
        sb.append('\n');
      }

      long nextUpdateDelta = nextUpdateTime - clock.elapsedRealtime();

      // A zero or negative delta is shown as happening now.
      if (nextUpdateDelta > 0) {
        sb.append("Next update in ").append(TimeFormatter.formatDurationSpanned(
            context.getResources(), (int) nextUpdateDelta / 1000, 2).toString()).append('\n');
      } else {
        sb.append("Next update happening now\n");
      }

      sb.append("Number of update cycles: ").append(updateCycles).append('\n');
      sb.append("Account: ").append(AccountId.getAccountName(account)).append('\n');
      sb.append("Locale: ").append(locale).append('\n');

      return sb.toString();
    }
  }
}
