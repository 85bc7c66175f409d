/*
 * Handles a notification logging intent in a fixed order. It reads the metadata, id, tag and
 * serialized extras, logs the event, may cancel the notification, and updates a location setting.
 * It then copies remote input results into the stored target intent and sends that intent as a new
 * PendingIntent. Each extra is read only when IntentExtras marks the intent as a logging intent,
 * and a serialized extra of the wrong type becomes null. Exceptions are caught and logged, and the
 * callback runs in a finally block, so it also runs after the early return or a failure.
 */
package com.google.android.apps.gmm.notification.log;

import android.app.Application;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.RemoteInput;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.cx;
import android.support.v4.app.cy;

import com.google.android.apps.gmm.analytics.ActionTagReader;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.locationreporting2.LocationReportingService;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.notification.api.data.ComponentType;
import com.google.android.apps.gmm.notification.api.data.IntentFactory;
import com.google.android.apps.gmm.notification.api.data.NotificationData;
import com.google.android.apps.gmm.notification.api.data.NotificationOrigin;
import com.google.android.apps.gmm.notification.log.api.BackoffExtras;
import com.google.android.apps.gmm.notification.log.api.IntentEventLogger;
import com.google.android.apps.gmm.notification.log.api.IntentHandler;
import com.google.android.apps.gmm.notification.log.api.IntentMetadata;
import com.google.android.apps.gmm.notification.log.api.ParcelableIntentMetadata;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.common.logging.aq;
import com.google.common.logging.directions.bw;
import com.google.settings.proto.SettingsConfig;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/** Logs events in response to intents from individual notifications. */
public class NotificationLogger implements IntentHandler {

  private static final com.google.common.h.c_2 logTag =
      com.google.common.h.c_2.a("com/google/android/apps/gmm/notification/log/a");
  private final Context context;
  /**
   * Supplies, through its application field, the context used to create the PendingIntent.
   */
  private final IntentFactory notificationConfig;
  private final IntentEventLogger loggingHelper;
  /**
   * Only updateLocationSetting is called on it, and only when both a settings config and a feature
   * id arrive.
   */
  private final LocationReportingService eventRecorder;

  static {
    NotificationLogger.class.getSimpleName();
  }

  @f.b.a_2
  public NotificationLogger(
      Application application,
      IntentFactory intentFactory,
      IntentEventLogger notificationLogger,
      LocationReportingService locationReportingHelper) {
    context = application;
    notificationConfig = intentFactory;
    loggingHelper = notificationLogger;
    eventRecorder = locationReportingHelper;
  }

