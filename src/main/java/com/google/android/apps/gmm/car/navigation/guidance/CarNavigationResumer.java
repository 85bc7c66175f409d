/*
 * Decides whether a navigation session saved on the phone should be resumed on the car screen, and
 * starts that restore. tryRestore compares the stored session-creation timestamp with the last
 * projected-restore timestamp. When the session is newer, it takes a hold on the location tracker
 * and loads the saved route asynchronously, handing the result to a CarRestoreNotifier that reads
 * this object's fields directly. restoreTracker is reference-counted: tryRestore takes one hold
 * per restore, and the notifier or the later restore task gives it back, unregistering the
 * location callback when the count reaches zero. onAction turns restoring off, and both tryRestore
 * and the route callback check that flag.
 */
package com.google.android.apps.gmm.car.navigation.guidance;

import android.content.Context;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.car.api.CarNotifier;
import com.google.android.apps.gmm.car.directions.LocationCallback;
import com.google.android.apps.gmm.car.directions.LocationEventSubscriber;
import com.google.android.apps.gmm.car.directions.LocationSource;
import com.google.android.apps.gmm.car.directions.RouteRequestManager;
import com.google.android.apps.gmm.car.navigation.guidance.callbacks.ActionListener;
import com.google.android.apps.gmm.car.navigation.guidance.callbacks.GuidanceListener;
import com.google.android.apps.gmm.directions.savedroute.RouteChecks;
import com.google.android.apps.gmm.directions.savedroute.RouteListener;
import com.google.android.apps.gmm.map.location.LocationEvent;
import com.google.android.apps.gmm.notification.channels.listeners.ChannelProvider;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.libraries.clock.Clock;
import com.google.common.a.cu;
import com.google.common.c.fn;
import com.google.common.c.ge;
import com.google.common.c.gf;

import dagger.Lazy;

import java.util.concurrent.Executor;

/**
 * Restores a recent navigation session on the car screen.
 */
public class CarNavigationResumer implements ActionListener {
  public final GuidanceListener navigationSession;
  public final Executor executor;
  private final Executor backgroundExecutor;
  public final Context context;
  public final Clock clock;

  public boolean restorePending;

  /**
   * Receives the result of the async route load that tryRestore starts. It shares this object's
   * clock, preferences, tracker and providers.
   */
  private final RouteListener restoreListener = new CarRestoreNotifier(this);
  public final LocationSource restoreTracker;
  /**
   * Starts true and is cleared by onAction. Once it is false, tryRestore returns false, and a
   * route that finishes loading is skipped with its tracker hold released.
   */
  public boolean restoreEnabled = true;
  public final cu<RouteRequestManager> restoreStates;
  public final Lazy<ChannelProvider> notificationChannelsProvider;
  public final Lazy<EventLogger> loggerProvider;
  public final Lazy<ServerParameters> networkClientProvider;
  public final Lazy<CarNotifier> carApiProvider;
  public final Runnable retryTask;
  public final EventBus eventBus;
  public final PreferenceStore preferences;

