/*
 * Decides whether the app should hold a Nearby Messages subscription and keeps it in step with
 * device state. Preference changes, server parameter updates and network events each queue a
 * RefreshTask. updateSubscription then checks BLE, power save, connectivity, settings and whether
 * any IamHereController is active, and either subscribes with a filter built from all controllers'
 * headers or unsubscribes. Both paths wait on a callback for the api client. Depending on the
 * result, the resulting task may call onForeground or onBackground, which flip active and start or
 * stop every controller. updateSubscription, onForeground and onBackground synchronize on the
 * manager.
 */
package com.google.android.apps.gmm.iamhere.impl;

import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.PowerManager;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.BatteryStatusHelper;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.connectivity.api.ConnectivityMonitor;
import com.google.android.apps.gmm.shared.net.connectivity.event.NetworkAvailableEvent;
import com.google.android.apps.gmm.shared.net.parameters.ServerParametersWrapper;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.gms.nearby.messages.MessageFilter;
import com.google.android.gms.nearby.messages.internal.zzad;
import com.google.common.a.be;
import com.google.common.c.fn;
import com.google.common.c.gb;
import com.google.common.c.ge;
import com.google.common.c.gf;
import com.google.common.logging.proto.ao;
import com.google.common.logging.proto.as;
import com.google.common.logging.proto.at;
import com.google.common.logging.y;

import java.util.Set;

import javax.inject.Inject;

/**
 * Controls the subscription to the messages api for the IAmHere features.
 */
public class HereNotificationManager {
  /**
   * Preference keys, besides each controller's own, whose change makes PreferenceChangeListener
   * refresh the subscription.
   */
  public static final gb<String> trackedPrefKeys = gb.a(2,
      SettingKey.termsAccepted.toString(), SettingKey.termsAcceptedKr.toString());
  private final Context context;
  private final LocationSettingsChecker settings;
  private final EventLogger logger;
  private final NearbyMessagesClient client;
  private final SharedPreferences.OnSharedPreferenceChangeListener prefListener =
      new PreferenceChangeListener(this);
  private final OwnerHolder eventHolder = new OwnerHolder(this);
  /**
   * Set to true by onForeground and false by onBackground; while it is true, updateSubscription
   * does not subscribe again.
   */
  private volatile boolean active = false;
  /**
   * Built once and passed to both the subscribe and the unsubscribe call.
   */
  private final PendingIntent pendingIntent;
  public final ExecutorProvider executor;
  private final ConnectivityMonitor connectionState;
  public final Set<IamHereController> features;

  @Inject
  public HereNotificationManager(Application application,
                                 LocationSettingsChecker settings,
                                 EventLogger logger,
                                 NearbyMessagesClient client,
                                 EventBus eventBus,
                                 PreferenceStore preferences,
                                 ExecutorProvider executorProvider,
                                 ConnectivityMonitor connectionState,
                                 Set<IamHereController> iamHereFeatures) {
    if (application == null) {
      throw new NullPointerException();
    }
    this.context = application;
    this.settings = settings;
    this.logger = logger;
    this.client = client;
    this.executor = executorProvider;
    this.connectionState = connectionState;
    this.features = iamHereFeatures;
    this.pendingIntent = createPendingIntent(application);
    // Kept in a field because SharedPreferences holds its listeners weakly, so a listener held
    // only in a local variable could be collected.
    preferences.sharedPreferences.registerOnSharedPreferenceChangeListener(prefListener);
    OwnerHolder holder = eventHolder;
    // Each event class gets an EventSubscriber whose payload is eventHolder, and registration is
    // keyed on that same holder.
    fn handlers = new gf<>();
    handlers.a(ServerParametersWrapper.class,
        new EventSubscriber<>(0, ServerParametersWrapper.class, holder));
    handlers.a(NetworkAvailableEvent.class,
        new EventSubscriber<>(1, NetworkAvailableEvent.class, holder));
    eventBus.registerHandlers(holder, (ge) handlers.a());
  }

  private static PendingIntent createPendingIntent(Context context) {
    Intent intent = new Intent(context, BleMessageReceiver.class)
        .setAction("com.google.android.apps.gmm.iamhere.ble.MESSAGES");
    // FLAG_UPDATE_CURRENT keeps a single PendingIntent for this intent and request code 0,
    // replacing its extras on each call.
    return PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
  }

