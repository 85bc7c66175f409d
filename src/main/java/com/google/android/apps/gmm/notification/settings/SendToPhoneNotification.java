/*
 * Defines the send-to-phone notification type without a settings window or opt-out spec. It builds
 * one channel whose id is NotificationTypeIds.sendToPhone as a decimal string and whose name is
 * SEND_TO_PHONE_PLACES_AND_DIRECTIONS.
 */
package com.google.android.apps.gmm.notification.settings;

import com.google.android.apps.gmm.notification.channel.ChannelConfig;
import com.google.android.apps.gmm.notification.channel.ChannelInfo;
import com.google.android.apps.gmm.notification.channel.NotificationPreferenceBase;
import com.google.android.apps.gmm.notification.channel.NotificationType;
import com.google.android.apps.gmm.notification.channel.NotificationTypeIds;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.maps.R;

public final class SendToPhoneNotification extends NotificationPreferenceBase {
    public SendToPhoneNotification(ServerParameters serverParameters) {
        super(NotificationType.SEND_TO_PHONE, false, NotificationTypeIds.sendToPhone,
                serverParameters);
    }

    @Override
    public final ChannelConfig createNotification() {
        // Importance 4 is the highest value passed to builderForImportance among the channels
        // built in this package; the others pass 2 or 3.
        return ChannelConfig.create(new ChannelInfo[]{ChannelInfo.builderForImportance(4)
                .setChannelId(Integer.toString(NotificationTypeIds.sendToPhone))
                .setName(R.string.SEND_TO_PHONE_PLACES_AND_DIRECTIONS)
                .build()});
    }

    @Override
    public final boolean shouldShow() {
        return true;
    }
}
