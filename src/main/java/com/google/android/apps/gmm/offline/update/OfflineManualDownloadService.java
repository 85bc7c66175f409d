/*
 * Foreground service for manual offline downloads. onCreate injects dependencies, registers two
 * event handlers and creates a wake lock that is not reference counted. onStartCommand posts the
 * download notification, enters the foreground and holds the lock for up to two hours. Once the
 * update scheduler's prepare future, or a ten-second timer placed in front of it, settles, it
 * hands the intent to StartCommandCallback. shutDown leaves the foreground, marks the stop as
 * requested, releases the lock and stops the service, so onDestroy clears notifications instead of
 * reporting a kill. The remaining overrides route assets, resources and themes through d_2.
 */
package com.google.android.apps.gmm.offline.update;

import android.app.Application;
import android.app.Notification;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.IBinder;
import android.os.PowerManager;

import com.google.android.apps.gmm.base.lifecycle.api.tracking.LifecycleTracker;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.notification.api.NotificationBuilder;
import com.google.android.apps.gmm.notification.api.NotificationManager3;
import com.google.android.apps.gmm.notification.channel.NotificationTypeIds;
import com.google.android.apps.gmm.offline.backends.api.OfflineModule;
import com.google.android.apps.gmm.offline.backends.api.OfflineRegionIndex;
import com.google.android.apps.gmm.offline.backends.api.OfflineStatusTracker;
import com.google.android.apps.gmm.offline.events.OfflineEventSentinel;
import com.google.android.apps.gmm.offline.events.OfflineInstanceRef;
import com.google.android.apps.gmm.offline.events.OfflineRequestWrapper;
import com.google.android.apps.gmm.offline.notifications.OfflineNotificationManager;
import com.google.android.apps.gmm.offline.scheduling.UpdateScheduler;
import com.google.android.apps.gmm.offline.q.OfflineSwitch;
import com.google.android.apps.gmm.offline.region.OfflineStateSnapshot;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.inject.api.ComponentFactoryHolder;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.callback.Action;
import com.google.android.apps.gmm.util.logging.HistogramMetric;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;
import com.google.android.apps.gmm.util.metrics.OfflineStats;
import com.google.android.apps.gmm.util.metrics.ServiceName;
import com.google.common.base.Optional;
import com.google.common.c.fn;
import com.google.common.c.ge;
import com.google.common.c.gf;
import com.google.common.h.c_2;
import com.google.common.util.a.ax;
import com.google.common.util.a.bl;
import com.google.common.util.a.cc;
import com.google.common.util.a.cg;
import com.google.common.util.a.dm;
import com.google.common.util.a.dn;
import com.google.i.a.a.a.a.a.b_2;
import com.google.i.a.a.a.a.a.d_2;
import com.google.i.a.a.a.a.a.g_2;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/** Service that runs manual offline downloads in the foreground while holding a wake lock. */
public class OfflineManualDownloadService extends Service {

  /**
   * Two hours is 7,200,000 ms; every acquire passes this, so the lock lapses on its own if
   * shutDown is never reached.
   */
  public static final long WAKE_LOCK_TIMEOUT_MS = TimeUnit.HOURS.toMillis(2);
  private static final c_2 logger = c_2.a("com/google/android/apps/gmm/offline/update/" +
      "OfflineManualDownloadService");

  /**
   * The public fields carrying this annotation are filled by the inject(this) call at the top of
   * onCreate, so nothing may read them earlier.
   */
  @f.b.a_2
  public Application application;
  @f.b.a_2
  public Action cleanupHelper;
  @f.b.a_2
  public AccountManager2 loginManager;
  @f.b.a_2
  public EventBus eventBus;
  @f.b.a_2
  public Executor mainExecutor;
  @f.b.a_2
  public Executor backgroundExecutor;
  /**
   * Used both for the ten-second scheduler timer and as the executor that runs
   * StartCommandCallback.
   */
  @f.b.a_2
  public cg scheduledExecutor;
  @f.b.a_2
  public AnalyticsLogger metricsReporter;
  @f.b.a_2
  public LifecycleTracker foregroundTracker;
  @f.b.a_2
  public ComponentRegistry componentTracker;
  @f.b.a_2
  public OfflineModule offlineDownloadStore;
  @f.b.a_2
  public OfflineRegionIndex offlineSession;
  @f.b.a_2
  public OfflineStatusTracker offlineStatusTracker;
  @f.b.a_2
  public com.google.android.libraries.i.b.b_2<OfflineStateSnapshot> offlineStateProvider;
  @f.b.a_2
  public UpdateScheduler updateScheduler;
  @f.b.a_2
  public NotificationManager3 notificationPoster;
  @f.b.a_2
  public OfflineNotificationManager offlineNotifications;
  @f.b.a_2
  public PreferenceStore preferences;
  @f.b.a_2
  public OfflineSwitch updateRequester;

