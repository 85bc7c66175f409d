/*
 * Turns a timeline-visit cloud message into a posted notification. handle drops the message,
 * counting why, when no account matches the message's gaia id or the feature is off for that
 * account. Otherwise it derives a header, subtitle, summary and detail text from the parsed
 * TimelineVisit and the record's event details. The tap intent and the single Options action are
 * both built by buildIntent and carry the same gaia id and payload, differing only in action_type.
 * The same fixed type id is used for every message, both in getNotificationId and when creating
 * the builder.
 */
package com.google.android.apps.gmm.cloudmessage.handler;

import android.accounts.Account;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.co;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ImpressionProtoCodec;
import com.google.android.apps.gmm.cloudmessage.model.GunsNotificationData;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.mapsactivity.api.TimelineState;
import com.google.android.apps.gmm.notification.api.NotificationBuilder;
import com.google.android.apps.gmm.notification.api.NotificationBuilderFactory;
import com.google.android.apps.gmm.notification.api.NotificationChannels;
import com.google.android.apps.gmm.notification.api.NotificationManager3;
import com.google.android.apps.gmm.notification.channel.NotificationType;
import com.google.android.apps.gmm.notification.channel.NotificationTypeIds;
import com.google.android.apps.gmm.notification.api.data.ComponentType;
import com.google.android.apps.gmm.notification.dispatch.action.model.ActionPosition;
import com.google.android.apps.gmm.notification.dispatch.action.model.AutoValueGenericNotificationActionBuilder;
import com.google.android.apps.gmm.place.actions2.TimeAgoFormatter;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.util.logging.ClearcutCounter;
import com.google.android.apps.gmm.util.metrics.NotificationMetrics;
import com.google.android.apps.maps.R;
import com.google.android.gms.clearcut.i_2;
import com.google.common.base.Optional;
import com.google.common.logging.LogEventType;
import com.google.common.logging.directions.RouteStep;
import com.google.common.logging.directions.RouteStepBuilder;
import com.google.maps.gmm.proto2.Address;
import com.google.maps.gmm.proto2.TimelineVisit;
import com.google.maps.proto.BoundsMessage;
import com.google.maps.proto.Place2;
import com.google.maps.proto.Place5;
import com.google.maps.proto.RouteLeg2;
import com.google.maps.proto.RouteSegment3;
import com.google.d.b.records.CompositeRecord;
import com.google.d.b.records.LabeledValue;
import com.google.d.b.records.RecordEvent;

import dagger.Lazy;

import javax.inject.Inject;

public final class TimelineVisitEventHandler implements CloudMessageHandler {

  private final Context context;

  private final NotificationChannels notificationChannel;

  /**
   * Used only for its current id, which becomes the header when the start address is absent.
   */
  private final EventLogger ue3Logger;

  /**
   * Gates handling per account; a disabled account's message is counted and dropped.
   */
  private final TimelineState visitValidator;

  private final NotificationManager3 notificationManager;

  /**
   * Resolved twice in handle: once to map the gaia id to an account, and once to count the
   * signed-in accounts.
   */
  private final Lazy<AccountManager2> accountProvider;

  /**
   * Supplies the clock and context used to word the days-ago summary.
   */
  private final TimeAgoFormatter placesHelper;

  private final NotificationBuilderFactory notificationBuilderFactory;

  @Inject
  public TimelineVisitEventHandler(
      Application context,
      NotificationChannels notificationChannel,
      EventLogger ue3Logger,
      TimelineState visitValidator,
      NotificationManager3 notificationManager,
      Lazy<AccountManager2> accountProvider,
      TimeAgoFormatter placesHelper,
      NotificationBuilderFactory notificationBuilderFactory) {
    this.context = context;
    this.notificationChannel = notificationChannel;
    this.ue3Logger = ue3Logger;
    this.visitValidator = visitValidator;
    this.notificationManager = notificationManager;
    this.accountProvider = accountProvider;
    this.placesHelper = placesHelper;
    this.notificationBuilderFactory = notificationBuilderFactory;
  }

  @Override
  public boolean matchesType(int type) {
    // Only messages whose type equals this exact constant are routed here; any other value returns
    // false.
    return type == 105884846;
  }

