/*
 * Connects place notifications to account, settings and server configuration changes. initialize
 * registers this object as a shared-preferences listener and subscribes a handler for
 * LocationReportingStub events on the UI thread; reset2 undoes both in reverse order. Account
 * events and most notification settings send an explicit update broadcast to AtAPlaceService, and
 * the photo-taken paths recheck eligibility through the injected checker. buildSettings turns four
 * server notification parameters into display flags.
 */
package com.google.android.apps.gmm.ugc.clientnotification;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.google.ag.br;
import com.google.android.apps.gmm.base.veneer.api.VeneerBase;
import com.google.android.apps.gmm.locationreporting2.LocationReportingStub;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.ugc.ataplace.AtAPlaceActions;
import com.google.android.apps.gmm.ugc.ataplace.AtAPlaceService;
import com.google.android.apps.gmm.ugc.clientnotification.api.NotificationHandler;
import com.google.android.apps.gmm.ugc.phototaken.api.EligibilityChecker;
import com.google.common.c.fn;
import com.google.common.c.ge;
import com.google.common.c.gf;
import com.google.au.proto.AlertSettings;
import com.google.au.proto.MetricValue;
import com.google.au.proto.PlaceNotification;
import com.google.au.proto.PlaceRequest3;
import com.google.au.proto.ReviewDisplayFlags;
import com.google.au.proto.ReviewDisplayFlagsBuilder;
import com.google.au.proto.Segment;
import javax.inject.Inject;

