/*
 * Builds the ongoing transit station notification from route info, intents and server notification
 * settings. It first needs a TRANSIT_STATION preference from the notification manager and a
 * builder from the factory. It then configures location, intents, number, timeout and alert
 * behavior, optionally attaches logging params, and adds disable and location-survey actions
 * depending on the caller's flags. Null is returned when either prerequisite is missing.
 */
package com.google.android.apps.gmm.transit;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.notification.api.NotificationBuilder;
import com.google.android.apps.gmm.notification.api.NotificationBuilderFactory;
import com.google.android.apps.gmm.notification.api.NotificationManager3;
import com.google.android.apps.gmm.notification.channel.NotificationPreferenceBase;
import com.google.android.apps.gmm.notification.channel.NotificationType;
import com.google.android.apps.gmm.notification.channel.NotificationTypeIds;
import com.google.android.apps.gmm.notification.api.intent.IntentType;
import com.google.android.apps.gmm.notification.impl.common.builder.ActionPriority;
import com.google.android.apps.gmm.notification.impl.common.builder.BaseNotificationBuilder;
import com.google.android.apps.gmm.notification.impl.common.builder.NotificationAction;
import com.google.android.apps.gmm.transit.proto.TransitRouteInfo;
import com.google.android.apps.maps.R;
import com.google.au.proto.ClientSettings;
import com.google.common.logging.directions.at;
import com.google.common.logging.v;

public class TransitNotificationBuilder {
    private final NotificationBuilderFactory builderFactory;
    private final TransitNotificationsConfig config;
    private final NotificationManager3 notificationManager;
    private final TransitLogger logger;
    public final Application application;

    @f.b.a_2
    public TransitNotificationBuilder(NotificationManager3 notificationManager, NotificationBuilderFactory notificationBuilderFactory, TransitNotificationsConfig notificationsConfig, TransitLogger eventLogger, Application application) {
        this.notificationManager = notificationManager;
        builderFactory = notificationBuilderFactory;
        config = notificationsConfig;
        logger = eventLogger;
        this.application = application;
    }

    @f.a.a_2
    final NotificationBuilder createNotification(TransitRouteInfo routeInfo, Intent intent, Intent content, boolean shouldTrackFix, boolean shouldDisplayStationSurvey, at eventLog, boolean shouldDisplayNotificationIcon, long notificationMinimumDurationMs) {
        NotificationPreferenceBase preference = notificationManager.getNotification(NotificationType.TRANSIT_STATION);
        // A missing preference is logged before returning null, while a null builder from the
        // factory below returns null without any event.
        if (preference == null) {
            logger.logEvent(TransitEventCodes.NOTIFICATION_PREFERENCE_UNAVAILABLE);
            return null;
        }
        NotificationBuilder builder = builderFactory.createBuilder(NotificationTypeIds.TRANSIT_STATION, preference);
        if (builder == null) {
            return null;
        }
        // The chained calls set the location from routeInfo.routeId, the value passed to
        // setPriority, and the dismiss and content intents as broadcasts. Only the last result of
        // the chain is kept, in withPriority.
        BaseNotificationBuilder withPriority = (NotificationBuilder) ((NotificationBuilder) ((NotificationBuilder) ((NotificationBuilder) builder.setLocation(FeatureId.fromIdProto(routeInfo.routeId))).setPriority(R.drawable.quantum_ic_departure_board_white_24)).setDismissIntent(intent, IntentType.BROADCAST)).setIntent(content, IntentType.BROADCAST);
        // Server settings are read here and again below. Each read falls back to
        // ClientSettings.DEFAULT_INSTANCE when clientSettings is null, so the number passed to
        // setNumber comes from selectedVersion.
        ClientSettings settings = config.serverParameters.getNotificationsParameters().clientSettings;
        ((NotificationBuilder) ((NotificationBuilder) ((NotificationBuilder) ((NotificationBuilder) withPriority.setNumber((settings == null ? ClientSettings.DEFAULT_INSTANCE : settings).selectedVersion)).setIconResource(0)).setOngoing(true)).setTimeoutAfter(notificationMinimumDurationMs)).onlyAlertOnce = true;
        // From here on, settings are applied to builder itself rather than to the chain's result;
        // iconHidden is the inverse of shouldDisplayNotificationIcon.
        builder.iconHidden = !shouldDisplayNotificationIcon;
        ClientSettings settings2 = config.serverParameters.getNotificationsParameters().clientSettings;
        // eventLog is attached as loggingParams only when the sleepSeconds flag in the settings is
        // true; otherwise the builder's loggingParams is left untouched.
        if ((settings2 == null ? ClientSettings.DEFAULT_INSTANCE : settings2).sleepSeconds) {
            builder.loggingParams = eventLog;
        }
        // Actions depend on two flags. shouldTrackFix adds the primary disable action, and only
        // with it does shouldDisplayStationSurvey add the secondary here and tertiary not-here
        // survey actions; the survey flag alone adds nothing.
        if (shouldTrackFix) {
            // Every action broadcasts an intent with an empty URI to TransitStationService and is
            // set to dismiss the notification.
            builder.addAction(NotificationAction.forDataElementType(v.aI).setActionPriority(ActionPriority.PRIMARY).setIcon(R.drawable.quantum_ic_notifications_off_black_24).setTitle(application.getString(R.string.TRANSIT_NOTIFICATION_INLINE_DISABLE)).setIntent(new Intent(StationNotificationIntents.DISABLE_NOTIFICATIONS_ACTION, Uri.EMPTY, application, TransitStationService.class)).setIntentType(IntentType.BROADCAST).setShouldDismissNotification(true).build());
            if (shouldDisplayStationSurvey) {
                builder.addAction(NotificationAction.forDataElementType(v.aK).setActionPriority(ActionPriority.SECONDARY).setIcon(R.drawable.quantum_ic_done_googblue_24).setTitle(application.getString(R.string.TRANSIT_STATION_INLINE_LOCATION_ACCURACY_SURVEY_HERE)).setIntent(new Intent(TransitIntentFactory.LOCATION_SURVEY_HERE_ACTION, Uri.EMPTY, application, TransitStationService.class)).setIntentType(IntentType.BROADCAST).setShouldDismissNotification(true).build());
                builder.addAction(NotificationAction.forDataElementType(v.aL).setActionPriority(ActionPriority.TERTIARY).setIcon(R.drawable.quantum_ic_close_googblue_24).setTitle(application.getString(R.string.TRANSIT_STATION_INLINE_LOCATION_ACCURACY_SURVEY_NOT_HERE)).setIntent(new Intent(TransitIntentFactory.LOCATION_SURVEY_NOT_HERE_ACTION, Uri.EMPTY, application, TransitStationService.class)).setIntentType(IntentType.BROADCAST).setShouldDismissNotification(true).build());
            }
        }
        return builder;
    }
}