  public boolean updateInProgress = false;

  /** Set when the service stops itself; onDestroy then clears its notifications. */
  public boolean shutdownRequested = false;

  /** Partial wake lock held while a command runs, for at most WAKE_LOCK_TIMEOUT_MS. */
  public PowerManager.WakeLock wakeLock;

  @Override
  public final IBinder onBind(Intent intent) {
    // Returning null means clients can start this service but never bind to it.
    return null;
  }

  @Override
  public final void onCreate() {
    // Injection must come first, because every later line in onCreate reads injected fields.
    ComponentFactoryHolder.componentFactory.get(OfflineServiceComponent.class, this).inject(this);

    // Handlers 0 and 1 route OfflineInstanceRef and OfflineRequestWrapper events back to this
    // service; onDestroy removes both through eventBus.unregister(this).
    fn handlers = new gf<>();
    handlers.a(OfflineInstanceRef.class,
        new ServiceEventHandler(0, OfflineInstanceRef.class, this));
    handlers.a(OfflineRequestWrapper.class,
        new ServiceEventHandler(1, OfflineRequestWrapper.class, this));
    eventBus.registerHandlers(this, (ge) handlers.a());

    offlineDownloadStore.initialize();
    metricsReporter.onServiceCreated(ServiceName.OFFLINE_SERVICE);

    offlineSession.onServiceStarted();
    foregroundTracker.onServiceCreated();

    // "power" is the string value of Context.POWER_SERVICE.
    PowerManager powerManager = (PowerManager) application.getSystemService("power");
    String canonicalName = OfflineManualDownloadService.class.getCanonicalName();
    // getCanonicalName returns null for local and anonymous classes; this check keeps a null tag
    // from reaching newWakeLock.
    if (canonicalName == null) {
      throw new NullPointerException();
    }
    // Flag 1 is PowerManager.PARTIAL_WAKE_LOCK, which keeps the CPU running while the screen may
    // turn off.
    wakeLock = powerManager.newWakeLock(1, canonicalName);
    // Because the lock is not reference counted, repeated start commands re-acquire the same lock,
    // and the single release in shutDown ends it.
    wakeLock.setReferenceCounted(false);
  }

  @Override
  public final void onTrimMemory(int level) {
    super.onTrimMemory(level);
    // Each trim level adds one sample to a histogram; if the counter is null, the sample is
    // skipped.
    com.google.android.gms.clearcut.i_2 counter = ((HistogramMetric) metricsReporter
        .getMetric(OfflineStats.manualDownloadServiceTrimMemoryCount)).counter;
    if (counter != null) {
      counter.a(level, 1L);
    }
  }

  @Override
  public final void onDestroy() {
    // The sentinel event is posted before this service's handlers are unregistered, then the
    // offline session and lifecycle tracker are told the service stopped.
    componentTracker.unregister(OfflineManualDownloadService.class);
    eventBus.post(new OfflineEventSentinel());
    eventBus.unregister(this);
    metricsReporter.onServiceDestroyed(ServiceName.OFFLINE_SERVICE);

    offlineSession.onServiceStopped();
    foregroundTracker.onServiceDestroyed();

    // Only shutDown sets this flag. Any other destroy, such as the system stopping the service,
    // calls onServiceKilled instead of clearing notifications.
    if (shutdownRequested) {
      if (offlineNotifications != null) {
        offlineNotifications.clearNotifications();
      } else {
        Logger.logMessage("NotificationManager was null inside expected offline service shutdown.");
      }
      shutdownRequested = false;
    } else if (offlineNotifications != null) {
      offlineNotifications.onServiceKilled();
    }

    // cleanupHelper runs last, after every unregister and notification step.
    cleanupHelper.run();
  }

