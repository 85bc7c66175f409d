/*
 * Controls the UGC home-street notification from one server MetricValue,
 * ugcHomeStreet.pageSettings: its enabled flag decides whether the notification is shown and its
 * hidden flag decides persistence. The constructor registers opt-in and opt-out preferences with
 * the base class. getAction pairs logging with UgcHomeStreetParamsExtractor, which picks the wait
 * config. createNotification produces a single channel entry only while the enabled flag is set.
 */
package com.google.android.apps.gmm.notification.settings;

import com.google.android.apps.gmm.notification.channel.ChannelConfig;
import com.google.android.apps.gmm.notification.api.channel.ChannelEntry;
import com.google.android.apps.gmm.notification.channel.ChannelLogTarget;
import com.google.android.apps.gmm.notification.channel.ChannelLogging;
import com.google.android.apps.gmm.notification.channel.NotificationPreferenceBase;
import com.google.android.apps.gmm.notification.channel.NotificationType;
import com.google.android.apps.gmm.notification.channel.NotificationTypeIds;
import com.google.android.apps.gmm.notification.api.channel.OptInPreference;
import com.google.android.apps.gmm.notification.api.channel.OptOutPreference;
import com.google.android.apps.gmm.notification.api.channel.SimpleChannelLogTarget;
import com.google.android.apps.gmm.notification.channel.SimpleChannelLogging;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.maps.R;
import com.google.au.proto.MetricValue;
import com.google.au.proto.TransitPageConfig;
import com.google.common.logging.EventCode;
import com.google.common.logging.LogEventType;
import com.google.common.logging.LogLevel;
import com.google.common.logging.proto.ej;

public final class UgcHomeStreetNotification extends NotificationPreferenceBase {
    private final ServerParameters paramsProvider;

    @f.b.a_2
    public UgcHomeStreetNotification(ServerParameters serverParameters) {
        // Both preferences are built from their setting keys, string resources and event codes.
        // The opt-out preference carries separate codes for showing its dialog and for each way
        // the dialog can close: confirm, cancel or dismiss.
        super(NotificationType.UGC_HOME_STREET, false, new OptInPreference(SettingKey.UGC_HOME_STREET_NOTIFICATION_OPT_IN, R.string.UGC_HOME_STREET_NOTIFICATION_OPT_IN_SETTINGS_TITLE, R.string.UGC_HOME_STREET_NOTIFICATION_OPT_IN_SETTINGS_SUMMARY, true, EventCode.UGC_HOME_STREET_OPT_IN_SETTING), NotificationTypeIds.ugcHomeStreet, new OptOutPreference(SettingKey.UGC_HOME_STREET_NOTIFICATION_OPT_OUT, true, R.string.UGC_HOME_STREET_NOTIFICATION_OPT_OUT_SETTINGS_TITLE, R.string.UGC_HOME_STREET_NOTIFICATION_OPT_OUT_SETTINGS_SUMMARY, EventCode.UGC_HOME_STREET_OPT_OUT_DIALOG, EventCode.UGC_HOME_STREET_OPT_OUT_CONFIRM, EventCode.UGC_HOME_STREET_OPT_OUT_CANCEL, EventCode.UGC_HOME_STREET_OPT_OUT_DISMISS), serverParameters);
        this.paramsProvider = serverParameters;
    }

    /**
     * A missing ugcHomeStreet block or pageSettings value is replaced by its default instance, so
     * null is never dereferenced, and the flag is read again on every call.
     */
    @Override
    public final boolean shouldShow() {
        TransitPageConfig transitPageConfig = this.paramsProvider.getNotificationsParameters().ugcHomeStreet;
        if (transitPageConfig == null) {
            transitPageConfig = TransitPageConfig.DEFAULT_INSTANCE;
        }
        MetricValue metricValue = transitPageConfig.pageSettings;
        if (metricValue == null) {
            metricValue = MetricValue.DEFAULT_INSTANCE;
        }
        return metricValue.enabled;
    }

    /**
     * Reads the same pageSettings value as shouldShow but returns its hidden flag, so both answers
     * come from one server message.
     */
    @Override
    protected final boolean isPersistent() {
        TransitPageConfig transitPageConfig = this.paramsProvider.getNotificationsParameters().ugcHomeStreet;
        if (transitPageConfig == null) {
            transitPageConfig = TransitPageConfig.DEFAULT_INSTANCE;
        }
        MetricValue metricValue = transitPageConfig.pageSettings;
        if (metricValue == null) {
            metricValue = MetricValue.DEFAULT_INSTANCE;
        }
        return metricValue.hidden;
    }

    /**
     * A new SimpleChannelLogging is created on each call, while the extractor is a shared
     * stateless singleton.
     */
    @Override
    public final ChannelLogging getAction() {
        return new SimpleChannelLogging(ej.UGC_HOME_STREET, UgcHomeStreetParamsExtractor.INSTANCE);
    }

    @Override
    @f.a.a_2
    public final ChannelLogTarget getPreferenceSection() {
        return new SimpleChannelLogTarget(LogLevel.UGC_HOME_STREET, LogEventType.UGC_HOME_STREET);
    }

    /**
     * Gated on shouldShow. The entry id is the type id as a decimal string, and the title reuses
     * the opt-in settings title resource.
     */
    @Override
    public final ChannelConfig createNotification() {
        if (!shouldShow()) {
            return ChannelConfig.EMPTY;
        }
        return ChannelConfig.create(new ChannelEntry[]{ChannelEntry.builder(3)
                .setId(Integer.toString(NotificationTypeIds.ugcHomeStreet))
                .setTitle(R.string.UGC_HOME_STREET_NOTIFICATION_OPT_IN_SETTINGS_TITLE).build()});
    }
}