  @Override
  public int getNotificationId(Object obj) {
    // Returns the same id for every payload, ignoring obj, and handle passes this same id to the
    // builder.
    return NotificationTypeIds.timelineVisitConfirmation;
  }

  @Override
  public dp<TimelineVisit> getDefaultPayload() {
    TimelineVisit visit = TimelineVisit.DEFAULT_INSTANCE;
    // Asks the shared default TimelineVisit for its br.d result and casts it to dp; the raw cast
    // skips the generic check.
    return (dp) visit.a(br.d, null);
  }

  /**
   * Builds the intent for the pending intents for the buttons in the
   * timeline visit confirmation notification.
   */
  private Intent buildIntent(
      String actionType, String obfuscatedGaiaId, TimelineVisit payload) {

    Intent intent = new Intent();
    String packageName = context.getPackageName();
    // Explicit component: the activity class is named inside this app's own package, so a package
    // p yields p.TimelineNotificationActivity.
    intent.setComponent(
        new ComponentName(
            packageName,
            packageName
                + "."
                + "TimelineNotificationActivity"));
    // action_type is the only extra that differs between the tap intent and the Options intent.
    intent.putExtra("action_type", actionType);
    intent.putExtra("obfuscated_gaia_id", obfuscatedGaiaId);
    intent.putExtra("payload", payload.G());

    return intent;
  }

