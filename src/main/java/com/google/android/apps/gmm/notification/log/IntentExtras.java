package com.google.android.apps.gmm.notification.log;

import android.content.Context;
import android.content.Intent;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.cloudmessage.model.GunsNotificationData;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.notification.api.data.NotificationData;
import com.google.android.apps.gmm.notification.log.api.BackoffExtras;
import com.google.android.apps.gmm.notification.log.api.IntentMetadata;
import com.google.interaction.logging.proto.InteractionEvent;
import com.google.settings.proto.SettingsConfig;

/**
 * The extras of the intent that a notification's click or dismiss goes through before it reaches
 * its target: NotificationLogger reads them back under the same keys.
 */
public final class IntentExtras {
  private static final String LOGGING_INTENT = "logging_intent";

  private IntentExtras() {}

  /** True only for intents that createIntent built. */
  public static boolean isLoggingIntent(Intent intent) {
    return intent.getBooleanExtra(LOGGING_INTENT, false);
  }

  /**
   * The settings change that a logging intent carries. The notification builder records none, so
   * this is null for every intent it built.
   */
  @f.a.a_2
  public static SettingsConfig getSettingsConfig(Intent intent) {
    return null;
  }

  /**
   * A logging intent for the notification currentId under tag. The notification is cancelled after
   * logging when dismiss is set; data, when present, is the target intent that is started then.
   */
  public static Intent createIntent(Context context, @f.a.a_2 NotificationData data,
      IntentMetadata intentMetadata, @f.a.a_2 Ue3LoggingParams loggingParams,
      @f.a.a_2 InteractionEvent interaction, @f.a.a_2 FeatureId location,
      @f.a.a_2 BackoffExtras backoffExtras, @f.a.a_2 GunsNotificationData cloudMessage,
      int replaceId, int currentId, @f.a.a_2 String tag, boolean dismiss) {
    Intent intent = new Intent(context, NotificationLoggingReceiver.class);
    intent.putExtra(LOGGING_INTENT, true);
    intent.putExtra("intent_metadata", intentMetadata);
    intent.putExtra("logging_id", currentId);
    intent.putExtra("logging_notification_tag", tag);
    intent.putExtra("logging_notification_id", currentId);
    intent.putExtra("logging_dismiss_notification", dismiss);
    if (loggingParams != null) {
      intent.putExtra("logging", loggingParams);
    }
    if (backoffExtras != null) {
      intent.putExtra("backoff", backoffExtras);
    }
    if (location != null) {
      intent.putExtra("logging_feature_id", location);
    }
    if (data != null) {
      intent.putExtra("notification_intent", data);
    }
    return intent;
  }
}