  @Override
  public final void handleIntent(Intent intent, Runnable callback) {
    try {
      intent.toString();
      // A non-logging intent returns here; the finally block still runs the callback.
      if (!IntentExtras.isLoggingIntent(intent)) {
        return;
      }

      IntentMetadata metadata =
          IntentExtras.isLoggingIntent(intent) && intent.hasExtra("intent_metadata")
              ? (IntentMetadata) intent.getParcelableExtra("intent_metadata")
              : null;
      bw eventType = metadata != null ? metadata.getIntentOrigin().eventType : null;
      // Tap and swipe events need no separate handling here.
      if (!bw.TAP.equals(eventType) && bw.SWIPE.equals(eventType)) {}

      metadata =
          IntentExtras.isLoggingIntent(intent) && intent.hasExtra("intent_metadata")
              ? (IntentMetadata) intent.getParcelableExtra("intent_metadata")
              : null;

      // Missing metadata is reported but does not stop handling: a default with UNKNOWN_ORIGIN and
      // false keeps the logging call below non-null.
      if (metadata == null) {
        Logger.logMessage("intentMetadata should always be populated");
        NotificationOrigin origin = NotificationOrigin.UNKNOWN_ORIGIN;
        metadata = new ParcelableIntentMetadata(origin, false);
      }

      // Defaults to 0 when the extra is absent, so an intent with no logging_id logs under id 0.
      int loggingId =
          IntentExtras.isLoggingIntent(intent)
              ? intent.getIntExtra("logging_id", 0)
              : 0;

      // The tag is null when absent and goes to the event logger as it is.
      String tag =
          IntentExtras.isLoggingIntent(intent)
              ? intent.getStringExtra("logging_notification_tag")
              : null;

      Ue3LoggingParams loggingParams;
      // The instanceof check guards the cast: a logging extra of another Serializable type yields
      // null instead of a ClassCastException.
      if (IntentExtras.isLoggingIntent(intent) && intent.hasExtra("logging")) {
        Serializable serializable = intent.getSerializableExtra("logging");
        loggingParams =
            serializable instanceof Ue3LoggingParams ? (Ue3LoggingParams) serializable : null;
      } else {
        loggingParams = null;
      }

      BackoffExtras backoffExtras;
      if (IntentExtras.isLoggingIntent(intent) && intent.hasExtra("backoff")) {
        Serializable serializable = intent.getSerializableExtra("backoff");
        backoffExtras =
            serializable instanceof BackoffExtras ? (BackoffExtras) serializable : null;
      } else {
        backoffExtras = null;
      }

      // The event is logged before any dismissal or launch, so it is recorded even if a later step
      // throws.
      loggingHelper.logIntentEvent(metadata, loggingId, tag, loggingParams, backoffExtras);

      // Dismiss notification if requested by the intent.
      int id =
          IntentExtras.isLoggingIntent(intent)
              ? intent.getIntExtra("logging_notification_id", 0)
              : 0;

      // Id 0 means there is no notification to cancel. For example, logging_notification_id 7 with
      // logging_dismiss_notification true cancels notification 7 and broadcasts
      // ACTION_CLOSE_SYSTEM_DIALOGS; if the flag is false or missing, nothing is cancelled.
      if (id != 0
          && IntentExtras.isLoggingIntent(intent)
          && intent.getBooleanExtra("logging_dismiss_notification", false)) {
        NotificationManager service =
            (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        service.cancel(id);
        Intent closeDialogsIntent = new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        context.sendBroadcast(closeDialogsIntent);
      }

      SettingsConfig settings = IntentExtras.getSettingsConfig(intent);
      FeatureId featureId;
      // Read the same way as the logging extra: a value that is not a FeatureId becomes null.
      if (IntentExtras.isLoggingIntent(intent) && intent.hasExtra("logging_feature_id")) {
        Serializable serializable = intent.getSerializableExtra("logging_feature_id");
        featureId = serializable instanceof FeatureId ? (FeatureId) serializable : null;
      } else {
        featureId = null;
      }
      // The location setting changes only when a SettingsConfig and a FeatureId of the right type
      // are both present.
      if (settings != null && featureId != null) {
        eventRecorder.updateLocationSetting(settings, featureId);
      }

      // Copy any remote input results into the notification's target intent.
      IntentFactory intentFactory = notificationConfig;
      Context context = this.context;
      NotificationData resumeIntent;
      // resumeIntent stays null when the intent is not a logging intent or has no
      // notification_intent, and then the launch below is skipped.
      if (IntentExtras.isLoggingIntent(intent)) {
        NotificationData notificationData =
            (NotificationData) intent.getParcelableExtra("notification_intent");
        if (notificationData != null) {
          Bundle results = cx.a(intent);
          if (results != null) {
            // Each result key gets its own one-element input array built from a new cy, and the
            // loop writes into the target intent once per key.
            for (String resultKey : results.keySet()) {
              cx[] remoteInputs = new cx[1];
              cy builder = new cy(resultKey);
              remoteInputs[0] =
                  new cx(builder.e, builder.d, null, builder.a, builder.c, builder.b);
              Intent targetIntent = notificationData.getIntent();
              // On SDK 26 and later the platform RemoteInput API does the copy; the branches below
              // handle SDK 20 to 25 and older releases by hand.
              if (Build.VERSION.SDK_INT >= 26) {
                RemoteInput.addResultsToIntent(cx.a(remoteInputs), targetIntent, results);
                continue;
              }
              // On SDK 20 to 25 the new results are merged over those that cx.a returns for the
              // target intent, or used alone when that is null, and then written back.
              if (Build.VERSION.SDK_INT >= 20) {
                Bundle existingResults = cx.a(targetIntent);
                if (existingResults != null) {
                  existingResults.putAll(results);
                } else {
                  existingResults = results;
                }
                // The loop runs exactly once, over the single input in remoteInputs.
                for (int i = 0; i <= 0; i++) {
                  cx remoteInput = remoteInputs[i];
                  String key = remoteInput.f;
                  Map<String, Uri> dataResults;
                  if (Build.VERSION.SDK_INT >= 26) {
                    dataResults = RemoteInput.getDataResultsFromIntent(targetIntent, key);
                  } else {
                    Intent clipDataIntent = cx.b(targetIntent);
                    if (clipDataIntent != null) {
                      dataResults = new HashMap<>();
                      for (String extraKey : clipDataIntent.getExtras().keySet()) {
                        if (extraKey.startsWith("android.remoteinput.dataTypeResultsData")) {
                          // The prefix is 39 characters long, so the substring is the MIME type.
                          // For a key made of the prefix followed by image/png, the URI stored
                          // under this input's key is parsed and put in the map under image/png.
                          String mimeType = extraKey.substring(39);
                          if (!mimeType.isEmpty()) {
                            String uriString =
                                clipDataIntent.getBundleExtra(extraKey).getString(key);
                            if (uriString != null && !uriString.isEmpty()) {
                              dataResults.put(mimeType, Uri.parse(uriString));
                            }
                          }
                        }
                      }
                      // An empty map becomes null, so no data results are written back.
                      if (dataResults.isEmpty()) {
                        dataResults = null;
                      }
                    } else {
                      dataResults = null;
                    }
                  }
                  // Data results are collected before this call and, if there are any, written
                  // back to the target's clip data intent after it.
                  RemoteInput.addResultsToIntent(
                      cx.a(new cx[] {remoteInput}), targetIntent, existingResults);
                  if (dataResults != null) {
                    if (Build.VERSION.SDK_INT >= 26) {
                      RemoteInput.addDataResultToIntent(
                          cx.a(remoteInput), targetIntent, dataResults);
                    } else {
                      Intent clipDataIntent = cx.b(targetIntent);
                      if (clipDataIntent == null) {
                        clipDataIntent = new Intent();
                      }
                      // Each MIME type gets its own bundle extra, named by the prefix plus the
                      // type, that holds the URI string under this input's key; entries with a
                      // null type are skipped.
                      for (Map.Entry<String, Uri> entry : dataResults.entrySet()) {
                        String mimeType = entry.getKey();
                        Uri uri = entry.getValue();
                        if (mimeType != null) {
                          Bundle bundleExtra =
                              clipDataIntent.getBundleExtra(
                                  "android.remoteinput.dataTypeResultsData" + mimeType);
                          if (bundleExtra == null) {
                            bundleExtra = new Bundle();
                          }
                          bundleExtra.putString(remoteInput.f, uri.toString());
                          clipDataIntent.putExtra(
                              "android.remoteinput.dataTypeResultsData" + mimeType, bundleExtra);
                        }
                      }
                      targetIntent.setClipData(
                          ClipData.newIntent("android.remoteinput.results", clipDataIntent));
                    }
                  }
                }
                continue;
              }
              // Before SDK 20 the values are put by hand into a resultsData bundle inside a clip
              // data intent, which is then set as the target's clip data.
              Intent clipDataIntent = cx.b(targetIntent);
              if (clipDataIntent == null) {
                clipDataIntent = new Intent();
              }
              Bundle bundleExtra = clipDataIntent.getBundleExtra("android.remoteinput.resultsData");
              if (bundleExtra == null) {
                bundleExtra = new Bundle();
              }
              for (int i = 0; i <= 0; i++) {
                cx remoteInput = remoteInputs[i];
                Object value = results.get(remoteInput.f);
                // Only CharSequence values are copied; values of other types are dropped.
                if (value instanceof CharSequence) {
                  bundleExtra.putCharSequence(remoteInput.f, (CharSequence) value);
                }
              }
              clipDataIntent.putExtra("android.remoteinput.resultsData", bundleExtra);
              targetIntent.setClipData(
                  ClipData.newIntent("android.remoteinput.results", clipDataIntent));
            }
          }
          Intent notificationIntent = notificationData.getIntent();
          // Setting the app class loader lets the extras of the target intent unparcel app-defined
          // types later.
          notificationIntent.setExtrasClassLoader(context.getClassLoader());
          // The rebuilt NotificationData carries the intent with the class loader set, and it is
          // the only source for the launch step below.
          resumeIntent = notificationData.toBuilder().setIntent(notificationIntent).build();
        } else {
          resumeIntent = null;
        }
      } else {
        resumeIntent = null;
      }

      // Run the PendingIntent for starting the notification destination.
      PendingIntent pendingIntent;
      if (resumeIntent != null) {
        String analyticsName = (String) resumeIntent.getNotificationType().c();
        ComponentType componentType = resumeIntent.getComponentType();
        Intent notificationIntent = resumeIntent.getIntent();
        String analyticsActionSequence = (String) resumeIntent.getAnalyticsActionSequence().c();
        String analyticsItemName = (String) resumeIntent.getAnalyticsItemName().c();
        String analyticsEventCategory = (String) resumeIntent.getAnalyticsEventCategory().c();

        // Ordinals 0 and 1 start an activity, 2 a service and 3 a broadcast; any other value
        // throws, and the outer catch logs it.
        switch (componentType.ordinal()) {
          case 0:
          case 1:
            // The copy keeps the logging tags and extras off the intent held in resumeIntent.
            notificationIntent = new Intent(notificationIntent);
            ActionTagReader.addLoggingTags(
                notificationIntent,
                aq.Ha.arJ,
                analyticsActionSequence,
                analyticsItemName,
                analyticsEventCategory);
            // NOTIFICATION_TYPE is added only for activity targets, and only when an analytics
            // name is present.
            if (analyticsName != null) {
              notificationIntent.putExtra("NOTIFICATION_TYPE", analyticsName);
            }
            // PendingIntent.getActivity launches from outside an activity context, which requires
            // FLAG_ACTIVITY_NEW_TASK.
            notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The intent's hashCode as request code, together with FLAG_CANCEL_CURRENT, replaces
            // any earlier matching PendingIntent so that its extras are current.
            pendingIntent =
                PendingIntent.getActivity(
                    intentFactory.application,
                    notificationIntent.hashCode(),
                    notificationIntent,
                    PendingIntent.FLAG_CANCEL_CURRENT);
            break;
          // Service intents are sent as stored, with no copy and no logging tags.
          case 2:
            pendingIntent =
                PendingIntent.getService(
                    intentFactory.application,
                    notificationIntent.hashCode(),
                    notificationIntent,
                    PendingIntent.FLAG_CANCEL_CURRENT);
            break;
          case 3:
            notificationIntent = new Intent(notificationIntent);
            ActionTagReader.addLoggingTags(
                notificationIntent,
                aq.Ha.arJ,
                analyticsActionSequence,
                analyticsItemName,
                analyticsEventCategory);
            pendingIntent =
                PendingIntent.getBroadcast(
                    intentFactory.application,
                    notificationIntent.hashCode(),
                    notificationIntent,
                    PendingIntent.FLAG_CANCEL_CURRENT);
            break;
          default:
            throw new IllegalArgumentException("Intent type is invalid");
        }
      } else {
        pendingIntent = null;
      }

      // This will send the intent from the notification if it exists but will not crash if not.
      if (pendingIntent != null) {
        try {
          pendingIntent.send();
        } catch (PendingIntent.CanceledException cexp) {
          // A cancelled intent is ignored.
        }
      }
    } catch (Exception exp) {
      // Any failure, including a bad component type, ends handling here; steps already done, such
      // as the event log, are not undone.
      Logger.logMessage("Could not log notification intent: %s", exp);
    } finally {
      // Always run the callback.
      callback.run();
    }
  }
}
