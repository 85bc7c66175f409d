/*
 * Declares the Vanagon promo notification type. It is shown unconditionally and contributes one
 * channel entry titled with its settings title string. It keeps no server parameters of its own
 * and only passes them to the base class.
 */
package com.google.android.apps.gmm.notification.settings;

import com.google.android.apps.gmm.notification.channel.ChannelConfig;
import com.google.android.apps.gmm.notification.api.channel.ChannelEntry;
import com.google.android.apps.gmm.notification.channel.ChannelLogTarget;
import com.google.android.apps.gmm.notification.channel.NotificationPreferenceBase;
import com.google.android.apps.gmm.notification.channel.NotificationType;
import com.google.android.apps.gmm.notification.channel.NotificationTypeIds;
import com.google.android.apps.gmm.notification.api.channel.SimpleChannelLogTarget;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.maps.R;
import com.google.common.logging.LogEventType;
import com.google.common.logging.LogLevel;

public final class VanagonPromoNotification extends NotificationPreferenceBase {
    public VanagonPromoNotification(ServerParameters serverParameters) {
        super(NotificationType.VANAGON_PROMO, false, NotificationTypeIds.vanagonPromo, serverParameters);
    }

    /**
     * Returns true unconditionally, so createNotification always builds its entry.
     */
    @Override
    public final boolean shouldShow() {
        return true;
    }

    @Override
    public final ChannelLogTarget getPreferenceSection() {
        return new SimpleChannelLogTarget(LogLevel.VANAGON_PROMO, LogEventType.VANAGON_PROMO);
    }

    /**
     * The entry id is the type id as a decimal string; for example, an id of 42 gives "42". The
     * title comes from the Vanagon promo settings title resource.
     */
    @Override
    public final ChannelConfig createNotification() {
        if (!shouldShow()) {
            return ChannelConfig.EMPTY;
        }
        return ChannelConfig.create(new ChannelEntry[]{ChannelEntry.builder(3)
                .setId(Integer.toString(NotificationTypeIds.vanagonPromo))
                .setTitle(R.string.VANAGON_PROMO_NOTIFICATION_SETTINGS_TITLE).build()});
    }
}
