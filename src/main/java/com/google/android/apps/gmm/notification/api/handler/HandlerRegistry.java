/*
 * Builds a fixed lookup from notification type ID to the handler injected for it, once at
 * construction; callers read handlersByType directly. Five handlers cover six IDs, and an ID
 * without an entry gets null from the HashMap.
 */
package com.google.android.apps.gmm.notification.api.handler;

import com.google.android.apps.gmm.notification.channel.NotificationTypeIds;

import java.util.HashMap;
import java.util.Map;

/**
 * A class that maintains a mapping from notification type ID to handler object.
 */
public final class HandlerRegistry {
  public final Map<Integer, NotificationHandler> handlersByType;

  @f.b.a_2
  public HandlerRegistry(NotificationHandler photoTakenHandler, NotificationHandler placeQaHandler,
      NotificationHandler reviewAtAPlaceHandler, NotificationHandler todoReviewHandler,
      NotificationHandler trafficToPlaceHandler) {
    handlersByType = new HashMap<>();
    handlersByType.put(NotificationTypeIds.photoTaken, photoTakenHandler);
    handlersByType.put(NotificationTypeIds.placeQa, placeQaHandler);
    // placeQa and placeQaMerchant share placeQaHandler. If two IDs in NotificationTypeIds held the
    // same value, the later put would replace the earlier handler.
    handlersByType.put(NotificationTypeIds.placeQaMerchant, placeQaHandler);
    handlersByType.put(NotificationTypeIds.reviewAtAPlace, reviewAtAPlaceHandler);
    handlersByType.put(NotificationTypeIds.todoReview, todoReviewHandler);
    handlersByType.put(NotificationTypeIds.trafficToPlace, trafficToPlaceHandler);
  }
}
