/*
 * Builds the intents behind the photo-taken notification. Each result is a broadcast to
 * NotificationIntentProxyReceiver that carries the real intent under "INTENT".
 * `createInlinePostIntent` wraps a post to InlinePtnPostReceiver and marks it with
 * "FOR_BROADCAST". `createNotificationIntent` wraps the intent built by ClientNotificationBuilder.
 * The photo extras it makes are stored back on the payload, so later calls reuse them.
 */
package com.google.android.apps.gmm.ugc.clientnotification.phototaken;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.photo.media.PhotoPromptMode;
import com.google.android.apps.gmm.ugc.clientnotification.content.ClientNotificationBuilder;
import com.google.common.base.Optional;
import com.google.serverprotos.maps.data.enums.NotificationSource;

import dagger.Lazy;

import java.util.ArrayList;

/**
 * Helper that builds common intents.
 */
public final class PhotoTakenIntentBuilder {
  public final Lazy<AccountManager2> accountProvider;
  public final Application application;

  @f.b.a_2
  public PhotoTakenIntentBuilder(
      Application application, Lazy<AccountManager2> accountProvider) {
    this.application = application;
    this.accountProvider = accountProvider;
  }

  /**
   * Returns an intent that posts the photos inline through the proxy receiver.
   */
  final Intent createInlinePostIntent(PhotoTakenPayload payload) {
    Intent intentUpload = new Intent(application, InlinePtnPostReceiver.class);
    intentUpload.setAction(InlinePtnPostReceiver.postAction);
    intentUpload.putExtra("account_name", payload.getPhotoPath());
    // Only the uploadable URIs are posted here. Photos that were only shown in the notification
    // are not added, unlike in `createNotificationIntent`.
    ArrayList<Uri> uris = payload.getUploadablePhotoUris();
    Bundle extras = new Bundle();
    extras.putSerializable("iAmHereState", payload.getLocation());
    extras.putParcelableArrayList("multiple_streams", uris);
    intentUpload.putExtra("extras_bundle", extras);
    // The feature id goes into the extras as a hex string, not as an object.
    intentUpload.putExtra("feature_id", payload.getLatLng().toHexString());
    intentUpload.putExtra("place_name", payload.getCaption());
    // This outer intent is what the caller fires. The proxy receives it and forwards the inner
    // intent; "FOR_BROADCAST" is set only on this path.
    return new Intent(
        NotificationIntentProxyReceiver.interactionAction,
        Uri.EMPTY,
        application,
        NotificationIntentProxyReceiver.class)
        .putExtra("INTENT", intentUpload)
        .putExtra("FOR_BROADCAST", true);
  }

  final Intent createNotificationIntent(PhotoTakenPayload payload,
      PhotoPromptMode photoPromptMode) {
    // The prompt mode comes from the caller; the factory's own builder always uses SHOW_ON_CLICK.
    ClientNotificationBuilder intentBuilder = new ClientNotificationBuilder(application);
    intentBuilder.disambiguationUiOption = photoPromptMode;
    FeatureId place = payload.getLatLng();
    String placeName = payload.getCaption();

    intentBuilder.place = place;
    intentBuilder.placeName = placeName;
    intentBuilder.uploadInfo = NotificationSource.PHOTO_TAKEN_NOTIFICATION;

    // Extras are built once per payload. When `payload.extras` is already set, it is reused as is,
    // even if the payload's photo lists have changed since.
    Bundle extras = payload.extras;
    if (extras == null) {
      // This is a copy, so appending the shown photos does not change the payload's own list.
      // Duplicates are kept: 2 uploadable URIs plus 3 shown ones give a list of 5.
      ArrayList<Uri> photos = new ArrayList<>(payload.getUploadablePhotoUris());
      if (payload.wasShownInNotification()) {
        photos.addAll(payload.getPhotoUris());
      }
      extras = new Bundle();
      extras.putSerializable("iAmHereState", payload.getLocation());
      extras.putParcelableArrayList("multiple_streams", photos);
      // The new bundle is cached on the payload; this is why the null check above sees it on later
      // calls.
      payload.extras = extras;
    }

    intentBuilder.extras = extras != null ? Optional.of(extras) : null;

    Intent originator = intentBuilder.createIntent();
    // Unlike the inline post intent, this wrapper has no "FOR_BROADCAST" extra.
    return new Intent(
        NotificationIntentProxyReceiver.interactionAction,
        Uri.EMPTY,
        application,
        NotificationIntentProxyReceiver.class)
        .putExtra("INTENT", originator);
  }
}
