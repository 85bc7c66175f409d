/*
 * Turns a Route into one notification action and attaches it to a builder supplied by the caller.
 * The route's title, feature number, subtitle, summary, items and optional position are passed
 * through the injected IntentFactory, which builds the activity intent. mapOffset separately maps
 * small integer codes to a level from -2 to 2.
 */
package com.google.android.apps.gmm.transit.commute;

import android.content.Intent;

import com.google.android.apps.gmm.notification.delivery.filter.NotificationIconMapper;
import com.google.android.apps.gmm.notification.dispatch.action.model.ActionPosition;
import com.google.android.apps.gmm.notification.dispatch.action.model.AutoValueGenericNotificationActionBuilder;
import com.google.android.apps.gmm.notification.api.NotificationBuilder;
import com.google.android.apps.gmm.notification.api.NotificationBuilderFactory;
import com.google.android.apps.gmm.notification.api.NotificationManager3;
import com.google.android.apps.gmm.notification.api.data.ComponentType;
import com.google.android.apps.gmm.notification.api.data.IntentFactory;
import com.google.common.base.Optional;
import com.google.maps.gmm.proto2.ListFeature;
import com.google.maps.gmm.proto2.Route;
import com.google.maps.model.Position;

/**
 * Adds route actions to commute notifications.
 */
public final class CommuteNotifier {

  public final NotificationManager3 notificationService;
  public final NotificationBuilderFactory notificationRegistry;
  private final IntentFactory intentFactory;

  @f.b.a_2
  public CommuteNotifier(NotificationManager3 notificationManager,
      NotificationBuilderFactory notificationBuilderFactory,
      NotificationIconMapper notificationIconMapper,
      IntentFactory intentFactory) {
    this.notificationService = notificationManager;
    this.notificationRegistry = notificationBuilderFactory;
    this.intentFactory = intentFactory;
  }


  final void postNotification(ActionPosition actionPosition, Route route,
      NotificationBuilder notificationBuilder) {
    String name = route.title;
    AutoValueGenericNotificationActionBuilder notificationActionBuilder =
        new AutoValueGenericNotificationActionBuilder();
    // A null route title throws NullPointerException before any action is added to the builder.
    if (name == null) {
      throw new NullPointerException();
    }
    notificationActionBuilder.ved =
        Optional.of(name);
    // A zero result from featureFromNumber is replaced by FEATURE_1, so the icon lookup never
    // receives 0.
    int i = ListFeature.featureFromNumber(route.zoom);
    if (i == 0) {
      i = ListFeature.FEATURE_1;
    }
    int actionIcon = NotificationIconMapper.getIconResId(i);
    String actionTitle = route.subtitle;
    IntentFactory intentFactory = this.intentFactory;
    // The position reaches createIntent only when the bit worth 16 in route.count is set;
    // otherwise createIntent gets null. If the bit is set but the route has no position,
    // Position.DEFAULT_INSTANCE is passed instead.
    boolean clientHasPosition = (route.count & 16) == 16;
    Position position = route.position;
    if (position == null) {
      position = Position.DEFAULT_INSTANCE;
    }
    Intent intent = intentFactory.createIntent(clientHasPosition ? position : null,
        route.summary, route.items);
    // The action has activity type and is built not to dismiss the notification.
    notificationBuilder.addAction(
        notificationActionBuilder.setPosition(actionPosition).setIcon(actionIcon)
            .setTitle(actionTitle).setIntent(intent)
            .setIntentType(ComponentType.ACTIVITY)
            .setShouldDismissNotification(false).build());
  }

  // Maps the given value, which must not be 0, to a level between -2 and 2.
  static int mapOffset(int i) {
    if (i == 0) {
      throw new NullPointerException();
    }
    // Switches on i - 1, so 2 gives 2, 3 gives 1, 4 gives -1 and 5 gives -2, while 1, any value of
    // 6 or more, and any negative value give 0.
    switch (i - 1) {
      case 1:
        return 2;
      case 2:
        return 1;
      case 3:
        return -1;
      case 4:
        return -2;
      default:
        return 0;
    }
  }
}
