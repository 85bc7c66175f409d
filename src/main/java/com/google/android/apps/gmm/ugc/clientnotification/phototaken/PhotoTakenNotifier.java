/*
 * Decides whether photo-taken handling is on and, for each detected photo, either records why it
 * was rejected or collects its URI and asks for a notification or upload. isEnabled runs its gates
 * in a fixed order and records exactly one handler status per call. onPhotoTaken records accepted
 * photos under the place's feature id in the shared PhotoUriCollector, sends the collected URIs,
 * starts a photo upload only when the send succeeds, and then clears the collector. Every metric
 * is counted only when the counter's clearcutCounter is non-null.
 */
package com.google.android.apps.gmm.ugc.clientnotification.phototaken;

import android.app.Application;
import android.net.Uri;

import com.google.android.apps.gmm.iamhere.model.PlaceCandidate;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.notification.api.NotificationState;
import com.google.android.apps.gmm.notification.channel.NotificationType;
import com.google.android.apps.gmm.notification.config.NotificationConfig;
import com.google.android.apps.gmm.notification.settings.api.NotificationSettings;
import com.google.android.apps.gmm.permission.api.PermissionChecker;
import com.google.android.apps.gmm.shared.account.GmmAccount;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.shared.preferences.Settings;
import com.google.android.apps.gmm.shared.util.threading.TaskExecutor;
import com.google.android.apps.gmm.ugc.clientnotification.phototaken.api.PhotoUploader;
import com.google.android.apps.gmm.ugc.clientnotification.phototaken.config.ClientTriggerSource;
import com.google.android.apps.gmm.ugc.clientnotification.phototaken.config.PhotoTakenFlags;
import com.google.android.apps.gmm.ugc.phototaken.api.PhotoTakenHandler;
import com.google.android.apps.gmm.ugc.phototaken.model.PhotoContext;
import com.google.android.apps.gmm.ugc.phototaken.model.RejectionReason;
import com.google.android.apps.gmm.util.metrics.MetricCounter;
import com.google.android.apps.gmm.util.metrics.api.MetricsRegistry;
import com.google.android.apps.gmm.util.metrics.definitions.HandlerStatus;
import com.google.android.apps.gmm.util.metrics.definitions.MetricId;
import com.google.android.apps.gmm.util.metrics.definitions.PhotoResult;
import com.google.android.gms.clearcut.i_2;
import com.google.au.proto.als;
import com.google.common.c.en;
import com.google.common.c.ii;
import com.google.common.logging.proto.ej;
import com.google.common.logging.proto.r;
import com.google.common.util.a.bk;

import dagger.Lazy;
import f.provide.a_2;

import java.util.Collection;

/**
 * Coordinates all actions for detected photo taken events: notifying the user and requesting photo
 * data upload.
 */
public class PhotoTakenNotifier implements PhotoTakenHandler {

  static {
    PhotoTakenNotifier.class.getSimpleName();
  }

  private final PhotoUploader photoUploader;

  private final ClientTriggerSource clientTriggerSource;

  /**
   * Lazy, so the flags are only fetched when onPhotoTaken reaches the point of choosing a sender.
   */
  private final Lazy<PhotoTakenFlags> flagsProvider;

  /**
   * Lazy, so an UploadSender is only obtained when the flag selects that path.
   */
  private final Lazy<UploadSender> uploadSenderProvider;

  /**
   * Holds the URIs gathered between calls of onPhotoTaken; it is emptied at the end of each
   * accepted photo that gets past the empty check.
   */
  private final PhotoUriCollector photoUriCollector;

  private final NotificationConfig notificationConfig;

  private final PermissionChecker permissionChecker;

  private final AccountManager2 accountManager;

  private final NotificationSettings notificationSettings;

  private final NotificationState notificationState;

  private final MetricsRegistry eventLogger;

  private final PhotoTakenNotificationSender notificationSender;