  @Override
  public void handle(
      GunsNotificationData notifData,
      CompositeRecord rec,
      Object parsed) {
    TimelineVisit payload = (TimelineVisit) parsed;
    // Yields null when the message's gaia id names no signed-in account; that case is handled just
    // below.
    AccountId account =
        accountProvider.get().getAccount(notifData.getObfuscatedGaiaId());
    if (account == null) {
      NotificationChannels channels = notificationChannel;
      int typeId = NotificationTypeIds.timelineVisitConfirmation;
      // Counts the drop under the not-logged-in metric, keyed by the type id with an increment of
      // one. The count is skipped when the counter is null, and nothing is posted.
      i_2 counter =
          ((ClearcutCounter) channels.metrics.getCounter(NotificationMetrics.droppedNotLoggedIn))
              .counter;
      if (counter != null) {
        counter.a(typeId, 1L);
      }
      return;
    }

    // A known account for which the feature is not enabled is dropped the same way, under the
    // disabled metric.
    if (!visitValidator.isEnabledFor(account)) {
      NotificationChannels channels = notificationChannel;
      int typeId = NotificationTypeIds.timelineVisitConfirmation;
      i_2 counter =
          ((ClearcutCounter) channels.metrics.getCounter(NotificationMetrics.droppedDisabled))
              .counter;
      if (counter != null) {
        counter.a(typeId, 1L);
      }
      return;
    }

    // Snapshot all the data we care about.
    RecordEvent event = rec.event;
    // Missing proto messages fall back to default instances here and throughout, so later field
    // reads never hit null.
    if (event == null) {
      event = RecordEvent.DEFAULT_INSTANCE;
    }
    LabeledValue recordExtract = event.details;
    if (recordExtract == null) {
      recordExtract = LabeledValue.DEFAULT_INSTANCE;
    }

    String header;
    String subtitle;
    // Flag bit 2 marks a present start address; then the header and subtitle are its street and
    // city.
    if ((payload.flags & 2) == 2) {
      Address start = payload.start;
      if (start == null) {
        start = Address.DEFAULT_INSTANCE;
      }
      header = start.street;
    } else {
      header = ue3Logger.currentId();
    }
    if ((payload.flags & 2) == 2) {
      Address start = payload.start;
      if (start == null) {
        start = Address.DEFAULT_INSTANCE;
      }
      subtitle = start.city;
    } else {
      // Without the start address, the subtitle is an encoded visual element for the visit
      // notification type, or empty when that type's code is 0.
      int veType = LogEventType.timelineVisitNotification.code;
      if (veType == 0) {
        subtitle = "";
      } else {
        RouteStepBuilder veBuilder =
            (RouteStepBuilder) RouteStep.DEFAULT_INSTANCE.a(br.e, null);
        veBuilder.G();
        RouteStep ve = (RouteStep) veBuilder.b_3;
        // Sets bit 8 alongside veType before L() finishes the builder and the result is encoded.
        ve.bitField |= 8;
        ve.veType = veType;
        subtitle = ImpressionProtoCodec.encodeVisualElement((RouteStep) veBuilder.L());
      }
    }
    Intent contentTap =
        buildIntent("open_action", notifData.getObfuscatedGaiaId(), payload);

    String summary;
    // The days-ago summary is used unless the record has both a title and a description, in which
    // case the title is the summary.
    if (recordExtract.title.isEmpty() || recordExtract.description.isEmpty()) {
      Place5 place = payload.end;
      if (place == null) {
        place = Place5.DEFAULT_INSTANCE;
      }
      RouteLeg2 leg = place.details;
      if (leg == null) {
        leg = RouteLeg2.DEFAULT_INSTANCE;
      }
      RouteSegment3 arrival = leg.arrival;
      if (arrival == null) {
        arrival = RouteSegment3.DEFAULT_INSTANCE;
      }
      Place2 place5 = arrival.place;
      if (place5 == null) {
        place5 = Place2.DEFAULT_INSTANCE;
      }
      // The arrival's placeName also serves as the time-zone name for the visit time.
      String placeName = place5.placeName;
      Place5 place6 = payload.end;
      if (place6 == null) {
        place6 = Place5.DEFAULT_INSTANCE;
      }
      RouteLeg2 leg4 = place6.details;
      if (leg4 == null) {
        leg4 = RouteLeg2.DEFAULT_INSTANCE;
      }
      RouteSegment3 arrival6 = leg4.arrival;
      if (arrival6 == null) {
        arrival6 = RouteSegment3.DEFAULT_INSTANCE;
      }
      long centralTimeMillis;
      // When bit 1 of the arrival's bitField is clear, durationSeconds is taken as the time.
      // Otherwise the time is built from the location fields.
      if ((arrival6.bitField & 1) == 0) {
        Place5 place7 = payload.end;
        if (place7 == null) {
          place7 = Place5.DEFAULT_INSTANCE;
        }
        RouteLeg2 leg7 = place7.details;
        if (leg7 == null) {
          leg7 = RouteLeg2.DEFAULT_INSTANCE;
        }
        RouteSegment3 arrival11 =
            leg7.arrival;
        if (arrival11 == null) {
          arrival11 = RouteSegment3.DEFAULT_INSTANCE;
        }
        centralTimeMillis = arrival11.durationSeconds;
      } else {
        Place5 place8 = payload.end;
        if (place8 == null) {
          place8 = Place5.DEFAULT_INSTANCE;
        }
        RouteLeg2 leg8 = place8.details;
        if (leg8 == null) {
          leg8 = RouteLeg2.DEFAULT_INSTANCE;
        }
        RouteSegment3 arrival12 =
            leg8.arrival;
        if (arrival12 == null) {
          arrival12 = RouteSegment3.DEFAULT_INSTANCE;
        }
        BoundsMessage location = arrival12.location;
        if (location == null) {
          location = BoundsMessage.DEFAULT_INSTANCE;
        }
        // Builds a date-time from the location fields, with startZ incremented by one, in the zone
        // resolved from placeName, and keeps its b field as the time.
        centralTimeMillis =
            new org.b.a.b_2(
                location.level,
                location.startZ + 1,
                location.startY,
                location.endX,
                location.endY,
                location.endZ,
                org.b.a.j_2.a(placeName))
                .b;
      }
      TimeAgoFormatter formatter = placesHelper;
      // The visit date is taken in the place's zone, while now is taken in the zone resolved for a
      // null name.
      org.b.a.j_2 visitZone = TimeAgoFormatter.getTimeZone(placeName, centralTimeMillis);
      org.b.a.w visitDate = new org.b.a.w(centralTimeMillis, visitZone);
      long nowMillis = formatter.clock.currentTimeMillis();
      org.b.a.j_2 localZone = TimeAgoFormatter.getTimeZone(null, nowMillis);
      int daysAgo = org.b.a.m.a(visitDate, new org.b.a.w(nowMillis, localZone)).a;
      // A daysAgo of 0 or less gives the today string and 1 gives yesterday. Any other value, such
      // as 3, gives the plural string with 3 filled in.
      summary = daysAgo <= 0
          ? formatter.context.getResources().getString(R.string.SAVE_VISIT_TODAY)
          : daysAgo != 1
              ? formatter.context.getResources()
                  .getQuantityString(R.plurals.SAVE_VISIT_N_DAYS_AGO, daysAgo, daysAgo)
              : formatter.context.getResources().getString(R.string.SAVE_VISIT_YESTERDAY);
    } else {
      summary = recordExtract.title;
    }

    final String detailText;
    // Same test as the summary: with both title and description present, the description is shown.
    // Otherwise the title is placed into the save-place template.
    if (recordExtract.title.isEmpty() || recordExtract.description.isEmpty()) {
      String placeName =
          recordExtract.title;
      detailText = context.getString(R.string.SAVE_PLACE_TO_YOUR_TIMELINE, placeName);
    } else {
      detailText = recordExtract.description;
    }

    // The big-text style shows detailText when the notification is expanded.
    co bigStyle = new co().c(detailText);

    // The account name is added only when more than one account is signed in; an AccountId without
    // an Android account then throws.
    if (accountProvider.get().getAccountNames().size() > 1) {
      Account androidAccount = account.account;
      if (androidAccount == null) throw new UnsupportedOperationException();
      bigStyle.b(androidAccount.name);
    }

    // The header and subtitle become the builder's main texts, and the channel comes from the
    // timeline visit confirmation type.
    NotificationBuilder notifBuilder = notificationBuilderFactory.create(
        header,
        subtitle,
        NotificationTypeIds.timelineVisitConfirmation,
        notificationManager
            .getNotification(NotificationType.TIMELINE_VISIT_CONFIRMATION));
    // Attaches the original message data to the notification being built.
    notifBuilder.notificationData = notifData;

    // The tap intent is set as the dismiss intent, and the ticker and subtext reuse summary and
    // detailText.
    notifBuilder
        .setDismissIntent(contentTap, ComponentType.ACTIVITY)
        .setTicker(summary)
        .setSubText(detailText)
        .setStyle(bigStyle)
        .setNumber(-1);
    notifBuilder.number = -1;
    // Marked ongoing, so the user cannot swipe it away, and colorized with the app's blue.
    notifBuilder.setOngoing(true);
    notifBuilder.colorized = true;
    notifBuilder.setColor(context.getResources().getColor(R.color.quantum_googblue));
    notifBuilder.setSmallIcon(R.drawable.quantum_ic_maps_white_48);

    // The icon below uses the white variant before API 21 and the black one from 21 on.
    int sdkVersion = Build.VERSION.SDK_INT;
    int actionVeType = LogEventType.timelineVisitNotificationOptions.code;
    String ved;
    // The action's ved is encoded the same way as the subtitle, from the options type's code, and
    // is empty when that code is 0.
    if (actionVeType == 0) {
      ved = "";
    } else {
      RouteStepBuilder veBuilder =
          (RouteStepBuilder) RouteStep.DEFAULT_INSTANCE.a(br.e, null);
      veBuilder.G();
      RouteStep ve = (RouteStep) veBuilder.b_3;
      ve.bitField |= 8;
      ve.veType = actionVeType;
      ved = ImpressionProtoCodec.encodeVisualElement((RouteStep) veBuilder.L());
    }
    AutoValueGenericNotificationActionBuilder actionBuilder =
        new AutoValueGenericNotificationActionBuilder();
    // Optional.of needs a non-null value, so a null ved throws here first.
    if (ved == null) {
      throw new NullPointerException();
    }
    actionBuilder.ved = Optional.of(ved);

    // One primary Options action opens the activity with settings_action and dismisses the
    // notification when tapped.
    notifBuilder.addAction(
        actionBuilder
            .setPosition(ActionPosition.PRIMARY)
            .setIcon(
                sdkVersion < 21
                    ? R.drawable.quantum_ic_notifications_off_white_24
                    : R.drawable.quantum_ic_notifications_off_black_24)
            .setTitle(context.getString(R.string.OPTIONS))
            .setIntent(
                buildIntent("settings_action", notifData.getObfuscatedGaiaId(), payload))
            .setComponentType(ComponentType.ACTIVITY)
            .setShouldDismissNotification(true)
            .build());

    // Posting happens only after every field and the action are set; an early return posts
    // nothing.
    notificationManager.post(notifBuilder.build());
  }
}
