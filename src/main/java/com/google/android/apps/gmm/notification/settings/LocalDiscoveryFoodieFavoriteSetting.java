/*
 * Declares the local-discovery foodie-favorite notification. It passes AppModule its type and a
 * window spec keyed on SettingKey.localDiscoveryFoodieFavoriteNotifications, with title, summary
 * and settings event code. It also passes its notification id and the injected dependencies. It
 * adds no members, so all behaviour comes from AppModule.
 */
package com.google.android.apps.gmm.notification.settings;

import com.google.android.apps.gmm.localstream.api.LocalStreamFactory;
import com.google.android.apps.gmm.localstream.api.LocalStreamProvider;
import com.google.android.apps.gmm.notification.channel.NotificationType;
import com.google.android.apps.gmm.notification.channel.NotificationTypeIds;
import com.google.android.apps.gmm.notification.channel.NotificationWindowSpec;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;
import com.google.android.apps.maps.R;
import com.google.common.logging.EventCode;
import dagger.Lazy;
import javax.inject.Inject;

public final class LocalDiscoveryFoodieFavoriteSetting extends AppModule {
    /**
     * Dagger calls this constructor. The two Lazy arguments postpone creating the analytics logger
     * and the local-stream factory until get() is first called on them.
     */
    @Inject
    public LocalDiscoveryFoodieFavoriteSetting(Lazy<AnalyticsLogger> lazy, Lazy<LocalStreamFactory> lazy2, LocalStreamProvider localStreamProvider, ServerParameters serverParameters) {
        super(NotificationType.LOCAL_DISCOVERY_FOODIE_FAVORITE, new NotificationWindowSpec(SettingKey.localDiscoveryFoodieFavoriteNotifications, R.string.LOCAL_DISCOVERY_FOODIE_FAVORITE_SETTINGS_TITLE, R.string.LOCAL_DISCOVERY_FOODIE_FAVORITE_SETTINGS_SUMMARY, true, EventCode.LOCAL_DISCOVERY_FOODIE_FAVORITE_SETTING), NotificationTypeIds.localDiscoveryFoodieFavorite, null, lazy, lazy2, localStreamProvider, serverParameters);
    }
}
