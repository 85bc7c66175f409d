/*
 * Handles the completion of an inline photo-taken upload: success does nothing, while failure
 * shows a warning notification whose tap resumes the upload flow. It carries the feature id, place
 * name and extras bundle given by InlinePtnPostReceiver. It reaches the notification helper and
 * manager through that receiver's injected fields, so the receiver must already be injected when a
 * failure is reported.
 */
package com.google.android.apps.gmm.ugc.clientnotification.phototaken;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.notification.api.BuiltNotification;
import com.google.android.apps.gmm.notification.api.NotificationBuilder;
import com.google.android.apps.gmm.notification.channel.NotificationTypeIds;
import com.google.android.apps.gmm.photo.media.PhotoPromptMode;
import com.google.android.apps.gmm.photo.media.UploadCompletionCallback;
import com.google.android.apps.gmm.ugc.clientnotification.content.UploadIntentBuilder;
import com.google.android.apps.maps.R;
import com.google.au.proto.client.enums.PhotoUploadSource;
import com.google.common.base.Optional;

final class PostFailureCallback implements UploadCompletionCallback {

  private final InlinePtnPostReceiver receiver;
  private final Context context;
  private final String featureId;
  private final String placeName;
  private final Bundle extras;

  PostFailureCallback(
      InlinePtnPostReceiver receiver,
      Context context,
      String featureId,
      String placeName,
      Bundle extras) {
    this.receiver = receiver;
    this.context = context;
    this.featureId = featureId;
    this.placeName = placeName;
    this.extras = extras;
  }

  @Override
  public void onUploadSucceeded(String result) {}

  @Override
  public void onUploadFailed() {
    UploadIntentBuilder uploadIntentBuilder = new UploadIntentBuilder(context);
    // The raw feature id string is parsed only on failure.
    FeatureId fId = FeatureId.parse(featureId);
    uploadIntentBuilder.featureId = fId;
    uploadIntentBuilder.placeName = placeName;
    Bundle extras = this.extras;
    // A null bundle throws here, before any notification is built. The receiver, however, already
    // dereferences the bundle before it creates this callback.
    if (extras == null) {
      throw new NullPointerException();
    }
    // The original extras travel with the resume intent, so the resumed flow receives the same
    // bundle the notification sent.
    uploadIntentBuilder.extras = Optional.of(extras);
    uploadIntentBuilder.promptMode = PhotoPromptMode.SHOW_ON_CLICK;
    uploadIntentBuilder.entryPoint = PhotoUploadSource.PHOTO_TAKEN_NOTIFICATION;
    Intent resumeIntent = uploadIntentBuilder.build();

    PhotoTakenNotificationHelper notificationBuilder =
        receiver.notificationBuilderProvider.get();
    NotificationBuilder notification =
        notificationBuilder.buildNotification(
            NotificationTypeIds.INLINE_PHOTO_TAKEN_POST_FAILURE,
            notificationBuilder
                .resources
                .getString(R.string.INLINE_PHOTO_TAKEN_POST_FAILURE_NOTIFICATION_TITLE),
            notificationBuilder
                .resources
                .getString(R.string.INLINE_PHOTO_TAKEN_POST_FAILURE_NOTIFICATION_SUBTITLE),
            resumeIntent);
    // The configurator sets a warning icon and repeats the same title and subtitle. A null builder
    // skips both configuring and showing.
    BuiltNotification failureNoti =
        (notification != null)
            ? notificationBuilder
                .notificationConfigurator
                .configureNotification(
                    notification,
                    R.drawable.ic_qu_warning_google_red500_24,
                    null,
                    notificationBuilder
                        .resources
                        .getString(R.string.INLINE_PHOTO_TAKEN_POST_FAILURE_NOTIFICATION_TITLE),
                    notificationBuilder
                        .resources
                        .getString(R.string.INLINE_PHOTO_TAKEN_POST_FAILURE_NOTIFICATION_SUBTITLE))
                .build()
            : null;
    if (failureNoti != null) {
      // Shown with show(), whereas the receiver's thanks notification uses post().
      receiver.notificationManagerProvider.get().show(failureNoti);
    }
  }
}
