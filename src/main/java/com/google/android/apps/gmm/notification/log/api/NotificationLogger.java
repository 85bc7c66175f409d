/*
 * Contract for logging a notification's lifecycle and for building the UE3 params those logs use.
 */
package com.google.android.apps.gmm.notification.log.api;

import com.google.android.apps.gmm.ai.logging.ContextEntry;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.notification.channel.NotificationPreferenceBase;
import com.google.common.logging.aq;
import javax.annotation.Nullable;

public interface NotificationLogger {
    /**
     * Builds params under a caller-chosen leaf element and an optional parent.
     */
    Ue3LoggingParams buildUe3Params(@Nullable NotificationPreferenceBase channel, aq clientLeafVe, String serverVed, String serverEi, @Nullable Ue3LoggingParams clientParent, @Nullable ContextEntry forcedExternalContext);

    /**
     * Builds params whose presenter carries an optional position and label.
     */
    Ue3LoggingParams buildUe3Params(@Nullable NotificationPreferenceBase channel, @Nullable Integer position, @Nullable String label, String serverVed, String serverEi, @Nullable ContextEntry forcedExternalContext);

    /**
     * Logs a user interaction delivered through a notification intent.
     */
    void logIntentEvent(IntentMetadata intentMetadata, int id, @Nullable String tag, @Nullable Ue3LoggingParams ue3Params, @Nullable BackoffExtras backoffExtras);

    /**
     * Records that a notification was shown, keeping its params under tag and id.
     */
    void logNotification(int id, @Nullable String tag, @Nullable Ue3LoggingParams ue3Params, int flags);

    /**
     * Logs impressions for a notification, with an option to force them.
     */
    void logNotifications(int id, @Nullable String tag, Iterable<Ue3LoggingParams> ue3Params, @Nullable BackoffExtras backoffExtras, boolean forceLog);
}