  /**
   * Ten dependencies are null-checked up front, so a missing binding fails here rather than in the
   * middle of a restore. restoreStates and notificationChannelsProvider are stored without a
   * check.
   */
  public CarNavigationResumer(
      GuidanceListener navigationSession,
      Context context,
      Executor directionsExecutor,
      Executor backgroundExecutor,
      Clock clock,
      EventBus eventBus,
      PreferenceStore preferences,
      Lazy<CarNotifier> carApiProvider,
      Lazy<EventLogger> loggerProvider,
      Lazy<ServerParameters> networkClientProvider,
      cu<RouteRequestManager> restoreStates,
      Lazy<ChannelProvider> notificationChannelsProvider) {
    this.retryTask = new PendingStopRunnable(this);
    if (navigationSession == null) {
      throw new NullPointerException();
    }
    this.navigationSession = navigationSession;
    if (context == null) {
      throw new NullPointerException();
    }
    this.context = context;
    if (directionsExecutor == null) {
      throw new NullPointerException();
    }
    this.executor = directionsExecutor;
    if (backgroundExecutor == null) {
      throw new NullPointerException();
    }
    this.backgroundExecutor = backgroundExecutor;
    if (clock == null) {
      throw new NullPointerException();
    }
    this.clock = clock;
    if (eventBus == null) {
      throw new NullPointerException();
    }
    this.eventBus = eventBus;
    if (preferences == null) {
      throw new NullPointerException();
    }
    this.preferences = preferences;
    if (carApiProvider == null) {
      throw new NullPointerException();
    }
    this.carApiProvider = carApiProvider;
    if (loggerProvider == null) {
      throw new NullPointerException();
    }
    this.loggerProvider = loggerProvider;
    if (networkClientProvider == null) {
      throw new NullPointerException();
    }
    this.networkClientProvider = networkClientProvider;
    // The tracker shares this object's event bus, but it only subscribes to it when tryRestore
    // takes the first hold.
    this.restoreTracker = new LocationSource(eventBus);
    this.restoreStates = restoreStates;
    this.notificationChannelsProvider = notificationChannelsProvider;
  }

  @Override
  public final void onAction() {
    restoreEnabled = false;
  }

  /** Returns true if the restore task has started. */
  public final boolean tryRestore() {
    // Precondition: the session must have a prompt, or IllegalStateException is thrown. If
    // restoring is disabled or a session is already active, this returns false without touching
    // the tracker.
    if (navigationSession.hasPrompt()) {
      if (restoreEnabled) {
        if (!navigationSession.isActive()) {
          SettingKey projectedKey = SettingKey.navRestoreLastProjectedTimestamp;
          // Each timestamp reads as 0 when its key is not syncable or nothing was stored under it.
          long projectTime = projectedKey.isSyncable()
              ? preferences.getLong(projectedKey.toString(), 0L) : 0L;
          SettingKey sessionKey = SettingKey.navigationSessionCreationTimestamp;
          long sessionTime = sessionKey.isSyncable()
              ? preferences.getLong(sessionKey.toString(), 0L) : 0L;
          // Only a session created after the last projected restore is resumed. For example,
          // session 5000 against projected 5000 returns false; after clearRestoreTime stores 0,
          // any positive session time passes.
          if (sessionTime > projectTime) {
            // Start tracking the location and load the route to restore.
            LocationSource tracker = restoreTracker;
            // The callback is subscribed to LocationEvent on the UI thread only for the first
            // hold, so overlapping restores share one registration.
            if (tracker.trackingCount == 0) {
              EventBus trackerBus = tracker.eventBus;
              LocationCallback callback = tracker.callback;
              fn subscribers = new gf<>();
              subscribers.a(LocationEvent.class,
                  new LocationEventSubscriber(LocationEvent.class, callback,
                      ThreadType.UI_THREAD));
              trackerBus.register(callback, (ge) subscribers.a());
            }
            // Each successful call adds one hold. Whoever ends the restore must decrement it and
            // unregister the callback when it reaches zero.
            tracker.trackingCount++;
            // The saved route is loaded using both executors, and restoreListener receives the
            // result.
            RouteChecks.loadRouteAsync(context, executor, backgroundExecutor, restoreListener);
            return true;
          }
        }
      }
    } else {
      throw new IllegalStateException();
    }
    return false;
  }

  /**
   * Resets the projected-restore timestamp to 0, so the next tryRestore accepts any session with a
   * positive creation time. It does nothing when the key is not syncable, and apply() writes
   * asynchronously.
   */
  public static void clearRestoreTime(PreferenceStore preferences) {
    SettingKey key = SettingKey.navRestoreLastProjectedTimestamp;
    if (key.isSyncable()) {
      String name = key.toString();
      preferences.sharedPreferences.edit().putLong(name, 0L).apply();
    }
  }
}
