/*
 * Defines the opening-hours notification type, switched on and off by a server flag. shouldShow
 * and isPersistent walk the same null-to-default chain from the server's notification parameters
 * down to a FactualContributionsConfig, and read its enabled and hidden fields respectively.
 * createNotification depends on shouldShow, so a disabled flag yields no channel at all. getAction
 * pairs a logging event with OpeningHoursExtractor.
 */
package com.google.android.apps.gmm.notification.settings;

import com.google.android.apps.gmm.notification.channel.ChannelConfig;
import com.google.android.apps.gmm.notification.channel.ChannelInfo;
import com.google.android.apps.gmm.notification.channel.ChannelLogTarget;
import com.google.android.apps.gmm.notification.channel.ChannelLogging;
import com.google.android.apps.gmm.notification.channel.NotificationEventSpec;
import com.google.android.apps.gmm.notification.channel.NotificationType;
import com.google.android.apps.gmm.notification.channel.NotificationTypeIds;
import com.google.android.apps.gmm.notification.channel.NotificationWindowSpec;
import com.google.android.apps.gmm.notification.channel.SimpleChannelLogTarget;
import com.google.android.apps.gmm.notification.channel.SimpleChannelLogging;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.ugc.ataplace.config.ConfigMatcher;
import com.google.android.apps.maps.R;
import com.google.au.proto.FactualContributionsConfig;
import com.google.au.proto.PlaceNotification;
import com.google.common.a.ao;
import com.google.common.logging.EventCode;
import com.google.common.logging.LogEventType;
import com.google.common.logging.LogLevel;
import com.google.common.logging.proto.ej;
import dagger.Lazy;

public final class OpeningHoursNotification extends UgcAtAPlaceNotification {
    private final ServerParameters netConfig;
    public final PreferenceStore preferences;

    @f.b.a_2
    public OpeningHoursNotification(ServerParameters serverParameters, PreferenceStore preferenceStore, Lazy<ConfigMatcher> configMatcher) {
        // Gives the base class a settings-screen spec keyed by factualContributionsNotification,
        // and an opt-out spec with its own shown-count key and its own dialog, confirm, cancel and
        // dismiss event codes. Unlike the parking and photo opt-out specs, its second argument is
        // false. createNotification turns the same type id, ugcOpeningHours, into the channel ID.
        super(NotificationType.OPENING_HOURS, new NotificationWindowSpec(SettingKey.factualContributionsNotification, R.string.FACTUAL_CONTRIBUTIONS_NOTIFICATION_SETTINGS_TITLE, R.string.FACTUAL_CONTRIBUTIONS_NOTIFICATION_SETTINGS_SUMMARY_V2, true, EventCode.FACTUAL_CONTRIBUTIONS_NOTIFICATION_SETTING), NotificationTypeIds.ugcOpeningHours, new NotificationEventSpec(SettingKey.factualContributionsNotificationOptOutShownCount, false, R.string.FACTUAL_CONTRIBUTIONS_NOTIFICATION_OPT_OUT_TITLE, R.string.FACTUAL_CONTRIBUTIONS_NOTIFICATION_OPT_OUT_MESSAGE_V2, EventCode.FACTUAL_CONTRIBUTIONS_OPT_OUT_DIALOG, EventCode.FACTUAL_CONTRIBUTIONS_OPT_OUT_CONFIRM, EventCode.FACTUAL_CONTRIBUTIONS_OPT_OUT_CANCEL, EventCode.FACTUAL_CONTRIBUTIONS_OPT_OUT_DISMISS), serverParameters, configMatcher);
        this.netConfig = serverParameters;
        this.preferences = preferenceStore;
    }

    @Override
    public final boolean shouldShow() {
        // Any level of the proto chain may be null, so each one is replaced by its default
        // instance before the next field is read; the result therefore always comes from
        // config.enabled and never from a null dereference.
        PlaceNotification placeNotification = this.netConfig.getNotificationsParameters().placeNotification;
        if (placeNotification == null) {
            placeNotification = PlaceNotification.DEFAULT_INSTANCE;
        }
        FactualContributionsConfig config = placeNotification.placeRef;
        if (config == null) {
            config = FactualContributionsConfig.DEFAULT_INSTANCE;
        }
        return config.enabled;
    }

    @Override
    public final ChannelLogTarget getPreferenceSection() {
        return new SimpleChannelLogTarget(LogLevel.OPENING_HOURS, LogEventType.OPENING_HOURS);
    }

    @Override
    protected final boolean isPersistent() {
        PlaceNotification placeNotification = this.netConfig.getNotificationsParameters().placeNotification;
        if (placeNotification == null) {
            placeNotification = PlaceNotification.DEFAULT_INSTANCE;
        }
        FactualContributionsConfig config = placeNotification.placeRef;
        if (config == null) {
            config = FactualContributionsConfig.DEFAULT_INSTANCE;
        }
        // Persistence comes from the hidden field of the same config that shouldShow reads enabled
        // from, so both follow the same server parameters.
        return config.hidden;
    }

    /**
     * Logs ej.OPENING_HOURS, with OpeningHoursExtractor selecting the per-type value.
     */
    @Override
    public final ChannelLogging getAction() {
        ej loggingEvent = ej.OPENING_HOURS;
        ao openingHoursExtractor = OpeningHoursExtractor.instance;
        return new SimpleChannelLogging(loggingEvent, openingHoursExtractor);
    }

    @Override
    public final ChannelConfig createNotification() {
        // When the flag is off, ChannelConfig.EMPTY is returned and no channel is built for this
        // type.
        if (!shouldShow()) {
            return ChannelConfig.EMPTY;
        }
        // Builds one channel at importance 3. Its ID is the decimal string of
        // NotificationTypeIds.ugcOpeningHours, and its name is the title resource that the
        // settings entry also uses.
        return ChannelConfig.create(new ChannelInfo[]{ChannelInfo.builderForImportance(3).setChannelId(Integer.toString(NotificationTypeIds.ugcOpeningHours)).setNameResourceId(R.string.FACTUAL_CONTRIBUTIONS_NOTIFICATION_SETTINGS_TITLE).build()});
    }
}
