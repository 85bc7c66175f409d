/*
 * Shows the notification the notifier built for an incoming conversation message, if it built one;
 * an absent value and a failed lookup both show nothing.
 */
package com.google.android.apps.gmm.messaging.common;

import com.google.android.apps.gmm.notification.api.NotificationData;
import com.google.android.libraries.messaging.lighter.contact.NotificationMessage;
import com.google.common.base.Optional;
import com.google.common.util.concurrent.FutureCallback;

final class NotificationCallback implements FutureCallback<Optional<NotificationData>> {
  private final MessagingEventHandler eventHandler;

  @Override
  public void onSuccess(Optional<NotificationData> result) {
    if (result.isPresent()) {
      eventHandler.notificationManager.show(result.get());
    }
  }
  NotificationCallback(MessagingEventHandler eventHandler, NotificationMessage message) {
    this.eventHandler = eventHandler;
  }
  @Override
  public void onFailure(Throwable t) {}
}
