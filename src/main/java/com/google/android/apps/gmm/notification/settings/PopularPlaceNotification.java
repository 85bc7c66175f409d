/*
 * Configures the popular place notification on the shared at-a-place base, which also receives a
 * lazily created config matcher. The enabled and hidden flags of the metric value nested in the
 * server parameters' popularPlace block decide whether it is shown and whether it is persistent.
 * The channel is created only while the notification is shown. Logging pairs the popular place log
 * type with an extractor that pulls the popular place schedule from the settings message.
 */
package com.google.android.apps.gmm.notification.settings;

import com.google.android.apps.gmm.notification.channel.ChannelConfig;
import com.google.android.apps.gmm.notification.channel.ChannelInfo;
import com.google.android.apps.gmm.notification.channel.ChannelLogTarget;
import com.google.android.apps.gmm.notification.channel.ChannelLogging;
import com.google.android.apps.gmm.notification.api.preferences.LogLevelChannelLogTarget;
import com.google.android.apps.gmm.notification.channel.NotificationEventSpec;
import com.google.android.apps.gmm.notification.channel.NotificationType;
import com.google.android.apps.gmm.notification.channel.NotificationTypeIds;
import com.google.android.apps.gmm.notification.channel.NotificationWindowSpec;
import com.google.android.apps.gmm.notification.channel.SimpleChannelLogging;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.ugc.ataplace.config.ConfigMatcher;
import com.google.android.apps.maps.R;
import com.google.au.proto.AlertSettings;
import com.google.au.proto.MetricValue;
import com.google.common.logging.LogEventType;
import com.google.common.logging.LogLevel;
import com.google.common.logging.UiElement;
import com.google.common.logging.proto.ej;
import dagger.Lazy;
import javax.inject.Inject;

/**
 * Configuration for the Popular Place notification.
 */
public final class PopularPlaceNotification extends UgcAtAPlaceNotification {

    /**
     * Read on each shouldShow and isPersistent call, so both follow the parameters current at call
     * time.
     */
    private final ServerParameters networkConfig;

    public final PreferenceStore preferences;

    @Inject
    public PopularPlaceNotification(ServerParameters networkConfig,
        PreferenceStore preferences,
        Lazy<ConfigMatcher> eligibilityMatcherSupplier) {
        // The opt-out prompt reuses the photo-taken title and message strings while keeping its
        // own shown-count key and popular place UI elements. The event spec's flag is true here,
        // while the review-at-a-place spec passes false.
        super(NotificationType.POPULAR_PLACE,
            new NotificationWindowSpec(SettingKey.popularPlaceNotifications,
                R.string.POPULAR_PLACE_NOTIFICATION_SETTINGS_TITLE,
                R.string.POPULAR_PLACE_NOTIFICATION_SETTINGS_SUMMARY, true,
                UiElement.POPULAR_PLACE_NOTIFICATION_SETTING),
            NotificationTypeIds.popularPlace,
            new NotificationEventSpec(SettingKey.popularPlaceNotificationOptOutShownCount, true,
                R.string.PHOTO_TAKEN_NOTIFICATION_OPT_OUT_TITLE,
                R.string.PHOTO_TAKEN_NOTIFICATION_OPT_OUT_MESSAGE,
                UiElement.POPULAR_PLACE_OPT_OUT_PROMPT,
                UiElement.POPULAR_PLACE_OPT_OUT_KEEP,
                UiElement.POPULAR_PLACE_OPT_OUT_TURN_OFF,
                UiElement.POPULAR_PLACE_OPT_OUT_DISMISS),
            networkConfig, eligibilityMatcherSupplier);
        this.networkConfig = networkConfig;
        this.preferences = preferences;
    }

    @Override
    public final boolean shouldShow() {
        // Nulls are replaced by default instances at both levels, so a missing popularPlace block
        // or placeRef still yields a flag instead of an exception.
        AlertSettings popularPlace = networkConfig.getNotificationsParameters().popularPlace;
        MetricValue placeRef =
            (popularPlace == null ? AlertSettings.DEFAULT_INSTANCE : popularPlace).placeRef;
        return (placeRef == null ? MetricValue.DEFAULT_INSTANCE : placeRef).enabled;
    }

    @Override
    public final ChannelLogTarget getPreferenceSection() {
        // Returns a new log target per call, pairing the popular place log level with the matching
        // event type.
        return new LogLevelChannelLogTarget(LogLevel.POPULAR_PLACE, LogEventType.POPULAR_PLACE);
    }

    @Override
    public final ChannelLogging getAction() {
        // The extractor returns the popularPlaceSchedule of the settings message, or the default
        // schedule when that field is null.
        return new SimpleChannelLogging(ej.POPULAR_PLACE,
            PopularPlaceExtractor.INSTANCE);
    }

    @Override
    protected final boolean isPersistent() {
        // Follows the same lookup path as shouldShow but reads the hidden flag, so the two answers
        // are independent: a block can be enabled without being hidden.
        AlertSettings popularPlace = networkConfig.getNotificationsParameters().popularPlace;
        MetricValue placeRef =
            (popularPlace == null ? AlertSettings.DEFAULT_INSTANCE : popularPlace).placeRef;
        return (placeRef == null ? MetricValue.DEFAULT_INSTANCE : placeRef).hidden;
    }

    @Override
    public final ChannelConfig createNotification() {
        if (shouldShow()) {
            // Builds a fresh importance-3 channel on each call, keyed by the decimal string of the
            // popular place type id. When shouldShow is false, EMPTY is returned instead.
            return ChannelConfig.create(new ChannelInfo[] {ChannelInfo.builderForImportance(3)
                .setChannelId(Integer.toString(NotificationTypeIds.popularPlace))
                .setTitle(R.string.POPULAR_PLACE_NOTIFICATION_SETTINGS_TITLE)
                .build()});
        }
        return ChannelConfig.EMPTY;
    }
}
