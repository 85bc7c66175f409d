/*
 * Turns a sampled placemark into a posted notification through the GeofenceRegistry methods.
 * countGeofences builds the notification with a ticker from the placemark title, a fixed sub-text
 * and a dismiss intent that views the place's map page by its cid. It then posts the notification
 * and returns ConfigTypes.TYPE_ONE. setGeofenceExpiry cancels that notification by the same type
 * id, so the two calls act as post and cancel. updateGeofences does nothing and isRegistered
 * always reports false.
 */
package com.google.android.apps.gmm.ugc.ataplace.notify;

import android.content.Intent;
import android.net.Uri;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.notification.api.NotificationBuilder;
import com.google.android.apps.gmm.notification.api.NotificationBuilderFactory;
import com.google.android.apps.gmm.notification.api.NotificationManager3;
import com.google.android.apps.gmm.notification.channel.NotificationType;
import com.google.android.apps.gmm.notification.channel.NotificationTypeIds;
import com.google.android.apps.gmm.notification.api.data.ComponentType;
import com.google.android.apps.gmm.notification.impl.builder.core.NotificationBuilderBase;
import com.google.android.apps.gmm.ugc.ataplace.config.ConfigTypes;
import com.google.android.apps.gmm.ugc.ataplace.config.GeofenceRegistry;
import com.google.android.apps.gmm.ugc.ataplace.model.Place;
import com.google.android.apps.gmm.ugc.ataplace.model.PlaceSample;
import com.google.android.apps.maps.R;

import java.util.Set;

/**
 * Posts a notification for a sampled placemark.
 */
public final class AtAPlaceNotifier implements GeofenceRegistry {

  private final NotificationManager3 notificationManager;
  private final EventLogger accountStore;
  /**
   * All three collaborators are injected through the constructor and never reassigned.
   */
  private final NotificationBuilderFactory notificationFactory;

  @f.b.a_2
  public AtAPlaceNotifier(NotificationManager3 notificationManager, EventLogger accountStore, NotificationBuilderFactory notificationFactory) {
    this.notificationManager = notificationManager;
    this.accountStore = accountStore;
    this.notificationFactory = notificationFactory;
  }

  @Override
  public final void setGeofenceExpiry(@f.a.a_2 PlaceSample placemark, long expiryMs) {
    // Both arguments are ignored, and any notification posted under ATAPLACE_PLACESAMPLE is
    // cancelled.
    this.notificationManager.cancel(NotificationTypeIds.ATAPLACE_PLACESAMPLE);
  }

  @Override
  public final int countGeofences(PlaceSample placeSample) {
    // The account comes from accountStore and the channel notification from AT_A_PLACE_SAMPLE; the
    // second argument is passed as null.
    NotificationBuilder builder = this.notificationFactory.create(this.accountStore.getAccount(), null, NotificationTypeIds.ATAPLACE_PLACESAMPLE, this.notificationManager.getNotification(NotificationType.AT_A_PLACE_SAMPLE));
    NotificationBuilderBase priority = builder.setPriority(R.drawable.quantum_ic_maps_white_48).setOngoing(true);
    String valueOf = String.valueOf(placeSample.getPlacemark().getTitle());
    // String.valueOf turns a null title into "null"; an empty title leaves the ticker as just "At
    // ", and a title of "Cafe" gives "At Cafe".
    NotificationBuilderBase withText = priority.setTicker(valueOf.length() != 0 ? "At ".concat(valueOf) : new String("At ")).setSubText("Welcome!");
    // The placemark's feature cid is written as a decimal string for the query parameter below.
    String l = Long.toString(placeSample.getPlacemark().getFeatureId().cid);
    Uri uri = new Uri.Builder().scheme("http").authority("maps.google.com").appendPath("maps").appendQueryParameter("cid", l).build();

    // The VIEW intent for that URI is set as the dismiss intent and launched as an activity.
    withText.setDismissIntent(new Intent("android.intent.action.VIEW", uri), ComponentType.ACTIVITY);
    this.notificationManager.post(builder.build());
    // The same constant is returned for every sample.
    return ConfigTypes.TYPE_ONE;
  }

  @Override
  public final void updateGeofences(Set<Place> add, Set<Place> remove) {}

  @Override
  public final boolean isRegistered() {
    // Reports unregistered regardless of any earlier calls.
    return false;
  }
}
