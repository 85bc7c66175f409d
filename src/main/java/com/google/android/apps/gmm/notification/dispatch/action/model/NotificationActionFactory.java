/*
 * Fluent interface for assembling a notification. Subclasses implement the setters, each returning
 * a NotificationActionFactory for chaining, plus addAction to attach actions and build to produce
 * the BuiltNotification. The one concrete step, createFromProto, turns a Route message into a
 * GenericNotificationAction and hands it to addAction. That action uses the route's title as its
 * ved, an icon from NotificationIconMapper, the route's subtitle as its title and an activity
 * intent from the IntentFactory. The public fields expose the constructor's collaborators to
 * subclasses.
 */
package com.google.android.apps.gmm.notification.dispatch.action.model;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.ct;
import android.widget.RemoteViews;

import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.notification.api.BuiltNotification;
import com.google.android.apps.gmm.notification.api.data.ComponentType;
import com.google.android.apps.gmm.notification.api.data.IntentFactory;
import com.google.android.apps.gmm.notification.delivery.filter.NotificationIconMapper;
import com.google.common.base.Optional;
import com.google.common.flogger.GoogleLogger;
import com.google.maps.gmm.proto2.ListFeature;
import com.google.maps.gmm.proto2.Route;
import com.google.maps.proto.DataProvider;

import dagger.Lazy;

import javax.annotation.Nullable;

public abstract class NotificationActionFactory {

  private static final GoogleLogger LOGGER = GoogleLogger.forInjectedClassName("com/google/android/apps/gmm/notification/d/a/a/d");

  public final Application application;

  private final IntentFactory notificationBuilder;

  public final boolean enabled;

  /**
   * A dagger Lazy, so the account manager is resolved only when get() is first called on it.
   */
  public final Lazy<? extends AccountManager2> loginProvider;

  public NotificationActionFactory(Lazy<? extends AccountManager2> lazy, NotificationIconMapper notificationIconMapper, IntentFactory intentFactory, boolean z, Application application2) {
    this.loginProvider = lazy;
    this.notificationBuilder = intentFactory;
    this.enabled = z;
    this.application = application2;
  }

  /**
   * Builds one action from route and passes it to addAction, returning whatever addAction returns.
   * actionPosition becomes the action's position and z its shouldDismissNotification flag.
   */
  public final NotificationActionFactory createFromProto(ActionPosition actionPosition, Route route, boolean z) {
    String str = route.title_;
    AutoValueGenericNotificationActionBuilder builder = new AutoValueGenericNotificationActionBuilder();
    // A null route title throws NullPointerException before any setter runs.
    if (str == null) {
      throw new NullPointerException();
    }
    // ved is set here and dataElementType never is, which satisfies build's exactly-one check.
    builder.ved = Optional.of(str);
    GenericNotificationActionBuilder positioned = builder.setPosition(actionPosition);
    // A featureType of 0 falls back to ListFeature.FEATURE_1 before the icon lookup.
    int featureType = ListFeature.featureFromNumber(route.zoom_);
    // setTitle throws NullPointerException if route.subtitle_ is null.
    GenericNotificationActionBuilder intentType = positioned.setIcon(NotificationIconMapper.getIconResId(featureType == 0 ? ListFeature.FEATURE_1 : featureType)).setTitle(route.subtitle_);
    IntentFactory intentFactory = this.notificationBuilder;
    // The data provider is only passed on when the route has one.
    int hasPosition = route.position != null ? 0x10 : 0;
    DataProvider dataProvider = route.position;
    // The default instance is substituted so the value is never null, but it is discarded when the
    // route has no data provider.
    DataProvider positionOrDefault = dataProvider == null ? DataProvider.defaultInstance : dataProvider;
    // hasPosition is either 0x10 (16) or 0, so the comparison with 16 picks the provider or null.
    // The intent type is always ComponentType.ACTIVITY and no remote input is set, so that
    // Optional stays absent. build runs last, so any missing required property or identifier
    // conflict throws before addAction is reached.
    return addAction(intentType.setIntent(intentFactory.createIntent(hasPosition != 16 ? null : positionOrDefault, route.summary_, route.items_)).setIntentType(ComponentType.ACTIVITY).setShouldDismissNotification(z).build());
  }

  /** Builds the notification that the setters describe. */
  public abstract BuiltNotification build();

  public abstract NotificationActionFactory setLocalOnly();

  public abstract NotificationActionFactory setChannel(String str);

  public abstract NotificationActionFactory setText(@Nullable CharSequence charSequence);

  /**
   * Receives the action built in createFromProto; its return value becomes createFromProto's
   * result.
   */
  public abstract NotificationActionFactory addAction(GenericNotificationAction genericNotificationAction);

  public abstract NotificationActionFactory setAutoCancel(boolean z);

  /**
   * setCustomView and setRemoteViews both take the view plus any number of
   * NotificationActionAttributes describing the actions placed in it.
   */
  public abstract NotificationActionFactory setCustomView(RemoteViews remoteViews, NotificationActionAttributes... notificationActionAttributesArr);

  public abstract NotificationActionFactory setDismissIntent(Intent intent, ComponentType componentType);

  public abstract NotificationActionFactory setDefaults(int i);

  public abstract NotificationActionFactory setExtras(Bundle bundle);

  public abstract NotificationActionFactory setLargeIcon(Bitmap bitmap);

  public abstract NotificationActionFactory setIconResource(int i);

  public abstract NotificationActionFactory setIntent(Intent intent, ComponentType componentType);

  public abstract NotificationActionFactory setLocation(FeatureId featureId);

  public abstract NotificationActionFactory setNumber(int i);

  public abstract NotificationActionFactory setOngoing(boolean z);

  public abstract NotificationActionFactory setPriority(int i);

  public abstract NotificationActionFactory setRemoteViews(RemoteViews remoteViews, NotificationActionAttributes... notificationActionAttributesArr);

  public abstract NotificationActionFactory setStyle(ct ctVar);

  public abstract NotificationActionFactory setSubText(CharSequence charSequence);

  public abstract NotificationActionFactory setTag(String str);

  public abstract NotificationActionFactory setTicker(CharSequence charSequence);

  public abstract NotificationActionFactory setTimeoutAfter(long j);

  public abstract NotificationActionFactory setTitle(CharSequence charSequence);

  public abstract NotificationActionFactory setWhen(long j);
}
