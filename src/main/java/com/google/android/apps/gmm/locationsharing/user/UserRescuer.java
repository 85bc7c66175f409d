package com.google.android.apps.gmm.locationsharing.user;

import android.app.Application;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.events.AppEvent;
import com.google.android.apps.gmm.locationsharing.cache.ShareObserver;
import com.google.android.apps.gmm.locationsharing.cache.SharingManager;
import com.google.android.apps.gmm.login.api.AccountProvider;
import com.google.android.apps.gmm.notification.api.NotificationBuilderFactory;
import com.google.android.apps.gmm.notification.api.NotificationController;
import com.google.android.apps.gmm.notification.channel.NotificationTypeIds;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.net.parameters.ServerParametersWrapper;
import com.google.android.apps.gmm.shared.util.threading.CancellableRunnable;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.common.c.fn;
import com.google.common.c.ge;
import com.google.common.c.gf;
import com.google.common.util.a.cx;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/** Detects when location sharing is enabled, but the user's location is unavailable */
public final class UserRescuer {

  /** Delay before a scheduled status check runs. */
  private static final long checkTimeoutMillis = TimeUnit.SECONDS.toMillis(4L);

  /** Account manager for determining which accounts are signed in */
  private final AccountProvider accountManager;

  /** Application context */
  public final Application application;

  /** Source for determining whether location sources are available */
  public final LocationAvailabilityChecker availabilityChecker;

  /** Shared executor for running tasks asynchronously */
  public final Executor executor;

  /** Runs and schedules work on the app's threads */
  private final ExecutorProvider scheduler;

  /** Target of the event bus subscriptions */
  private final RescuerHolder holder;

  /** Server parameters to track enablement of location sharing */
  public final ServerParameters serverConfig;

  /** Event logger */
  public final EventLogger sessionIdProvider;

  /** Manages notifications. */
  public final NotificationController notificationManager;

  /** Provides notification builders. */
  public final NotificationBuilderFactory notificationBuilderFactory;

  /** Looks up the location sharing state */
  public final SharingManager sharingStore;

  /** Cancellable task that checks whether we should display the notification */
  @f.a.a_2
  private CancellableRunnable checkStatusTask;

  /** Called when the availability of location sources changes */
  public final AvailabilityListener availabilityListener;

  /** Called when the location sharing state changes */
  public final ShareObserver settingsListener;

  /**
   * Wires up the listeners, runs one immediate check that cannot notify, schedules a delayed check
   * that may notify, then subscribes to events.
   */
  @f.b.a_2
  public UserRescuer(
      Application application,
      Executor executor,
      ServerParameters serverConfig,
      EventBus eventBus,
      NotificationController notificationManager,
      NotificationBuilderFactory notificationBuilderFactory,
      LocationAvailabilityChecker availabilityChecker,
      AccountProvider accountManager,
      SharingManager sharingStore,
      ExecutorProvider scheduler,
      EventLogger sessionIdProvider) {
    this.application = application;
    this.executor = executor;
    this.holder = new RescuerHolder(this);
    this.availabilityListener = new ExecutorAvailabilityListener(this);
    this.settingsListener = new SettingsChangeListener(this);
    this.serverConfig = serverConfig;
    this.notificationManager = notificationManager;
    this.notificationBuilderFactory = notificationBuilderFactory;
    this.availabilityChecker = availabilityChecker;
    this.accountManager = accountManager;
    this.sharingStore = sharingStore;
    this.scheduler = scheduler;
    this.sessionIdProvider = sessionIdProvider;

    // Start tracking availability immediately if feature was enabled at start up
    if (serverConfig.getLocationSharingParameters().enabled) {
      // Availability is tracked only if the feature is on at start; later changes are handled by
      // the ServerParametersWrapper subscription, which adds or removes this listener.
      availabilityChecker.addListener(availabilityListener);
    }

    // Check the current settings and watch for changes
    sharingStore.refreshAll();
    sharingStore.addListener(settingsListener);

    // Check whether we should show a notification now and again after a delay
    executor.execute(new StatusCheckRunnable(this));
    // The immediate check above passes false, so it can only cancel the notification; only this
    // check, four seconds later, may show it.
    scheduleStatusCheck();

    // Subscribe to app events and server parameter changes on the UI thread
    RescuerHolder holder = this.holder;
    // Indices 0 and 1 select the branch in EventSubscriber.onEvent and must match its case labels.
    fn subscribers = new gf<>();
    subscribers.a(AppEvent.class,
        new EventSubscriber<>(0, AppEvent.class, holder, ThreadType.UI_THREAD));
    subscribers.a(ServerParametersWrapper.class,
        new EventSubscriber<>(1, ServerParametersWrapper.class, holder, ThreadType.UI_THREAD));
    // Events are delivered to holder, which reaches this instance through RescuerHolder.rescuer.
    eventBus.register(holder, (ge) subscribers.a());
  }