public class AtAPlaceNotificationController extends
    VeneerBase
    implements SharedPreferences.OnSharedPreferenceChangeListener, NotificationHandler {

  private final EventBus eventBus;
  /**
   * Lazy, so the account manager is obtained only when get() is first called;
   * AtAPlaceEventSubscriber reads this field and photoTakenHandler directly through ControllerRef.
   */
  public final dagger.Lazy<AccountManager2> loginProvider;
  private final PreferenceStore settings;

  private final Application application;

  /**
   * Final, so initialize registers with the same object that reset2 posts; it is also the payload
   * the subscriber casts back to reach this controller.
   */
  private final ControllerRef holder = new ControllerRef(this);

  public final EligibilityChecker photoTakenHandler;
  private final ServerParameters netConfigProvider;

  @Inject
  public AtAPlaceNotificationController(
      EventBus eventBus,
      dagger.Lazy<AccountManager2> loginProvider,
      EligibilityChecker photoTakenHandler,
      ServerParameters netConfigProvider,
      PreferenceStore settings,
      Application application,
      AtAPlaceActions atAPlaceActions) {
    this.eventBus = eventBus;
    this.loginProvider = loginProvider;
    this.photoTakenHandler = photoTakenHandler;
    this.netConfigProvider = netConfigProvider;
    this.settings = settings;
    this.application = application;
  }

  @Override
  public final void initialize() {
    super.initialize();

    // Registered before the event subscription; reset2 posts first and unregisters this listener
    // after, reversing the order.
    settings.preferences.registerOnSharedPreferenceChangeListener(this);

    EventBus localEventBus = eventBus;
    ControllerRef reference = holder;
    fn eventSubscribers = new gf();
    // The LocationReportingStub class is paired with a subscriber that runs on the UI thread and
    // carries the ControllerRef, so each delivery rechecks eligibility for the selected account
    // with true.
    eventSubscribers.a(LocationReportingStub.class,
        new AtAPlaceEventSubscriber(LocationReportingStub.class, reference,
            ThreadType.UI_THREAD));

    // Registered under the same ControllerRef that reset2 later posts.
    localEventBus.register(reference, (ge) eventSubscribers.a());
  }

  @Override
  public final void reset2() {

    // Passes the same ControllerRef that initialize registered with the event bus.
    eventBus.postQuietly(holder);

    settings.preferences.unregisterOnSharedPreferenceChangeListener(this);
    super.reset2();
  }

  @Override
  public final void onEvent(AccountId accountId) {
    // Passes true, like the event subscriber; the preferences path passes false for the same
    // check.
    photoTakenHandler.checkEligibility(accountId, true);

    Application context = application;
    Context localContext = context.getApplicationContext();
    // Explicit broadcast: setClass targets AtAPlaceService with updateAction, so delivery does not
    // depend on matching the action alone.
    Intent intent = new Intent();
    intent.setAction(AtAPlaceActions.updateAction);
    intent.setClass(localContext, AtAPlaceService.class);
    context.sendBroadcast(intent);
  }

  @Override
  public final ReviewDisplayFlags buildSettings() {
    // Each block below reads one server parameter and sets one flag on the builder's instance plus
    // one bit of version.
    ReviewDisplayFlagsBuilder builder =
        (ReviewDisplayFlagsBuilder) ReviewDisplayFlags.DEFAULT_INSTANCE.a(br.e, null);

    // A null sub-message or null metricValue falls back to its default instance, so missing server
    // config never throws here and the flag takes the default's enabled value.
    AlertSettings alertSettings = netConfigProvider.getNotificationsParameters().alertSettings;
    MetricValue alertValue =
        (alertSettings == null ? AlertSettings.defaultInstance : alertSettings).metricValue;
    boolean enabled = (alertValue == null ? MetricValue.DEFAULT_INSTANCE : alertValue).enabled;
    builder.G();
    ReviewDisplayFlags instance = (ReviewDisplayFlags) builder.b_3;
    int bitmask = instance.version;
    // ORing keeps bits set earlier; from a version of 0 the four blocks leave 16|64|128|2048 =
    // 2256.
    bitmask = 16 | bitmask;
    instance.version = bitmask;
    instance.showPrice = enabled;


    PlaceNotification placeNotification =
        netConfigProvider.getNotificationsParameters().placeNotification;
    // placeNotification drives showCaption, with the same null fallbacks.
    MetricValue phoneValue = (placeNotification == null
        ? PlaceNotification.defaultInstance : placeNotification).metricValue;
    boolean phone = (phoneValue == null ? MetricValue.DEFAULT_INSTANCE : phoneValue).enabled;
    builder.G();
    ReviewDisplayFlags instance1 = (ReviewDisplayFlags) builder.b_3;
    int bitmask1 = instance1.version;
    bitmask1 = 64 | bitmask1;
    instance1.version = bitmask1;
    instance1.showCaption = phone;


    Segment segment = netConfigProvider.getNotificationsParameters().segment;
    // segment drives showPhotos.
    MetricValue mapValue = (segment == null ? Segment.DEFAULT_INSTANCE : segment).metricValue;
    boolean map = (mapValue == null ? MetricValue.DEFAULT_INSTANCE : mapValue).enabled;
    builder.G();
    ReviewDisplayFlags instance2 = (ReviewDisplayFlags) builder.b_3;
    int bitmask2 = instance2.version;
    bitmask2 = 128 | bitmask2;
    instance2.version = bitmask2;
    instance2.showPhotos = map;


    PlaceRequest3 placeRequest = netConfigProvider.getNotificationsParameters().placeRequest;
    // placeRequest drives showTags.
    MetricValue tagsValue =
        (placeRequest == null ? PlaceRequest3.defaultInstance : placeRequest).metricValue;
    boolean tags = (tagsValue == null ? MetricValue.DEFAULT_INSTANCE : tagsValue).enabled;
    builder.G();
    ReviewDisplayFlags instance3 = (ReviewDisplayFlags) builder.b_3;
    int bitmask3 = instance3.version;
    bitmask3 = 2048 | bitmask3;
    instance3.version = bitmask3;
    instance3.showTags = tags;
    ReviewDisplayFlags reviewDisplayFlags = (ReviewDisplayFlags) builder.L();
    return reviewDisplayFlags;
  }

  @Override
  public final void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
    // Handle settings changes.
    if (SettingKey.photoTakenNotifications.toString().equals(key)) {

      // Passes false, unlike onEvent and the event subscriber, which pass true.
      photoTakenHandler.checkEligibility(loginProvider.get().getSelectedAccount(), false);
    } else if (SettingKey.popularPlaceNotifications.toString().equals(key)) {

      // This and the next three branches send the same update broadcast to AtAPlaceService as
      // onEvent.
      Application context = application;
      Context localContext = context.getApplicationContext();
      Intent intent = new Intent();
      intent.setAction(AtAPlaceActions.updateAction);
      intent.setClass(localContext, AtAPlaceService.class);
      context.sendBroadcast(intent);
    } else if (SettingKey.factualContributionsNotification.toString().equals(key)) {

      Application context1 = application;
      Context localContext1 = context1.getApplicationContext();
      Intent intent1 = new Intent();
      intent1.setAction(AtAPlaceActions.updateAction);
      intent1.setClass(localContext1, AtAPlaceService.class);
      context1.sendBroadcast(intent1);
    } else if (SettingKey.reviewAtAPlaceNotifications.toString().equals(key)) {

      Application context2 = application;
      Context localContext2 = context2.getApplicationContext();
      Intent intent2 = new Intent();
      intent2.setAction(AtAPlaceActions.updateAction);
      intent2.setClass(localContext2, AtAPlaceService.class);
      context2.sendBroadcast(intent2);
    } else if (SettingKey.ugcTasksNearbyNeedNotificationOptIn.toString().equals(key)) {

      Application context3 = application;
      Context localContext3 = context3.getApplicationContext();
      Intent intent3 = new Intent();
      intent3.setAction(AtAPlaceActions.updateAction);
      intent3.setClass(localContext3, AtAPlaceService.class);
      context3.sendBroadcast(intent3);
      boolean defaultVal = false;
      // After the broadcast the setting is read back; only when it is now true is the manually
      // changed flag set, and a false value leaves that flag untouched.
      if (settings.getBoolean(SettingKey.ugcTasksNearbyNeedNotificationOptIn, defaultVal)) {

        settings
            .setBoolean(SettingKey.ugcTasksNearbyNeedNotificationManuallyChangedOptingStatus, true);
      }
    }
  }
}
