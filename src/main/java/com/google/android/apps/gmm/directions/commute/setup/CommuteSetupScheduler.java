/*
 * Decides, on each setEnabled call, whether the commute setup promo notification is shown, and
 * keeps its repeating alarm and its throttling record up to date. When enabling, it cancels any
 * existing broadcast alarm and re-arms it so the first firing falls inside a configured window of
 * the day. It then checks a chain of gates: the active state, the feature flag or force-trigger
 * preference, a per-user count limit and the NotificationThrottler. Each outcome is logged as a
 * step on one counter metric. Only a call that is both triggered and not throttled shows the
 * notification, unless it is suppressed, and writes a new throttler record with the attempt index
 * advanced. Throttling parameters come from server config with optional preference overrides, and
 * a single model listener is registered on the background executor, guarded by the shared signal
 * list.
 */
package com.google.android.apps.gmm.directions.commute.setup;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.ds;
import com.google.android.apps.gmm.directions.commute.setup.api.SetupEnabledCheck;
import com.google.android.apps.gmm.directions.commute.setup.api.SetupNavigator;
import com.google.android.apps.gmm.directions.commute.setup.api.SetupNotificationState;
import com.google.android.apps.gmm.directions.commute.setup.api.SetupStepListener;
import com.google.android.apps.gmm.directions.commute.setup.data.CommuteSetupNotificationModel;
import com.google.android.apps.gmm.directions.commute.setup.data.CommuteSetupNotificationModelState;
import com.google.android.apps.gmm.directions.commute.setup.data.CommuteSetupView;
import com.google.android.apps.gmm.directions.commute.setup.model.CommuteSetupBundle;
import com.google.android.apps.gmm.directions.commute.setup.model.CommuteSetupFactory;
import com.google.android.apps.gmm.directions.commute.setup.model.NotificationStatus;
import com.google.android.apps.gmm.directions.commute.setup.model.NotificationThrottler;
import com.google.android.apps.gmm.directions.commute.setup.model.ServiceRequestHolder;
import com.google.android.apps.gmm.directions.commute.setup.model.ThrottlerPollResponse;
import com.google.android.apps.gmm.directions.commute.setup.model.ThrottlerState;
import com.google.android.apps.gmm.directions.commute.setup.model.ThrottlerStateBuilder;
import com.google.android.apps.gmm.directions.commute.setup.service.AlarmContextHolder;
import com.google.android.apps.gmm.directions.commute.setup.service.CommuteSetupAlarmScheduler;
import com.google.android.apps.gmm.directions.commute.setup.service.CommuteSetupBroadcastReceiver;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.transit.go.screenstate.EventCallback;
import com.google.android.apps.gmm.transit.go.screenstate.CallbackDispatcher;
import com.google.android.apps.gmm.transit.go.screenstate.CancelableList;
import com.google.android.apps.gmm.util.logging.ClearcutCounter;
import com.google.android.apps.gmm.util.metrics.NotificationMetrics;
import com.google.au.proto.FontStyle;
import com.google.au.proto.FontStyleBuilder;
import com.google.au.proto.Geometry;
import com.google.au.proto.GeometryBuilder;
import com.google.au.proto.MetricValue;
import com.google.au.proto.ScreenConfig;
import com.google.au.proto.TimeWindow3;

import dagger.Lazy;

