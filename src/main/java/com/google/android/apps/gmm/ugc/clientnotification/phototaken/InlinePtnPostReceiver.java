/*
 * Handles the post broadcast from an inline photo-taken notification. It reads the photo Uris,
 * account and place details from the intent, then starts an upload tagged with the notification as
 * its source. It then cancels the original notification and posts a thanks notification linking to
 * the user's contributions page. The upload place comes from the stored IAmHereState when it holds
 * one; otherwise it is a bare place built from the feature id. PostFailureCallback and
 * UriToPhotoFunction both read this receiver's injected fields, so injection must happen before
 * either of them runs.
 */
package com.google.android.apps.gmm.ugc.clientnotification.phototaken;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.model.PlaceMark;
import com.google.android.apps.gmm.base.placedata.PlaceMarkBuilder;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.iamhere.model.IAmHereInfo;
import com.google.android.apps.gmm.iamhere.model.IAmHereState;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.notification.api.BuiltNotification;
import com.google.android.apps.gmm.notification.api.NotificationBuilder;
import com.google.android.apps.gmm.notification.api.NotificationManager3;
import com.google.android.apps.gmm.notification.channel.NotificationTypeIds;
import com.google.android.apps.gmm.notification.events.log.api.EventListenerFactory;
import com.google.android.apps.gmm.photo.media.PhotoFactory;
import com.google.android.apps.gmm.photo.media.PhotoLocationInfo;
import com.google.android.apps.gmm.photo.media.PhotoManager;
import com.google.android.apps.gmm.photo.media.UploadCompletionCallback;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.util.LogUtil;
import com.google.android.apps.maps.R;
import com.google.au.proto.client.enums.PhotoUploadSource;
import com.google.common.base.Optional;
import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.google.common.logging.proto.ej;

import dagger.Lazy;
import dagger.android.AndroidInjection;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/** Handles the post action of the inline photo taken notification and uploads the photos. */
public class InlinePtnPostReceiver extends BroadcastReceiver {

  private static final com.google.common.h.c_2 logger =
      com.google.common.h.c_2.a("com/google/android/apps/gmm/ugc/clientnotification/phototaken/InlinePtnPostReceiver");

  /**
   * Derived from the canonical class name, so renaming or moving the class changes the action
   * string that senders must use.
   */
  public static final String postAction =
      InlinePtnPostReceiver.class.getCanonicalName() + ".POST_ACTION";

  @Inject public Lazy<PhotoTakenNotificationHelper> notificationBuilderProvider;
  @Inject public PhotoTakenIntentBuilder accountHelper;
  @Inject public PhotoManager photoNotificationSender;
  @Inject public Lazy<NotificationManager3> notificationManagerProvider;
  @Inject public PhotoFactory photoStore;
  @Inject public EventListenerFactory interactionLogger;
  @Inject public EventLogger sessionManager;

  @Inject
  public InlinePtnPostReceiver() {}