  @a_2
  public PhotoTakenNotifier(
      final Application appContext,
      final MetricsRegistry eventLogger,
      PhotoTakenNotificationSender notificationSender,
      Settings pref,
      Lazy<PhotoTakenFlags> flagsProvider,
      Lazy<UploadSender> uploadSenderProvider,
      AccountManager2 accountManager,
      NotificationSettings notificationSettings,
      NotificationState notificationState,
      PermissionChecker permissionChecker,
      PhotoUploader photoUploader,
      ClientTriggerSource clientTriggerSource, PhotoUriCollector photoUriCollector,
      NotificationConfig notificationConfig, TaskExecutor executor) {
    // Only collaborators are stored; appContext, pref and executor are not kept.
    this.eventLogger = eventLogger;
    this.notificationSender = notificationSender;
    this.flagsProvider = flagsProvider;
    this.uploadSenderProvider = uploadSenderProvider;
    this.accountManager = accountManager;
    this.notificationSettings = notificationSettings;
    this.notificationState = notificationState;
    this.permissionChecker = permissionChecker;
    this.photoUploader = photoUploader;
    this.clientTriggerSource = clientTriggerSource;
    this.photoUriCollector = photoUriCollector;
    this.notificationConfig = notificationConfig;
  }

  @Override
  public final boolean isEnabled() {
    // Only a channel state of 0 or r.b passes; any other value ends the check as CHANNEL_BLOCKED.
    int channelState = notificationState.getChannelState();
    if (channelState != 0
        && channelState != r.b) {
      // Each failing gate counts its own status code once and returns, so later gates are not
      // evaluated or counted.
      MetricCounter statusCounter =
          (MetricCounter) eventLogger.getMetric(MetricId.photoTakenNotificationHandlerStatus);
      int statusCode = HandlerStatus.toCode(HandlerStatus.CHANNEL_BLOCKED);
      i_2 clearcutCounter = statusCounter.clearcutCounter;
      if (clearcutCounter != null) {
        clearcutCounter.a(statusCode, 1L);
      }
      return false;
    }

    GmmAccount currentAccount = accountManager.getCurrentAccount();
    // The setting defaults to true, so a missing entry counts as enabled; a null current account
    // is counted as SETTING_DISABLED too.
    if (!notificationConfig.isEnabled() || currentAccount == null
        || !notificationConfig.settings.getBoolean(SettingKey.photoTakenNotifications, true)) {
      MetricCounter statusCounter =
          (MetricCounter) eventLogger.getMetric(MetricId.photoTakenNotificationHandlerStatus);
      int statusCode = HandlerStatus.toCode(HandlerStatus.SETTING_DISABLED);
      i_2 clearcutCounter = statusCounter.clearcutCounter;
      if (clearcutCounter != null) {
        clearcutCounter.a(statusCode, 1L);
      }
      return false;
    }
    // This only tests the enabled set; the silenced set is checked later in onPhotoTaken, where an
    // enabled but silenced trigger still collects URIs without sending.
    if (!clientTriggerSource.getEnabledTriggers().contains(als.CLIENT_TRIGGERED_REGULAR)) {
      MetricCounter statusCounter =
          (MetricCounter) eventLogger.getMetric(MetricId.photoTakenNotificationHandlerStatus);
      int statusCode = HandlerStatus.toCode(HandlerStatus.TRIGGER_DISABLED);
      i_2 clearcutCounter = statusCounter.clearcutCounter;
      if (clearcutCounter != null) {
        clearcutCounter.a(statusCode, 1L);
      }
      return false;
    }
    if (notificationSettings.isTypeBlocked(ej.PHOTO_TAKEN)) {
      MetricCounter statusCounter =
          (MetricCounter) eventLogger.getMetric(MetricId.photoTakenNotificationHandlerStatus);
      int statusCode = HandlerStatus.toCode(HandlerStatus.NOTIFICATION_BLOCKED);
      i_2 clearcutCounter = statusCounter.clearcutCounter;
      if (clearcutCounter != null) {
        clearcutCounter.a(statusCode, 1L);
      }
      return false;
    }
    // Reached only when all four gates pass, so ENABLED is counted once per successful check.
    MetricCounter statusCounter =
        (MetricCounter) eventLogger.getMetric(MetricId.photoTakenNotificationHandlerStatus);
    int statusCode = HandlerStatus.toCode(HandlerStatus.ENABLED);
    i_2 clearcutCounter = statusCounter.clearcutCounter;
    if (clearcutCounter != null) {
      clearcutCounter.a(statusCode, 1L);
    }
    return true;
  }

