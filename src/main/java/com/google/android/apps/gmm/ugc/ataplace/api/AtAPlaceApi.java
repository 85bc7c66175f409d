/*
 * samplePlace turns ids into a PlaceSample or null; dispatchEvent hands that sample to a
 * notification type's handler; the other methods clear per-type notification state.
 */
package com.google.android.apps.gmm.ugc.ataplace.api;

import com.google.android.apps.gmm.notification.channel.NotificationType;
import com.google.android.apps.gmm.ugc.ataplace.model.PlaceSample;

public interface AtAPlaceApi {
  @f.a.a_2
  PlaceSample samplePlace(@f.a.a_2 String featureId, @f.a.a_2 String placeId);

  void dispatchEvent(AtAPlaceEventType eventType, @f.a.a_2 PlaceSample placeSample, NotificationType notificationType);

  void dismissNotification(NotificationType notificationType);

  void cancelNotification(NotificationType notificationType);

  void resetOptOutShownCount(NotificationType notificationType);
}