  @Override
  public final int onStartCommand(Intent intent, int flags, int startId) {
    // A null or actionless intent is only logged. In that case there is no foreground start, no
    // wake lock and no scheduler wait.
    if (intent != null && intent.getAction() != null) {
      // The notification must be built before startForeground, which needs it.
      NotificationBuilder builder = offlineNotifications.createServiceNotificationBuilder();
      notificationPoster.build(builder);
      Notification notification = builder.notification;

      SettingKey overrideKey = SettingKey.OFFLINE_MANUAL_DOWNLOAD_OVERRIDE_CONNECTIVITY;
      // The connectivity-override setting is removed at the start of every manual download
      // command, but only when its key is syncable.
      if (overrideKey.isSyncable()) {
        preferences.sharedPreferences.edit().remove(overrideKey.toString()).apply();
      }
      startForeground(NotificationTypeIds.OFFLINE_DOWNLOAD, notification);
      // The timeout bounds the lock even if shutDown never runs; a second command re-acquires the
      // lock rather than adding a count.
      wakeLock.acquire(WAKE_LOCK_TIMEOUT_MS);

      // If the prepare future is already done, the callback attaches to it directly; otherwise a
      // wrapper with a ten-second timer sits between them.
      cc schedulerFuture = updateScheduler.prepare();
      TimeUnit unit = TimeUnit.SECONDS;
      ScheduledExecutorService timeoutExecutor = scheduledExecutor;
      cc timedFuture;
      if (!schedulerFuture.isDone()) {
        // Wait at most 10 seconds for the scheduler.
        dm timeoutFuture = new dm<>(schedulerFuture);
        timedFuture = timeoutFuture;
        dn fire = new dn<>(timeoutFuture);
        // The same dn task is scheduled to run after 10 seconds and is also attached to
        // schedulerFuture; the timer's handle is stored in timeoutFuture.b.
        timeoutFuture.b = timeoutExecutor.schedule(fire, 10L, unit);
        schedulerFuture.a(fire, ax.INSTANCE);
      } else {
        timedFuture = schedulerFuture;
      }
      // StartCommandCallback receives this service and the intent, and runs on scheduledExecutor
      // once timedFuture settles.
      StartCommandCallback callback = new StartCommandCallback(this, intent);
      timedFuture.a(new bl<>(timedFuture, callback), scheduledExecutor);
    } else {
      Logger.logThrowable(
          new RuntimeException("OfflineManualDownloadService restarted with null or actionless intent."));
    }
    // START_NOT_STICKY: if the process dies, the system does not recreate the service until a new
    // start command arrives.
    return START_NOT_STICKY;
  }

  /**
   * Order matters. shutdownRequested must be true before stopSelf leads to onDestroy, or the stop
   * would be treated as a kill. release throws a RuntimeException when the lock is no longer held,
   * for example after its two-hour timeout; that exception is swallowed so stopSelf still runs.
   */
  final void shutDown() {
    stopForeground(true);
    shutdownRequested = true;
    try {
      wakeLock.release();
    } catch (RuntimeException e) { /* Ignored; the wake lock may already be released. */ }
    stopSelf();
  }

  /**
   * Empty, so a service dump prints nothing for this service.
   */
  @Override
  protected final void dump(FileDescriptor fd, PrintWriter writer, String[] args) {}

  @Override
  public final AssetManager getAssets() {
    // When d_2.a() yields no source, assets come from d_2.d(this); otherwise they come from the
    // first element of the present source's result.
    Optional assetSource = d_2.a();
    return !assetSource.isPresent() ? d_2.d(this)
        : (AssetManager) ((b_2) assetSource.get()).a(this).first;
  }

  @Override
  public final Context createConfigurationContext(Configuration overrideConfiguration) {
    // Every configuration context created here is wrapped in g_2.
    return new g_2(super.createConfigurationContext(overrideConfiguration));
  }

  @Override
  public final Resources getResources() {
    // Resources and the theme are both looked up through d_2 rather than the base Service.
    return d_2.b(this);
  }

  @Override
  public final Resources.Theme getTheme() {
    return d_2.e(this);
  }

  @Override
  public final void setTheme(int i) {
    // super.setTheme runs first, then d_2 receives the same theme id.
    super.setTheme(i);
    d_2.a(this, i);
  }
}