  @Override
  public final void onPhotoTaken(PhotoContext photoContext) {
    PlaceCandidate userLocation = photoContext.nearbyPlace.get();
    // Short-circuit order matters: userLocation is tested for null before its placemark is read
    // for the feature-level block check.
    if (!photoContext.passesFilters || !photoContext.rejectionReasons.isEmpty() || userLocation == null
        || notificationSettings.isBlockedForFeature(ej.PHOTO_TAKEN, userLocation.placemark.getFeatureId())) {
      String logString = ((userLocation != null) ? userLocation.placemark.getName() : "UNKNOWN PLACE") + " photo "
          + "rejection reasons : " + photoContext.rejectionReasons;
      MetricCounter resultCounter =
          (MetricCounter) eventLogger.getMetric(MetricId.photoTakenNotificationPhotoResult);
      int rejectedCode = PhotoResult.toCode(PhotoResult.REJECTED);
      i_2 resultClearcutCounter = resultCounter.clearcutCounter;
      if (resultClearcutCounter != null) {
        resultClearcutCounter.a(rejectedCode, 1L);
      }
      // One count per rejection reason, using the reason's own code; e.g. a photo with two reasons
      // adds one REJECTED and two reason counts, while a photo rejected only for a null or blocked
      // place adds REJECTED alone.
      for (RejectionReason reason : photoContext.rejectionReasons) {
        MetricCounter reasonCounter =
            (MetricCounter) eventLogger.getMetric(MetricId.photoTakenNotificationRejectionReason);
        int reasonCode = reason.code;
        i_2 reasonClearcutCounter = reasonCounter.clearcutCounter;
        if (reasonClearcutCounter != null) {
          reasonClearcutCounter.a(reasonCode, 1L);
        }
      }
      // Rejected photos leave the collector untouched, so nothing is added or cleared.
      return;
    }

    // We found a photo matching the location and satisfying all filtering
    // requirements, so now check READ_EXTERNAL_STORAGE permission.
    MetricCounter resultCounter =
        (MetricCounter) eventLogger.getMetric(MetricId.photoTakenNotificationPhotoResult);
    int acceptedCode = PhotoResult.toCode(PhotoResult.ACCEPTED);
    i_2 resultClearcutCounter = resultCounter.clearcutCounter;
    if (resultClearcutCounter != null) {
      resultClearcutCounter.a(acceptedCode, 1L);
    }
    // A missing permission is counted on the same photo-result counter as ACCEPTED, so an accepted
    // photo without permission adds both codes.
    if (!permissionChecker.hasPermission("android.permission.READ_EXTERNAL_STORAGE")) {
      int noPermissionCode = PhotoResult.toCode(PhotoResult.NO_STORAGE_PERMISSION);
      i_2 permissionClearcutCounter = resultCounter.clearcutCounter;
      if (permissionClearcutCounter != null) {
        permissionClearcutCounter.a(noPermissionCode, 1L);
      }

    }

    Uri photoUri = photoContext.photoUri;
    // The current photo is added under the place's feature id before the collector's URIs are read
    // back; those URIs are what gets sent and uploaded.
    photoUriCollector.add(userLocation.placemark.getFeatureId(), photoUri);
    Collection<Uri> photoUris = photoUriCollector.getUris();
    // Returning here skips the clear at the end, which has no effect while the collection is
    // empty.
    if (photoUris.isEmpty()) {
      return;
    }
    // When the regular trigger is silenced nothing is sent or uploaded, but the collector is still
    // cleared below.
    if ((!clientTriggerSource.getSilencedTriggers().contains(als.CLIENT_TRIGGERED_REGULAR))) {
      boolean success;
      // The flag picks the sender: UploadSender receives the nearby place and the URIs, while the
      // notification sender receives the whole photo context and the URIs.
      if (flagsProvider.get().useUploadSender()) {
        success =
            uploadSenderProvider.get().send(
                photoContext.nearbyPlace, en.a(photoUris));
      } else {
        success = notificationSender.send(NotificationType.PHOTO_TAKEN, photoContext, null, photoUris);
      }
      // The upload starts only after a successful send, using fresh options built from the
      // uploader's own builder.
      if (success) {
        bk.a(photoUploader.upload(ii.a(photoUris), photoUploader.getUploadOptions().build()));
        MetricCounter countCounter =
            (MetricCounter) eventLogger.getMetric(MetricId.photoTakenNotificationPhotoCount);
        // The number of URIs is used as the metric code; e.g. three collected URIs add one to code
        // 3.
        int photoCount = photoUris.size();
        i_2 countClearcutCounter = countCounter.clearcutCounter;
        if (countClearcutCounter != null) {
          countClearcutCounter.a(photoCount, 1L);
        }
      }
    }


    // Clearing after every accepted photo, whether or not the send succeeded, makes the next event
    // start with an empty collection.
    photoUriCollector.clear();
  }
}
