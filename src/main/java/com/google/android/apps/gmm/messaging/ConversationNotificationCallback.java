/*
 * Turns a received message into a built notification once its conversation is observed. onChanged
 * reads the message text and title and builds a view intent aimed at the app's MessagingActivity
 * that carries the conversation id. It then encodes an impression element token, configures a
 * NotificationBuilder from the notifier's factory and channels, and completes the shared future
 * with the result. MessagingNotifier creates one instance per message and registers it wrapped in
 * a OneShotObserver. The future passed in is the one the notifier has already returned to its
 * caller.
 */
package com.google.android.apps.gmm.messaging;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;

import com.google.ag.br;
import com.google.android.apps.gmm.ai.logging.ImpressionProtoCodec;
import com.google.android.apps.gmm.notification.api.BuiltNotification;
import com.google.android.apps.gmm.notification.api.NotificationBuilder;
import com.google.android.apps.gmm.notification.channel.NotificationType;
import com.google.android.apps.gmm.notification.channel.NotificationTypeIds;
import com.google.android.apps.gmm.notification.api.data.ComponentType;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.messaging.lighter.contact.Conversation;
import com.google.android.libraries.messaging.lighter.contact.ConversationInfo;
import com.google.android.libraries.messaging.lighter.contact.NotificationMessage;
import com.google.android.libraries.messaging.lighter.observable.Observer;
import com.google.common.base.Optional;
import com.google.common.logging.LogEventType;
import com.google.common.logging.proto.ImpressionElement;
import com.google.common.logging.proto.ImpressionElementBuilder;
import com.google.common.util.concurrent.SettableFuture;

/**
 * Builds the notification for a received business message when the conversation data arrives.
 */
final class ConversationNotificationCallback implements Observer {

  /**
   * Supplies the application, notification factory, channels and sender used while building; the
   * callback keeps no builder state of its own.
   */
  private final MessagingNotifier notifier;
  private final NotificationMessage message;
  /**
   * Tag formed by the notifier as the conversation key, a dash and the message id, so each message
   * gets its own tag.
   */
  private final String tag;
  private final ConversationInfo conversation;
  /**
   * Completed only at the end of onChanged; until then the caller of buildNotification holds a
   * pending future.
   */
  private final SettableFuture future;

  ConversationNotificationCallback(MessagingNotifier notifier,
                              NotificationMessage message,
                              String tag,
                              ConversationInfo conversation,
                              SettableFuture future) {
    this.notifier = notifier;
    this.message = message;
    this.tag = tag;
    this.conversation = conversation;
    this.future = future;
  }

  @Override
  public final void onChanged(Object observable) {
    // The observed value is the cached conversation, and only its avatar is used.
    Conversation cached = (Conversation) observable;
    String textMessage = message.getText();
    String title = message.getTitle();

    Intent contentIntent = new Intent();
    Application application = notifier.application;
    String packageName = application.getPackageName();
    // The extra 18 chars cover the dot plus the 17-character "MessagingActivity" suffix; e.g. a
    // 20-character package name gives a capacity of 38.
    int capacity = String.valueOf(packageName).length() + 18;
    String className = new StringBuilder(capacity).append(packageName).append(".")
        .append("MessagingActivity").toString();
    // The component is the activity class under the app's own package, e.g. package p gives
    // p.MessagingActivity.
    contentIntent.setComponent(new ComponentName(application, className));
    contentIntent.setAction("android.intent.action.VIEW");
    if (message != null) {
      contentIntent.putExtra("ConversationIdExtraKey",
          message.getDetails().getKey().getConversationId());
    }

    Optional<Bitmap> avatar = cached.getAvatar();

    // The element type comes from the business-message log event; a zero type yields an empty
    // token instead of an encoded element.
    int elementType = LogEventType.BUSINESS_MESSAGE_NOTIFICATION.number;
    String elementToken;
    if (elementType == 0) {
      elementToken = "";
    } else {
      // Builds an impression element with only its element type set: ORing 8 into bitField0_ marks
      // that field present before the element is encoded into the token string.
      ImpressionElementBuilder elementBuilder =
          (ImpressionElementBuilder) ImpressionElement.DEFAULT_INSTANCE.dynamicMethod(br.e, null);
      elementBuilder.copyOnWrite();
      ImpressionElement element = (ImpressionElement) elementBuilder.instance;
      element.bitField0_ |= 8;
      element.elementType_ = elementType;
      elementToken = ImpressionProtoCodec.encode((ImpressionElement) elementBuilder.build());
    }

    // The builder gets no first argument, the impression token, the business-message type id and
    // the channel that messageChannels returns for that type.
    NotificationBuilder builder = notifier.notificationFactory.createBuilder(
        null,
        elementToken,
        NotificationTypeIds.businessMessageFromMerchant,
        notifier.messageChannels.getNotification(NotificationType.BUSINESS_MESSAGE_FROM_MERCHANT));
    // Tags the notification with the per-message tag computed by the notifier.
    builder.notificationTag = tag;
    // The content intent doubles as the dismiss intent, launched as an activity; the notification
    // is ongoing and setDefaults receives the resolved blue 500 color.
    builder = builder
        .setTicker(title)
        .setSubText(textMessage)
        .setDismissIntent(contentIntent, ComponentType.ACTIVITY)
        .setSmallIcon(R.drawable.quantum_ic_maps_white_48)
        .setBadgeIconType(1)
        .setOngoing(true)
        .setIconResource(-1)
        .setDefaults(AndroidResource.cachedColor(R.color.google_blue500).resolve(notifier.application));

    // The large icon is added only when the cached conversation has an avatar; otherwise the
    // notification is built without one.
    if (avatar.isPresent()) {
      builder.setLargeIcon(notifier.notificationSender.createLargeIcon(avatar.get()));
    }

    BuiltNotification notification = builder.build();

    // A null build result throws NullPointerException instead of completing the future, so the
    // caller's future stays unset.
    if (notification == null) {
      throw new NullPointerException();
    }
    future.set(Optional.of(notification));
  }
}