  /**
   * Checks whether we should display a notification about the current configuration.
   * @param shouldNotify Whether to display a notification to the user
   */
  final void checkStatus(boolean shouldNotify) {
    // Must run on the background pool. Disabled feature or available location cancels the
    // notification. Unavailable location with a loaded store starts the account lookup. Before the
    // store loads, nothing happens until a later trigger.
    ThreadType.BACKGROUND_THREADPOOL.checkThread(true);
    if (!serverConfig.getLocationSharingParameters().enabled) {
      // Hide any existing notification while the feature is disabled
      ThreadType.BACKGROUND_THREADPOOL.checkThread(true);
      notificationManager.cancel(NotificationTypeIds.LOCATION_SHARING_USER_RESCUE);
    } else if (!availabilityChecker.isLocationAvailable()) {
      if (sharingStore.isLoaded()) {
        ThreadType.BACKGROUND_THREADPOOL.checkThread(true);
        if (!sharingStore.isLoaded()) {
          throw new IllegalStateException();
        }

        // Lookup the current and signed in accounts
        List<AccountId> accounts = new ArrayList<>();
        // The selected account goes first so it wins when several accounts match. For example,
        // selected B with accounts [A, B] gives [B, A]. A null selection is simply left out.
        AccountId currentAccount = accountManager.getSelectedAccount();
        if (currentAccount != null) {
          accounts.add(currentAccount);
        }
        for (AccountId accountId : accountManager.getAccounts()) {
          // Skips the selected account so it is listed only once.
          if (!accountId.equals(currentAccount)) {
            accounts.add(accountId);
          }
        }

        // Query the share store on the UI thread
        cx<AccountId> activeAccountId = new cx<>();
        // ActiveSharingLookupRunnable asserts the UI thread, so this executor must run on it; the
        // follow-up step is queued on executor, which must be the background pool.
        scheduler.getExecutor().execute(new ActiveSharingLookupRunnable(this, accounts, activeAccountId));

        // Build and display the notification
        activeAccountId.a(new RescueNotificationRunnable(this, activeAccountId, shouldNotify), executor);
      }
    } else {
      ThreadType.BACKGROUND_THREADPOOL.checkThread(true);
      notificationManager.cancel(NotificationTypeIds.LOCATION_SHARING_USER_RESCUE);
    }
  }

  /** Schedules a delayed status check, replacing any pending one */
  synchronized final void scheduleStatusCheck() {
    // The old task's delegate is cleared before it is replaced, so only the newest scheduled check
    // is meant to run, and each call restarts the four-second wait.
    if (checkStatusTask != null) {
      checkStatusTask.delegate = null;
    }
    checkStatusTask = new CancellableRunnable(new ForegroundStatusCheckRunnable(this));
    // After 4000 ms this runs checkStatus(true) on the background pool.
    scheduler.schedule(checkStatusTask, ThreadType.BACKGROUND_THREADPOOL, checkTimeoutMillis);
  }

  /**
   * Synchronized so checkStatusTask is read under the same lock scheduleStatusCheck writes it
   * with.
   */
  public final synchronized void dump(String prefix, PrintWriter stream) {
    String id = Integer.toHexString(System.identityHashCode(this));
    // 13 is the length of "UserRescuer #", so the builder's capacity fits the whole line.
    stream.println(new StringBuilder(String.valueOf(prefix).length() + 13 + String.valueOf(id).length()).append(prefix).append("UserRescuer #").append(id).toString());
    stream.println(prefix + "  checkStatusTask:");
    String task = String.valueOf(checkStatusTask);
    // 4 covers the four-space indent before the task.
    stream.println(new StringBuilder(String.valueOf(prefix).length() + 4 + String.valueOf(task).length()).append(prefix).append("    ").append(task).toString());
  }
}