import java.util.Calendar;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public final class CommuteSetupScheduler implements SetupNavigator {

  /**
   * Handle passed to the model's addListener; registerListener adds a listener only while this
   * list is empty.
   */
  private final CancelableList signal = new CancelableList();
  /**
   * Holds the callbacks added through register; scheduleTask runs the pending ones.
   */
  public final CallbackDispatcher callbackDispatcher =
      new CallbackDispatcher();
  private final Lazy<ServerParameters> networkConfigProvider;
  public final Lazy<CommuteSetupView> setupSettingsProvider;
  public final Executor backgroundExecutor;
  private final com.google.android.libraries.i.a.c_2 threadChecker;
  public final Lazy<NotificationThrottler> setupCalculatorProvider;
  private final Lazy<CommuteSetupAlarmScheduler> alarmSchedulerProvider;
  private final Lazy<CommuteSetupBundle> clearcutLoggerProvider;
  private final Lazy<SetupEnabledCheck> featureFlagsProvider;
  private final Lazy<PreferenceStore> preferencesProvider;
  private final Lazy<SetupStepListener> notifierProvider;
  private final Lazy<CommuteSetupFactory> attemptRecorderProvider;

  /**
   * Stores the lazy providers and starts from a state built from the server parameters with an
   * empty model. registerListener is queued on backgroundExecutor, so setupSettingsProvider.get()
   * runs on that executor and not on the constructing thread.
   */
  @f.b.a_2
  public CommuteSetupScheduler(Lazy<ServerParameters> networkConfigProvider,
      Lazy<CommuteSetupView> setupSettingsProvider, Executor backgroundExecutor,
      com.google.android.libraries.i.a.c_2 threadChecker,
      Lazy<NotificationThrottler> setupCalculatorProvider,
      Lazy<CommuteSetupAlarmScheduler> alarmSchedulerProvider,
      Lazy<CommuteSetupBundle> clearcutLoggerProvider,
      Lazy<SetupEnabledCheck> featureFlagsProvider,
      Lazy<PreferenceStore> preferencesProvider,
      Lazy<SetupStepListener> notifierProvider,
      Lazy<CommuteSetupFactory> attemptRecorderProvider) {
    this.networkConfigProvider = networkConfigProvider;
    this.setupSettingsProvider = setupSettingsProvider;
    this.backgroundExecutor = backgroundExecutor;
    this.threadChecker = threadChecker;
    this.setupCalculatorProvider = setupCalculatorProvider;
    this.alarmSchedulerProvider = alarmSchedulerProvider;
    this.clearcutLoggerProvider = clearcutLoggerProvider;
    this.featureFlagsProvider = featureFlagsProvider;
    this.preferencesProvider = preferencesProvider;
    this.notifierProvider = notifierProvider;
    this.attemptRecorderProvider = attemptRecorderProvider;
    this.setupState =
        new CommuteSetupPromoStateBuilder()
            .setClientParameters(networkConfigProvider)
            .setModelState(CommuteSetupNotificationModel.EMPTY)
            .build();
    backgroundExecutor.execute(this::registerListener);
  }

  /**
   * Runs callbackDispatcher.runPending() each time it is executed.
   */
  public final Runnable scheduleTask = new CommuteSetupRunnable(this);

  private boolean started = false;
  private boolean paused = false;

  /**
   * The null initializer runs before the constructor body, so readers first see the state built in
   * the constructor; volatile makes writes from other threads visible.
   */
  public volatile NotificationsParamsState setupState = null;

  /**
   * Optionally re-arms the alarm, then runs the gate chain and logs a step status at each branch.
   * context is used only when the notification is actually shown.
   */
  @Override
  public final void setEnabled(Context context, boolean enabled) {
    threadChecker.b();
    // A missing screen config or time window falls back to the default instances, so the field
    // reads below never hit null.
    ScreenConfig screenConfig =
        this.networkConfigProvider.get().getNotificationsParameters().screenConfig;
    if (screenConfig == null) {
      screenConfig = ScreenConfig.DEFAULT_INSTANCE;
    }
    TimeWindow3 timeWindow = screenConfig.timeWindow;
    if (timeWindow == null) {
      timeWindow = TimeWindow3.DEFAULT_INSTANCE;
    }

    // Only enabling touches the alarm; a false argument goes straight to the checks below.
    if (enabled) {
      CommuteSetupBundle bundle = clearcutLoggerProvider.get();
      NotificationStatus.describeStatus(22);
      ServiceRequestHolder requestHolder = bundle.requestHolder;
      int index = NotificationStatus.toIndex(22);
      // Every step is logged the same way: the status is mapped through NotificationStatus.toIndex
      // and recorded on the promo-step metric. The recording is skipped when that metric has no
      // inner counter.
      ClearcutCounter counter =
          (ClearcutCounter)
              requestHolder.request.getMetric(NotificationMetrics.commuteSetupPromoNotificationStep);
      if (counter.counter != null) {
        counter.counter.a(index, 1L);
      }
      try {
        // Cancels any alarm already registered for the same receiver, action and request code
        // before a new first trigger time is computed.
        AlarmContextHolder cancelContext = alarmSchedulerProvider.get().alarmContext;
        AlarmManager alarmManager =
            (AlarmManager) cancelContext.context.getSystemService("alarm");
        Context alarmContext = cancelContext.context;
        Intent cancelIntent = new Intent(alarmContext, CommuteSetupBroadcastReceiver.class);
        cancelIntent.setAction(
            "com.google.android.apps.gmm.directions.commute.setup.service.ALARM");
        alarmManager.cancel(
            PendingIntent.getBroadcast(alarmContext, 0, cancelIntent, 134217728));
        CommuteSetupAlarmScheduler alarmScheduler = alarmSchedulerProvider.get();
        long offsetSeconds = timeWindow.offsetSeconds;
        long randomWindowSeconds = timeWindow.randomWindowSeconds;
        AlarmContextHolder scheduleContext = alarmScheduler.alarmContext;
        PreferenceStore alarmPreferences = alarmScheduler.preferencesProvider.get();
        SettingKey delayKey = SettingKey.COMMUTE_SETUP_ALARM_DELAY_SECONDS;
        long triggerAtMillis;
        // The delay override applies only when its key is syncable and the stored string is
        // non-empty. A non-numeric value makes Long.parseLong throw NumberFormatException, which
        // this try does not catch.
        if (!(delayKey.isSyncable() ? alarmPreferences.getString(delayKey.toString(), "") : "")
            .isEmpty()) {
          // An override schedules the alarm a fixed number of seconds from now.
          long now = alarmScheduler.clock.currentTimeMillis();
          TimeUnit unit = TimeUnit.SECONDS;
          PreferenceStore delayPreferences = alarmScheduler.preferencesProvider.get();
          SettingKey delayOverrideKey = SettingKey.COMMUTE_SETUP_ALARM_DELAY_SECONDS;
          triggerAtMillis = now + unit.toMillis(Long.parseLong(
              delayOverrideKey.isSyncable()
                  ? delayPreferences.getString(delayOverrideKey.toString(), "1")
                  : "1"));
        } else {
          // If either value is negative or above MAX_OFFSET_SECONDS, both are reset together to
          // 27000 and 10800. The first firing then lies between 27000 and 37800 seconds after that
          // day's local midnight.
          if (offsetSeconds < 0L
              || offsetSeconds > CommuteSetupAlarmScheduler.MAX_OFFSET_SECONDS
              || randomWindowSeconds < 0L
              || randomWindowSeconds > CommuteSetupAlarmScheduler.MAX_OFFSET_SECONDS) {
            offsetSeconds = 27000L;
            randomWindowSeconds = 10800L;
          }
          long now = alarmScheduler.clock.currentTimeMillis();
          // The calculation starts one repeat interval ahead of now, so the alarm targets the day
          // that point falls in, not the current moment's day.
          long nextIntervalStart = CommuteSetupAlarmScheduler.REPEAT_INTERVAL_MS + now;
          Calendar calendar = Calendar.getInstance();
          calendar.setTimeInMillis(nextIntervalStart);
          // Start of that day plus a random offset within the configured window.
          triggerAtMillis = nextIntervalStart
              - (TimeUnit.HOURS.toMillis(calendar.get(Calendar.HOUR_OF_DAY))
                  + TimeUnit.MINUTES.toMillis(calendar.get(Calendar.MINUTE))
                  + TimeUnit.SECONDS.toMillis(calendar.get(Calendar.SECOND))
                  + calendar.get(Calendar.MILLISECOND))
              + (long) ((alarmScheduler.random.nextDouble() * randomWindowSeconds + offsetSeconds)
                  * CommuteSetupAlarmScheduler.MILLIS_PER_SECOND);
          // Subtracting the hour, minute, second and millisecond of nextIntervalStart gives that
          // day's local midnight. With the default window and a random draw of 0.5, the offset is
          // 0.5 * 10800 + 27000 = 32400 seconds past midnight, scaled by MILLIS_PER_SECOND. If the
          // result is under MIN_LEAD_TIME_MS from now, it moves to half an interval after
          // nextIntervalStart.
          if (triggerAtMillis - now < CommuteSetupAlarmScheduler.MIN_LEAD_TIME_MS) {
            triggerAtMillis =
                nextIntervalStart + CommuteSetupAlarmScheduler.REPEAT_INTERVAL_MS / 2L;
          }
        }
        long interval = CommuteSetupAlarmScheduler.REPEAT_INTERVAL_MS;
        AlarmManager repeatingAlarmManager =
            (AlarmManager) scheduleContext.context.getSystemService("alarm");
        Context repeatContext = scheduleContext.context;
        Intent repeatIntent = new Intent(repeatContext, CommuteSetupBroadcastReceiver.class);
        repeatIntent.setAction(
            "com.google.android.apps.gmm.directions.commute.setup.service.ALARM");
        PendingIntent broadcast =
            PendingIntent.getBroadcast(repeatContext, 0, repeatIntent, 134217728);
        // The same PendingIntent is cancelled again right before setRepeating, leaving a single
        // registration that fires first at triggerAtMillis and then every REPEAT_INTERVAL_MS.
        repeatingAlarmManager.cancel(broadcast);
        repeatingAlarmManager.setRepeating(1, triggerAtMillis, interval, broadcast);
      } catch (SecurityException ex) {
        CommuteSetupBundle bundle1 = clearcutLoggerProvider.get();
        NotificationStatus.describeStatus(35);
        ServiceRequestHolder requestHolder1 = bundle1.requestHolder;
        int index1 = NotificationStatus.toIndex(35);
        ClearcutCounter counter1 =
            (ClearcutCounter)
                requestHolder1.request.getMetric(NotificationMetrics.commuteSetupPromoNotificationStep);
        if (counter1.counter != null) {
          counter1.counter.a(index1, 1L);
        }
      }
    }
    threadChecker.b();
    // An inactive state ends the call after two statuses are logged. The second one, 29, is the
    // same status logged below whenever the notification is not shown.
    if (!getState().isActive()) {
      CommuteSetupBundle bundle = clearcutLoggerProvider.get();
      NotificationStatus.describeStatus(31);
      ServiceRequestHolder requestHolder = bundle.requestHolder;
      int index = NotificationStatus.toIndex(31);
      ClearcutCounter counter =
          (ClearcutCounter)
              requestHolder.request.getMetric(NotificationMetrics.commuteSetupPromoNotificationStep);
      if (counter.counter != null) {
        counter.counter.a(index, 1L);
      }
      CommuteSetupBundle bundle1 = clearcutLoggerProvider.get();
      NotificationStatus.describeStatus(29);
      ServiceRequestHolder requestHolder1 = bundle1.requestHolder;
      int index1 = NotificationStatus.toIndex(29);
      ClearcutCounter counter1 =
          (ClearcutCounter)
              requestHolder1.request.getMetric(NotificationMetrics.commuteSetupPromoNotificationStep);
      if (counter1.counter != null) {
        counter1.counter.a(index1, 1L);
      }
      return;
    }

    // triggered needs either the feature flag or the COMMUTE_SETUP_FORCE_TRIGGER preference. It is
    // only consulted after the throttler has run, so an untriggered call still updates the
    // throttler state.
    boolean triggered = true;
    if (!featureFlagsProvider.get().isEnabled() && !preferencesProvider.get().getBoolean(
        SettingKey.COMMUTE_SETUP_FORCE_TRIGGER, false)) {
      triggered = false;
    }

    // Config is re-read here for the count limit only; the earlier screenConfig still supplies the
    // display setting further down.
    ScreenConfig latestScreenConfig =
        this.networkConfigProvider.get().getNotificationsParameters().screenConfig;
    if (latestScreenConfig == null) {
      latestScreenConfig = ScreenConfig.DEFAULT_INSTANCE;
    }

    boolean allowed;
    CommuteSetupNotificationModelState state =
        this.setupSettingsProvider.get().getModel().getState();
    // The branch depends on the stored index minus the limit. With a limit of 3: index 5 gives 2
    // and is throttled without polling; index 3 gives 0 and polls with the stored state; index 1
    // gives -2 and polls with a copy whose index is reset to 0.
    int notificationsCount = state.index - this.getNotificationCount(latestScreenConfig);
    if (notificationsCount > 0) {
      CommuteSetupBundle bundle2 = clearcutLoggerProvider.get();
      NotificationStatus.describeStatus(23);
      ServiceRequestHolder requestHolder2 = bundle2.requestHolder;
      int index2 = NotificationStatus.toIndex(23);
      ClearcutCounter counter2 =
          (ClearcutCounter)
              requestHolder2.request.getMetric(NotificationMetrics.commuteSetupPromoNotificationStep);
      if (counter2.counter != null) {
        counter2.counter.a(index2, 1L);
      }
      allowed = false;
    } else {
      ThrottlerPollResponse requestResult;
      if (notificationsCount >= 0) {
        CommuteSetupBundle bundle2 = clearcutLoggerProvider.get();
        NotificationStatus.describeStatus(25);
        ServiceRequestHolder requestHolder2 = bundle2.requestHolder;
        int index2 = NotificationStatus.toIndex(25);
        ClearcutCounter counter2 =
            (ClearcutCounter)
                requestHolder2.request.getMetric(NotificationMetrics.commuteSetupPromoNotificationStep);
        if (counter2.counter != null) {
          counter2.counter.a(index2, 1L);
        }
        NotificationThrottler throttler = this.setupCalculatorProvider.get();
        FontStyle params = getSetupParameters();
        ThrottlerState previousState = state.origin;
        if (previousState == null) {
          previousState = ThrottlerState.DEFAULT_INSTANCE;
        }
        requestResult = throttler.pollNotification(params, previousState);
        // The throttler's resulting state goes to the view. This branch passes only the state,
        // while the reset branch also passes the limit.
        this.setupSettingsProvider.get().showStation(
            requestResult.getThrottlerPollResponseProtoWrapper().state);
      } else {
        CommuteSetupBundle bundle2 = clearcutLoggerProvider.get();
        NotificationStatus.describeStatus(24);
        ServiceRequestHolder requestHolder2 = bundle2.requestHolder;
        int index2 = NotificationStatus.toIndex(24);
        ClearcutCounter counter2 =
            (ClearcutCounter)
                requestHolder2.request.getMetric(NotificationMetrics.commuteSetupPromoNotificationStep);
        if (counter2.counter != null) {
          counter2.counter.a(index2, 1L);
        }
        NotificationThrottler throttler = this.setupCalculatorProvider.get();
        FontStyle params = getSetupParameters();
        ThrottlerState previousState = state.origin;
        if (previousState == null) {
          previousState = ThrottlerState.DEFAULT_INSTANCE;
        }
        // Copy the previous state and restart its attempt index.
        bl stateBuilder = (bl) ThrottlerState.DEFAULT_INSTANCE.a(br.e, null);
        stateBuilder.G();
        bk stateInstance = stateBuilder.b_3;
        ds.a.a(stateInstance.getClass()).b(stateInstance, previousState);
        ThrottlerStateBuilder throttlerStateBuilder = (ThrottlerStateBuilder) stateBuilder;
        throttlerStateBuilder.G();
        ThrottlerState resetMessage = (ThrottlerState) throttlerStateBuilder.b_3;
        // Bit 16 is the same bit that is set alongside index when the attempt record is built
        // below. The zeroed copy is logged as "resetState" before the throttler polls it.
        resetMessage.presenceBits |= 16;
        resetMessage.index = 0;
        previousState = (ThrottlerState) throttlerStateBuilder.L();
        throttler.logPollAttempt("resetState", previousState);
        requestResult = throttler.pollNotification(params, previousState);
        this.setupSettingsProvider.get().showStation(
            requestResult.getThrottlerPollResponseProtoWrapper().state,
                this.getNotificationCount(latestScreenConfig));
      }
      // The throttler's verdict becomes the logged status. allowed is then read again from the
      // response instead of being derived from status.
      int status = requestResult.isNotificationAllowed()
          ? NotificationStatus.NOTIFICATION_THROTTLER_ALLOWED
          : NotificationStatus.NOTIFICATION_THROTTLER_DISALLOWED;
      CommuteSetupBundle bundle = clearcutLoggerProvider.get();
      NotificationStatus.describeStatus(status);
      if (status == 0) {
        throw null;
      }
      ServiceRequestHolder requestHolder = bundle.requestHolder;
      int index = NotificationStatus.toIndex(status);
      ClearcutCounter counter =
          (ClearcutCounter)
              requestHolder.request.getMetric(NotificationMetrics.commuteSetupPromoNotificationStep);
      if (counter.counter != null) {
        counter.counter.a(index, 1L);
      }
      allowed = requestResult.isNotificationAllowed();
    }
    attemptRecorderProvider.get();
    String isTriggered = "triggered";
    if (!triggered) {
      isTriggered = "did not trigger";
    }
    String isThrottle = allowed ? "not throttled" : "throttled";
    StringBuilder sb = new StringBuilder(
        isTriggered.length() + 2 + isThrottle.length());
    sb.append(isTriggered).append(", ").append(isThrottle);
    // Either a false trigger or a throttled result ends the call here, after status 29 is logged.
    if (!triggered || !allowed) {
      CommuteSetupBundle bundle2 = clearcutLoggerProvider.get();
      NotificationStatus.describeStatus(29);
      ServiceRequestHolder requestHolder2 = bundle2.requestHolder;
      int index2 = NotificationStatus.toIndex(29);
      ClearcutCounter counter2 =
          (ClearcutCounter)
              requestHolder2.request.getMetric(NotificationMetrics.commuteSetupPromoNotificationStep);
      if (counter2.counter != null) {
        counter2.counter.a(index2, 1L);
      }
      return;
    }

    CommuteSetupBundle bundle2 = clearcutLoggerProvider.get();
    NotificationStatus.describeStatus(28);
    ServiceRequestHolder requestHolder2 = bundle2.requestHolder;
    int index2 = NotificationStatus.toIndex(28);
    ClearcutCounter counter2 =
        (ClearcutCounter)
            requestHolder2.request.getMetric(NotificationMetrics.commuteSetupPromoNotificationStep);
    if (counter2.counter != null) {
      counter2.counter.a(index2, 1L);
    }
    boolean isUnmuted;
    PreferenceStore preferenceStore = this.preferencesProvider.get();
    SettingKey settingKey = SettingKey.COMMUTE_SETUP_SUPPRESS_NOTIFICATION;
    // The suppress preference decides only when its key is syncable and a value is explicitly
    // stored. Otherwise the hidden flag of the first screenConfig's display decides. A true value
    // logs status 30 and skips onStepChanged.
    if (settingKey.isSyncable() && preferenceStore.keys.contains(settingKey.toString())) {
      isUnmuted = this.preferencesProvider.get()
          .getBoolean(SettingKey.COMMUTE_SETUP_SUPPRESS_NOTIFICATION, false);
    } else {
      MetricValue metricValue = screenConfig.display;
      if (metricValue == null) {
        metricValue = MetricValue.DEFAULT_INSTANCE;
      }
      isUnmuted = metricValue.hidden;
    }

    if (isUnmuted) {
      CommuteSetupBundle bundle3 = clearcutLoggerProvider.get();
      NotificationStatus.describeStatus(30);
      ServiceRequestHolder requestHolder3 = bundle3.requestHolder;
      int index3 = NotificationStatus.toIndex(30);
      ClearcutCounter counter3 =
          (ClearcutCounter)
              requestHolder3.request.getMetric(NotificationMetrics.commuteSetupPromoNotificationStep);
      if (counter3.counter != null) {
        counter3.counter.a(index3, 1L);
      }
    } else {
      this.notifierProvider.get().onStepChanged(context, com.google.common.logging.b.ax.a);
    }
    // The next attempt record is built from the model's current origin, read again after the
    // throttler results above were handed to the view.
    ThrottlerState previousPluginState =
        this.setupSettingsProvider.get().getModel().getState().origin;
    if (previousPluginState == null) {
      previousPluginState = ThrottlerState.DEFAULT_INSTANCE;
    }
    CommuteSetupView settingsView = this.setupSettingsProvider.get();
    NotificationThrottler throttler = this.setupCalculatorProvider.get();
    FontStyle params = this.getSetupParameters();
    // attemptNumber is one past the stored index, and notificationAllowed stays true while it is
    // at most params.weight. For example, with weight 3, a stored index of 2 gives attempt 3,
    // which is allowed; the next call gives 4, which is not.
    int attemptNumber = previousPluginState.index + 1;
    int weight = params.weight;
    Geometry geometry = params.geometry;
    if (geometry == null) {
      geometry = Geometry.DEFAULT_INSTANCE;
    }
    // A computed delay of 0.01 is raised to 1/24 ≈ 0.0417, while a delay of 0.5 is kept unchanged.
    double backoff = NotificationThrottler.computeBackoffDelay(geometry, attemptNumber);
    // The backoff is at least one hour, measured in days.
    if (backoff <= 1.0 / TimeUnit.DAYS.toHours(1L)) {
      backoff = 1.0 / TimeUnit.DAYS.toHours(1L);
    }
    ThrottlerStateBuilder throttlerStateBuilder =
        (ThrottlerStateBuilder) ThrottlerState.DEFAULT_INSTANCE.a(br.e, null);
    // lastPollTime is the throttler clock's milliseconds divided by one day's milliseconds, so
    // 129600000 gives 1.5. clockTime is fixed at 1.0.
    double lastPollTime = (double) throttler.clock.currentTimeMillis()
        / TimeUnit.DAYS.toMillis(1L);
    // Each field write is paired with a presence bit: 1 for lastPollTime, 2 for clockTime, 4 for
    // backoffFactor, 8 for isFresh (always false here), 16 for index and 32 for
    // notificationAllowed. G() is called before every access to the built message.
    throttlerStateBuilder.G();
    ((ThrottlerState) throttlerStateBuilder.b_3).presenceBits |= 1;
    throttlerStateBuilder.G();
    ((ThrottlerState) throttlerStateBuilder.b_3).lastPollTime = lastPollTime;
    double clockTime = 1.0;
    throttlerStateBuilder.G();
    ((ThrottlerState) throttlerStateBuilder.b_3).presenceBits |= 2;
    throttlerStateBuilder.G();
    ((ThrottlerState) throttlerStateBuilder.b_3).clockTime = clockTime;
    throttlerStateBuilder.G();
    ((ThrottlerState) throttlerStateBuilder.b_3).presenceBits |= 4;
    throttlerStateBuilder.G();
    ((ThrottlerState) throttlerStateBuilder.b_3).backoffFactor = backoff;
    throttlerStateBuilder.G();
    ((ThrottlerState) throttlerStateBuilder.b_3).presenceBits |= 8;
    throttlerStateBuilder.G();
    ((ThrottlerState) throttlerStateBuilder.b_3).isFresh = false;
    throttlerStateBuilder.G();
    ((ThrottlerState) throttlerStateBuilder.b_3).presenceBits |= 16;
    throttlerStateBuilder.G();
    ((ThrottlerState) throttlerStateBuilder.b_3).index = attemptNumber;
    boolean notificationAllowed = attemptNumber <= weight;
    throttlerStateBuilder.G();
    ((ThrottlerState) throttlerStateBuilder.b_3).presenceBits |= 32;
    throttlerStateBuilder.G();
    ((ThrottlerState) throttlerStateBuilder.b_3).notificationAllowed = notificationAllowed;
    previousPluginState =
        (ThrottlerState) throttlerStateBuilder.L();
    // The finished record is logged as "onNextAttempt" and handed to the view. This happens
    // whether the notification was shown or suppressed.
    throttler.logPollAttempt("onNextAttempt", previousPluginState);
    settingsView.showStation(previousPluginState);
  }

  /**
   * The limit comes from COMMUTE_SETUP_MAX_NOTIFICATIONS when that key is syncable and non-empty,
   * so "5" gives 5, and Integer.parseInt throws on non-numbers. Otherwise screenConfig.orientation
   * is used.
   */
  private final int getNotificationCount(ScreenConfig screenConfig) {
    PreferenceStore preferenceStore = preferencesProvider.get();
    SettingKey key = SettingKey.COMMUTE_SETUP_MAX_NOTIFICATIONS;
    String countConfig;
    if (key.isSyncable()) {
      countConfig = preferenceStore.getString(key.toString(), "");
    } else {
      countConfig = "";
    }
    return !countConfig.isEmpty() ? Integer.parseInt(countConfig) : screenConfig.orientation;
  }

  /**
   * The server's font config, or its default, is returned unchanged unless
   * COMMUTE_SETUP_THROTTLE_PERIOD_SECONDS holds a value. In that case a copy is returned whose
   * geometry and scale both carry the period, expressed in days.
   */
  final FontStyle getSetupParameters() {
    ScreenConfig screenConfig =
        this.networkConfigProvider.get().getNotificationsParameters().screenConfig;
    if (screenConfig == null) {
      screenConfig = ScreenConfig.DEFAULT_INSTANCE;
    }
    FontStyle fontConfig = screenConfig.font;
    if (fontConfig == null) {
      fontConfig = FontStyle.DEFAULT_INSTANCE;
    }
    PreferenceStore preferenceStore = preferencesProvider.get();
    SettingKey key = SettingKey.COMMUTE_SETUP_THROTTLE_PERIOD_SECONDS;
    String period = "";
    if (key.isSyncable()) {
      period = preferenceStore.getString(key.toString(), "");
    }
    if (period.isEmpty()) {
      return fontConfig;
    }

    // The period in seconds is divided by the seconds in a day, so "43200" gives 0.5. A
    // non-numeric value throws NumberFormatException.
    float duration = (float) Long.parseLong(period) /
        TimeUnit.DAYS.toSeconds(1L);
    // Copy the configured parameters before overriding the period.
    bl copyBuilder = (bl) fontConfig.a(br.e, null);
    copyBuilder.G();
    bk copyInstance = copyBuilder.b_3;
    ds.a.a(copyInstance.getClass()).b(copyInstance, fontConfig);
    FontStyleBuilder builder = (FontStyleBuilder) copyBuilder;
    // A fresh geometry is built with height set to the period and both offsets set to 0, along
    // with anchor bits 1, 2 and 4. It replaces any geometry the config had rather than merging
    // with it.
    GeometryBuilder geometryBuilder =
        (GeometryBuilder) Geometry.DEFAULT_INSTANCE.a(br.e, null);
    geometryBuilder.G();
    Geometry geometry1 = (Geometry) geometryBuilder.b_3;
    geometry1.anchor |= 1;
    geometry1.height = duration;
    float leftBound = 0.0F;
    geometryBuilder.G();
    Geometry geometry2 = (Geometry) geometryBuilder.b_3;
    geometry2.anchor |= 2;
    geometry2.offsetX = leftBound;
    float offsetY = 0.0F;
    geometryBuilder.G();
    Geometry geometry3 = (Geometry) geometryBuilder.b_3;
    geometry3.anchor |= 4;
    geometry3.offsetY = offsetY;
    builder.G();
    FontStyle message = (FontStyle) builder.b_3;
    message.geometry = (Geometry) geometryBuilder.L();
    // Size bit 2 goes with the new geometry, and bit 1 goes with scale, which also receives the
    // period.
    message.size |= 2;
    builder.G();
    FontStyle message2 = (FontStyle) builder.b_3;
    message2.size |= 1;
    message2.scale = duration;
    return (FontStyle) builder.L();
  }

  /**
   * Queues NextAttemptRunnable on the background executor and returns immediately.
   */
  @Override
  public final void reset() {
    backgroundExecutor.execute(new NextAttemptRunnable(this));
  }

  /**
   * Synchronized on this, the same lock registerListener holds.
   */
  private final synchronized SetupNotificationState getState() {
    return setupState;
  }

  /**
   * Adds one StateRefreshListener to the model only while signal is empty. Synchronization keeps
   * the check and the add together between the constructor's queued task and any register calls.
   */
  final synchronized void registerListener() {
    if (signal.isEmpty()) {
      setupSettingsProvider.get().addListener(new StateRefreshListener(this), signal,
          backgroundExecutor);
    }
  }

  /**
   * The callback is added to callbackDispatcher with its list and executor, and then the model
   * listener is registered if the signal list is still empty.
   */
  @Override
  public final void register(EventCallback callback, CancelableList list,
      @f.a.a_2 Executor executor) {
    callbackDispatcher.register(callback, list, executor);
    registerListener();
  }

}