  public final synchronized void updateSubscription() {
    // Lets the background pool block, since the settings check waits on a future and the api
    // client work follows.
    ThreadType.BACKGROUND_THREADPOOL.allowBlocking(true);

    boolean hasBle = context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE);
    // Power save mode is only read from API 21 on; below that, power stays false.
    boolean power = hasBle && Build.VERSION.SDK_INT >= 21
        && ((PowerManager) context.getSystemService(Context.POWER_SERVICE)).isPowerSaveMode();
    // Subscribing is considered only when BLE is present, power save is off and connectionState
    // reports not connected; otherwise the code falls through to unsubscribe.
    boolean batteryOptimization = hasBle && !power && !connectionState.isConnected();
    if (batteryOptimization) {
      boolean settingsAllowNotif = settings.isNotificationAllowed(
          settings.config.getHereNotificationParameters().notificationAllowed
      );
      boolean permissions =
          settingsAllowNotif && com.google.android.libraries.n.a.a.e_2.a(context);

      // permissions already includes settingsAllowNotif, so at this point proceed equals
      // permissions.
      boolean proceed = settingsAllowNotif && permissions;
      // One active feature is enough.
      boolean isActive = false;
      for (IamHereController controller : features) {
        isActive |= controller.isActive();
      }
      proceed = isActive && proceed;

      // Whenever proceed holds, the method returns below, so an already active subscription is
      // left as it is and not torn down.
      if (proceed) {
        // not a good idea to re-subscribe.
        if (!active) {
          com.google.android.gms.nearby.messages.a_2 filter =
              new com.google.android.gms.nearby.messages.a_2();
          boolean hasFilters = false;
          for (IamHereController manager : features) {
            // Example: ("com.google.location.here", "geo-feature-id") passes. An empty namespace,
            // or a type containing "*", throws IllegalArgumentException and aborts the whole
            // refresh. An empty type passes.
            for (be header : manager.getHeaders()) {
              String ns = (String) header.a;
              String type = (String) header.b;

              if (ns == null || ns.isEmpty() || ns.contains("*")) {
                Object[] objArray = {ns};
                throw new IllegalArgumentException(
                    String.format("namespace(%s) cannot be null, empty or contain (*).", objArray));
              }

              if (type == null || type.contains("*")) {
                Object[] objArray = {type};
                throw new IllegalArgumentException(
                    String.format("type(%s) cannot be null or contain (*).", objArray));
              }
              hasFilters = true;
              filter.a.add(new zzad(ns, type));
            }
          }

          // If no controller supplies a header, there is nothing to subscribe to, and neither the
          // client nor active is touched.
          MessageFilter messageFilter = hasFilters ? filter.a() : null;

          if (messageFilter != null) {
            NearbyMessagesClient client = this.client;
            PendingIntent intent = this.pendingIntent;
            // SubscribeTask runs this ForegroundTask when a subscribe attempt's status field f is
            // zero or less.
            Runnable unsubscribe = new ForegroundTask(this);
            com.google.android.gms.common.api.p googleApi = client.getClient();
            // getClient() is null when there is no api client helper.
            if (googleApi != null) {
              // googleApi.a receives a SubscribeOnConnected, whose a(Bundle) queues the
              // SubscribeTask.
              googleApi.a(
                  new SubscribeOnConnected(client, intent, messageFilter, unsubscribe, googleApi)
              );
            }
          }
        }

        return;
      }
    }

    // we should unsubscribe
    NearbyMessagesClient client = this.client;
    PendingIntent intent = this.pendingIntent;
    // UnsubscribeTask runs this BackgroundTask when the unsubscribe status field f is zero or
    // less.
    Runnable unsubscribe = new BackgroundTask(this);

    ThreadType.BACKGROUND_THREADPOOL.allowBlocking(true);
    com.google.android.gms.common.api.p googleApi = client.getClient();
    if (googleApi != null) {
      googleApi.a(new UnsubscribeOnConnected(client, googleApi, intent, unsubscribe));
    }
  }

  /**
   * Called from ForegroundTask: logs y.Z with the battery status, then sets active and starts each
   * controller.
   */
  final synchronized void onForeground() {
    logState(y.Z);
    active = true;
    for (IamHereController manager : features) {
      manager.start();
    }
  }

  /**
   * Called from BackgroundTask: logs y.Y, clears active and stops each controller; for
   * HereNotificationFeature, stopping cancels the Here notification.
   */
  final synchronized void onBackground() {
    logState(y.Y);
    active = false;
    for (IamHereController manager : features) {
      manager.stop();
    }
  }

  private final void logState(y state) {
    EventLogger logger = this.logger;
    at builder = (at) (bl) as.a.a(br.e, null);

    ao battery = BatteryStatusHelper.getBatteryStatus(context);
    builder.G();
    as message = (as) builder.b_3;
    // Attaches the device battery status to the log message; a null status throws
    // NullPointerException and nothing is logged.
    if (battery == null) {
      throw new NullPointerException();
    }
    message.d = battery;
    message.e |= 2;
    logger.log(state, (as) (bk) builder.L());
  }
}
