/*
 * Defines the riddler notification type. The constructor wires a settings toggle keyed by
 * SettingKey.riddlerShowNotifications and an opt-out banner whose shown count lives under
 * riddlerNotificationOptOutShownCount. createNotification builds one channel keyed by the riddler
 * type id. handleResponse reads marker.options.origin, using default instances for missing
 * messages, and takes the first attribute named payload. It parses that attribute as a Trip to
 * decide whether the notification is shown.
 */
package com.google.android.apps.gmm.notification.settings;

import com.google.android.apps.gmm.notification.channel.ChannelConfig;
import com.google.android.apps.gmm.notification.channel.ChannelInfo;
import com.google.android.apps.gmm.notification.channel.NotificationEventSpec;
import com.google.android.apps.gmm.notification.channel.NotificationPreferenceBase;
import com.google.android.apps.gmm.notification.channel.NotificationType;
import com.google.android.apps.gmm.notification.channel.NotificationTypeIds;
import com.google.android.apps.gmm.notification.channel.NotificationWindowSpec;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.maps.R;
import com.google.common.logging.UiElementType;
import com.google.maps.common.Attribute;
import com.google.maps.common.Origin;
import com.google.maps.gmm.proto2.Marker;
import com.google.maps.gmm.proto2.Request;
import com.google.maps.gmm.proto2.Trip;

import java.util.Iterator;

public final class RiddlerNotification extends NotificationPreferenceBase {
    public RiddlerNotification(ServerParameters serverParameters) {
        super(
                NotificationType.RIDDLER,
                true,
                new NotificationWindowSpec(
                        SettingKey.riddlerShowNotifications,
                        R.string.RIDDLER_NOTIFICATIONS_OPT_OUT_SETTINGS_TITLE,
                        R.string.RIDDLER_NOTIFICATIONS_OPT_OUT_SETTINGS_SUMMARY,
                        true, UiElementType.RIDDLER_NOTIFICATION_SETTING),
                NotificationTypeIds.riddler,
                new NotificationEventSpec(
                        SettingKey.riddlerNotificationOptOutShownCount,
                        true,
                        R.string.RIDDLER_NOTIFICATIONS_OPT_OUT_SETTINGS_TITLE,
                        R.string.RIDDLER_NOTIFICATIONS_OPT_OUT_SETTINGS_SUMMARY,
                        UiElementType.RIDDLER_OPT_OUT_BANNER, UiElementType.RIDDLER_OPT_OUT_CONFIRM,
                        UiElementType.RIDDLER_OPT_OUT_CANCEL, UiElementType.RIDDLER_OPT_OUT_DISMISS),
                serverParameters);
    }

    @Override
    public final ChannelConfig createNotification() {
        // The channel id is NotificationTypeIds.riddler as a decimal string, and the name reuses
        // the opt-out settings title. The importance passed is 2, while the rover, set-alias,
        // timeline and to-do channels in this package pass 3.
        return ChannelConfig.create(new ChannelInfo[]{ChannelInfo.builderForImportance(2)
                .setChannelId(Integer.toString(NotificationTypeIds.riddler))
                .setName(R.string.RIDDLER_NOTIFICATIONS_OPT_OUT_SETTINGS_TITLE)
                .build()});
    }

    @Override
    public final boolean shouldShow() {
        return true;
    }

    @Override
    public final boolean isDismissable() {
        return true;
    }

    // Shown unless the "payload" attribute holds a trip that has tags.
    @Override
    public final boolean handleResponse(Marker marker, AccountId accountId) {
        // Null options or a null origin are replaced by DEFAULT_INSTANCE. A marker lacking them is
        // treated like one with no attributes: no payload is found and the method returns true.
        Request request = marker.options;
        Origin origin = (request == null ? Request.DEFAULT_INSTANCE : request).origin;
        Origin originProto = (origin == null ? Origin.DEFAULT_INSTANCE : origin);
        Attribute attribute = null;
        Iterator<Attribute> iterator = originProto.attributes.iterator();
        while (iterator.hasNext()) {
            Attribute next = iterator.next();
            // Only the first attribute named payload counts; the break skips any later duplicates.
            if ("payload".equals(next.name)) {
                attribute = next;
                break;
            }
        }
        boolean show = true;
        if (attribute != null) {
            try {
                // The attribute value is parsed only when kind is 3; for any other kind q.a is
                // parsed instead, and the result goes through the same tag check.
                Trip trip = com.google.ag.bk.a(Trip.DEFAULT_INSTANCE,
                        attribute.kind == 3 ? (com.google.ag.q) attribute.value : com.google.ag.q.a);
                // For example, a Trip with two tags sets show to false, and one with zero tags
                // keeps it true.
                show = trip.tags.size() == 0;
            } catch (com.google.ag.cf e) {
                // An unreadable payload leaves the notification shown.
            }
        }
        return show;
    }
}
