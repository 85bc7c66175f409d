/*
 * Configures the place Q&A merchant notification, which is always shown and carries an opt-out
 * prompt spec. Its channel is filed under the business listings channel id and title rather than
 * one of its own.
 */
package com.google.android.apps.gmm.notification.settings;

import com.google.android.apps.gmm.notification.channel.ChannelConfig;
import com.google.android.apps.gmm.notification.channel.ChannelInfo;
import com.google.android.apps.gmm.notification.channel.NotificationEventSpec;
import com.google.android.apps.gmm.notification.channel.NotificationPreferenceBase;
import com.google.android.apps.gmm.notification.channel.NotificationType;
import com.google.android.apps.gmm.notification.channel.NotificationTypeIds;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.maps.R;
import com.google.common.logging.UiElement;
import javax.inject.Inject;

/**
 * Configuration for the place Q&A merchant notification.
 */
public final class PlaceQaMerchantNotification extends NotificationPreferenceBase {

    @Inject
    PlaceQaMerchantNotification(AppComponent2 activity, ServerParameters networkConfig) {
        // The event spec ties the opt-out prompt to a shown-count setting key and to UI elements
        // for the prompt and its keep, turn-off and dismiss choices. The component argument is
        // passed straight to the base class.
        super(NotificationType.PLACE_QA_MERCHANT, activity,
            NotificationTypeIds.placeQaMerchant,
            new NotificationEventSpec(SettingKey.placeQaMerchantNotificationOptOutShownCount, false,
                R.string.PLACE_QA_MERCHANT_NOTIFICATION_OPT_OUT_TITLE,
                R.string.PLACE_QA_MERCHANT_NOTIFICATION_OPT_OUT_MESSAGE,
                UiElement.PLACE_QA_MERCHANT_OPT_OUT_PROMPT,
                UiElement.PLACE_QA_MERCHANT_OPT_OUT_KEEP,
                UiElement.PLACE_QA_MERCHANT_OPT_OUT_TURN_OFF,
                UiElement.PLACE_QA_MERCHANT_OPT_OUT_DISMISS),
            networkConfig);
    }

    @Override
    public final ChannelConfig createNotification() {
        // A new importance-3 ChannelInfo is built on every call. Because its id is the business
        // listings id, this notification lands in that channel.
        return ChannelConfig.create(new ChannelInfo[] {ChannelInfo.builderForImportance(3)
            .setChannelId(Integer.toString(NotificationTypeIds.businessListings))
            .setTitle(R.string.BUSINESS_LISTINGS_NOTIFICATION_SETTINGS_TITLE)
            .build()});
    }

    @Override
    public final boolean shouldShow() {
        // No server parameter gates this type, so the channel above is always offered.
        return true;
    }

}
