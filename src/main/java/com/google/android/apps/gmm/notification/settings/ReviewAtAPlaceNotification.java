/*
 * Configures the Review at a Place notification on the shared at-a-place base. The reviewAtAPlace
 * block of the server parameters drives shouldShow through the enabled flag of its nested metric
 * value and isPersistent through the hidden flag. Its channel description is a public constant,
 * offered here only while the notification is shown and also used by the inline review thanks
 * notification. Logging pairs the review-at-a-place log type with an extractor that pulls the
 * matching schedule from the settings message.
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
import com.google.au.proto.MetricValue;
import com.google.au.proto.PlaceRequest3;
import com.google.common.logging.LogEventType;
import com.google.common.logging.LogLevel;
import com.google.common.logging.UiElement;
import com.google.common.logging.proto.ej;
import dagger.Lazy;
import javax.inject.Inject;

/**
 * Configuration for the Review at a Place (RaaP) notification.
 */
public final class ReviewAtAPlaceNotification extends UgcAtAPlaceNotification {

    /**
     * Public so that PostInlineReviewThanksNotification can offer the same channel. It has
     * importance 3 and an id equal to the decimal string of the review-at-a-place type id.
     */
    public static final ChannelInfo CHANNEL =
        ChannelInfo.builderForImportance(3)
            .setChannelId(Integer.toString(NotificationTypeIds.reviewAtAPlace))
            .setTitle(R.string.REVIEW_AT_A_PLACE_NOTIFICATION_SETTINGS_TITLE)
            .build();

    /**
     * Read at call time by shouldShow and isPersistent.
     */
    private final ServerParameters networkConfig;

    public final PreferenceStore preferences;

    @Inject
    public ReviewAtAPlaceNotification(ServerParameters networkConfig,
        PreferenceStore preferences,
        Lazy<ConfigMatcher> eligibilityMatcherSupplier) {
        // The window spec binds the switch to reviewAtAPlaceNotifications. The opt-out event spec
        // uses its own strings, a shown-count key and the four prompt UI elements. The matcher
        // supplier goes to the base class without get() being called here.
        super(NotificationType.REVIEW_AT_A_PLACE,
            new NotificationWindowSpec(SettingKey.reviewAtAPlaceNotifications,
                R.string.REVIEW_AT_A_PLACE_NOTIFICATION_SETTINGS_TITLE,
                R.string.REVIEW_AT_A_PLACE_NOTIFICATION_SETTINGS_SUMMARY, true,
                UiElement.REVIEW_AT_A_PLACE_NOTIFICATION_SETTING),
            NotificationTypeIds.reviewAtAPlace,
            new NotificationEventSpec(SettingKey.reviewAtAPlaceNotificationOptOutShownCount, false,
                R.string.REVIEW_AT_A_PLACE_NOTIFICATION_OPT_OUT_TITLE,
                R.string.REVIEW_AT_A_PLACE_NOTIFICATION_OPT_OUT_MESSAGE,
                UiElement.REVIEW_AT_A_PLACE_OPT_OUT_PROMPT,
                UiElement.REVIEW_AT_A_PLACE_OPT_OUT_KEEP,
                UiElement.REVIEW_AT_A_PLACE_OPT_OUT_TURN_OFF,
                UiElement.REVIEW_AT_A_PLACE_OPT_OUT_DISMISS),
            networkConfig, eligibilityMatcherSupplier);
        this.networkConfig = networkConfig;
        this.preferences = preferences;
    }

    @Override
    public final boolean shouldShow() {
        // Each level falls back to its default instance, so an absent block or placeRef still
        // gives a boolean.
        PlaceRequest3 reviewAtAPlace = networkConfig.getNotificationsParameters().reviewAtAPlace;
        MetricValue placeRef =
            (reviewAtAPlace == null ? PlaceRequest3.DEFAULT_INSTANCE : reviewAtAPlace).placeRef;
        return (placeRef == null ? MetricValue.DEFAULT_INSTANCE : placeRef).enabled;
    }

    @Override
    public final ChannelLogTarget getPreferenceSection() {
        // A new log target is built per call, pairing the review-at-a-place log level with the
        // matching event type.
        return new LogLevelChannelLogTarget(LogLevel.REVIEW_AT_A_PLACE,
            LogEventType.REVIEW_AT_A_PLACE);
    }

    @Override
    public final ChannelLogging getAction() {
        // The extractor returns reviewAtAPlaceSchedule from the settings message, or the default
        // schedule when that field is null.
        return new SimpleChannelLogging(ej.REVIEW_AT_A_PLACE,
            ReviewAtAPlaceExtractor.INSTANCE);
    }

    @Override
    protected final boolean isPersistent() {
        // Mirrors shouldShow but returns the hidden flag, so persistence and visibility are set
        // independently.
        PlaceRequest3 reviewAtAPlace = networkConfig.getNotificationsParameters().reviewAtAPlace;
        MetricValue placeRef =
            (reviewAtAPlace == null ? PlaceRequest3.DEFAULT_INSTANCE : reviewAtAPlace).placeRef;
        return (placeRef == null ? MetricValue.DEFAULT_INSTANCE : placeRef).hidden;
    }

    @Override
    public final ChannelConfig createNotification() {
        // The shared constant is returned only while shouldShow holds; otherwise EMPTY is
        // returned. The inline review thanks type offers the same constant without this check.
        if (shouldShow()) {
            return ChannelConfig.create(new ChannelInfo[] {CHANNEL});
        }
        return ChannelConfig.EMPTY;
    }

}