  @Override
  public final void onReceive(Context context, Intent intent) {
    // Must run first, because every injected field below stays null until this call.
    AndroidInjection.inject(this, context);
    if (intent == null) {
      return;
    }
    String action = intent.getAction();
    if (postAction.equals(action)) {
      String accountName = intent.getStringExtra("account_name");
      // The bundle is required: if it is missing, this call throws NullPointerException. A missing
      // multiple_streams list fails later, at Lists.transform.
      Bundle extras = intent.getBundleExtra("extras_bundle");
      ArrayList<Uri> multipleStreams = extras.getParcelableArrayList("multiple_streams");
      IAmHereState iAmHereState = (IAmHereState) extras.getSerializable("iAmHereState");
      // Without the state no reference place can be resolved, so the broadcast is dropped after
      // logging.
      if (iAmHereState == null) {
        LogUtil.logMessage("Require non-null IAmHereState");
        return;
      }
      String featureId = intent.getStringExtra("feature_id");
      // A bad value is only logged; processing goes on with it.
      if (Strings.isNullOrEmpty(featureId)) { // Value should never be null.
        LogUtil.logMessage("featureId should not be null or empty; but got %s", featureId);
      }
      String placeName = intent.getStringExtra("place_name");
      if (Strings.isNullOrEmpty(placeName)) { // Value should never be null.
        LogUtil.logMessage("placeName should not be null or empty; but got %s", placeName);
      }

      // Prefer the place stored in the state; otherwise build one from the feature id.
      IAmHereInfo info = iAmHereState.getInfo();
      Optional referencePlace;
      if (info != null) {
        // Reads the place held in the state's info. A null result leaves the reference place
        // absent.
        PlaceMark infoPlace =
            (PlaceMark) new ResultCallback<>(null, info.place, true, true).getResult();
        referencePlace = infoPlace != null ? Optional.of(infoPlace) : Optional.absent();
      } else {
        referencePlace = Optional.absent();
      }

      PlaceMarkBuilder placeMarkBuilder = new PlaceMarkBuilder();
      // A null feature id becomes an empty string, so the fallback place always has an id value.
      placeMarkBuilder.details.featureId = featureId == null ? "" : featureId;
      // or() returns the stored place when one is present and the fallback otherwise. The fallback
      // is built in either case, because its argument is evaluated eagerly.
      PlaceMark place = (PlaceMark) referencePlace.or(placeMarkBuilder.build());

      PhotoLocationInfo photoLocInfo = new PhotoLocationInfo(place);

      UploadCompletionCallback uploadCompletionCallback =
          new PostFailureCallback(this, context, featureId, placeName, extras);

      // Lists.transform returns a lazy view, so createPhoto runs only when the upload code reads
      // an element. It runs again on each repeated read of that element.
      List photos = Lists.transform(multipleStreams, new UriToPhotoFunction(this));
      EventLogger eventLogger = sessionManager;
      String sessionId;
      // Without a session logger the session id stays null, and that null is passed to the upload.
      if (eventLogger != null) {
        eventLogger.getSession();
        sessionId = eventLogger.getSession().getId();
      } else {
        sessionId = null;
      }

      // Only the callback's failure path does anything; a successful upload needs no further step
      // here.
      photoNotificationSender.upload(
          accountName,
          PhotoUploadSource.PHOTO_TAKEN_NOTIFICATION,
          photoLocInfo,
          photos,
          sessionId,
          uploadCompletionCallback);

      interactionLogger.create(ej.PHOTO_TAKEN)
          .setFeatureId(FeatureId.parse(featureId));
      // Cancelled right after the upload starts, before its outcome is known. A later failure
      // shows its own separate notification.
      notificationManagerProvider.get().cancel(NotificationTypeIds.PHOTO_TAKEN);
      PhotoTakenNotificationHelper notificationBuilder = notificationBuilderProvider.get();
      // Opens the user's contributions page.
      PhotoTakenIntentBuilder intentBuilder = accountHelper;
      AccountId account = intentBuilder.accountServiceProvider.get().getCurrentAccount();
      // The bare contributions address is used when there is no current account or the account has
      // no id. Otherwise the account id is appended as the last path segment.
      String contributionsUrl = "https://www.google.com/maps/contrib/";
      if (account != null) {
        String accountId = account.getId();
        if (accountId != null) {
          contributionsUrl = String.format("https://www.google.com/maps/contrib/%s", accountId);
        }
      }
      // setPackage limits the VIEW intent to components of this app's own package.
      Intent contributionsIntent =
          new Intent("android.intent.action.VIEW", Uri.parse(contributionsUrl))
              .setPackage(intentBuilder.context.getPackageName());
      // The title resource is formatted with a fixed character argument, and the subtitle resource
      // is used as is.
      NotificationBuilder notification =
          notificationBuilder.buildNotification(
              NotificationTypeIds.INLINE_PHOTO_TAKEN_POST_THANKS,
              notificationBuilder.resources.getString(
                  R.string.INLINE_PHOTO_TAKEN_THANKS_NOTIFICATION_TITLE_EMOJI,
                  "\ud83d\udc4f"),
              notificationBuilder.resources.getString(
                  R.string.INLINE_PHOTO_TAKEN_THANKS_NOTIFICATION_SUBTITLE),
              contributionsIntent);
      // If the builder returns null, or building returns null, no thanks notification is posted.
      BuiltNotification builtNotification = (notification != null) ? notification.build() : null;
      if (builtNotification != null) {
        notificationManagerProvider.get().post(builtNotification);
      }
    }
  }
}
