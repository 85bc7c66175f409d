/*
 * Controls the UGC tasks nearby-need notification. Visibility comes from the UGC tasks parameters
 * rather than the notification parameters, and the base class gets an opt-in preference but no
 * opt-out one. The settings screen gains one extra preference that leads to more settings. That
 * preference works through a MoreSettingsHolder filled from the activity's components and a
 * MoreSettingsClickListener, which opens the nearby-need settings through the holder's navigator.
 */
package com.google.android.apps.gmm.notification.settings;

import android.app.Activity;
import android.content.Context;
import android.support.v7.preference.Preference;

import com.google.android.apps.gmm.notification.channel.ChannelConfig;
import com.google.android.apps.gmm.notification.api.channel.ChannelEntry;
import com.google.android.apps.gmm.notification.channel.ChannelLogTarget;
import com.google.android.apps.gmm.notification.channel.NotificationPreferenceBase;
import com.google.android.apps.gmm.notification.channel.NotificationType;
import com.google.android.apps.gmm.notification.channel.NotificationTypeIds;
import com.google.android.apps.gmm.notification.api.channel.OptInPreference;
import com.google.android.apps.gmm.notification.api.channel.SimpleChannelLogTarget;
import com.google.android.apps.gmm.shared.inject.activity.ActivityComponents;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.maps.R;
import com.google.client.proto.params.UgcNearbyNeedSettings;
import com.google.common.c.en;
import com.google.common.logging.EventCode;
import com.google.common.logging.LogEventType;
import com.google.common.logging.LogLevel;

public final class UgcTasksNearbyNeedNotification extends NotificationPreferenceBase {
    private final ServerParameters paramsProvider;

    @f.b.a_2
    public UgcTasksNearbyNeedNotification(ServerParameters serverParameters) {
        // The null in the opt-out slot means this type registers no opt-out preference.
        super(NotificationType.UGC_TASKS_NEARBY_NEED, false, new OptInPreference(SettingKey.ugcTasksNearbyNeedNotificationOptIn, R.string.UGC_TASKS_NEARBY_NEED_NOTIFICATION_OPT_IN_SETTINGS_TITLE, R.string.UGC_TASKS_NEARBY_NEED_NOTIFICATION_OPT_IN_SETTINGS_SUMMARY, false, EventCode.UGC_TASKS_NEARBY_NEED_OPT_IN_SETTING), NotificationTypeIds.ugcTasksNearbyNeed, null, serverParameters);
        this.paramsProvider = serverParameters;
    }

    /**
     * Gated on shouldShow. When it passes, the method builds a single entry keyed by the decimal
     * type id and titled with the opt-in settings title.
     */
    @Override
    public final ChannelConfig createNotification() {
        if (!shouldShow()) {
            return ChannelConfig.EMPTY;
        }
        return ChannelConfig.create(new ChannelEntry[]{ChannelEntry.builder(3)
                .setId(Integer.toString(NotificationTypeIds.ugcTasksNearbyNeed))
                .setTitle(R.string.UGC_TASKS_NEARBY_NEED_NOTIFICATION_OPT_IN_SETTINGS_TITLE).build()});
    }

    /**
     * Reads nearbyNeed.visible, using the default UgcNearbyNeedSettings when the server sent none.
     */
    @Override
    public final boolean shouldShow() {
        UgcNearbyNeedSettings ugcNearbyNeedSettings = this.paramsProvider.getUgcTasksParameters().nearbyNeed;
        if (ugcNearbyNeedSettings == null) {
            ugcNearbyNeedSettings = UgcNearbyNeedSettings.DEFAULT_INSTANCE;
        }
        return ugcNearbyNeedSettings.visible;
    }

    @Override
    @f.a.a_2
    public final ChannelLogTarget getPreferenceSection() {
        return new SimpleChannelLogTarget(LogLevel.UGC_TASKS_NEARBY_NEED, LogEventType.UGC_TASKS_NEARBY_NEED);
    }

    /**
     * A new holder is created and injected on each call. The injection runs before the listener is
     * created, so the navigator field is already set by the time MoreSettingsClickListener reads
     * it. The more-settings title is resolved from the given context.
     */
    @Override
    public final en<Preference> getPreferences(Activity activity, Context context) {
        MoreSettingsHolder moreSettingsHolder = new MoreSettingsHolder();
        ActivityComponents.get(SettingsEventListener.class, activity).inject(moreSettingsHolder);
        Preference preference = new Preference(context);
        preference.b(context.getString(R.string.UGC_TASKS_NEARBY_NEED_NOTIFICATION_MORE_SETTINGS_TITLE));
        preference.x = new MoreSettingsClickListener(moreSettingsHolder);
        return en.a(preference);
    }
}
