/*
 * Configures the trending-places notification preference by passing everything to the AppModule
 * base constructor. That includes the trending places type, a settings-screen spec with its
 * setting key, title, summary and event code, and the type id. It also gets no opt-out prompt spec
 * and the injected analytics logger, local stream factory, local stream source and server
 * parameters. Nothing is overridden, so visibility and channel creation come from AppModule.
 */
package com.google.android.apps.gmm.notification.settings;

import com.google.android.apps.gmm.localstream.api.LocalStreamFactory;
import com.google.android.apps.gmm.localstream.api.LocalStreamSource;
import com.google.android.apps.gmm.notification.channel.NotificationType;
import com.google.android.apps.gmm.notification.channel.NotificationTypeIds;
import com.google.android.apps.gmm.notification.channel.NotificationWindowSpec;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;
import com.google.common.logging.EventCode;
import com.google.android.apps.maps.R;
import dagger.Lazy;
import javax.inject.Inject;

/**
 * Settings for trending places notifications.
 */
public final class LocalDiscoveryTrendingPlacesSettings extends AppModule {
  @Inject
  public LocalDiscoveryTrendingPlacesSettings(
      Lazy<AnalyticsLogger> analyticsLogger,
      Lazy<LocalStreamFactory> localStreamProvider,
      LocalStreamSource localStreamSource,
      ServerParameters config) {
    // Unlike the NotificationPreferenceBase subclasses, this call has no boolean after the type.
    // The argument order follows AppModule's constructor, and the null sits where the other
    // preferences put a prompt spec.
    super(
        NotificationType.LOCAL_DISCOVERY_TRENDING_PLACES,
        new NotificationWindowSpec(
            SettingKey.localDiscoveryTrendingPlacesNotifications,
            R.string.LOCAL_DISCOVERY_TRENDING_PLACES_SETTINGS_TITLE,
            R.string.LOCAL_DISCOVERY_TRENDING_PLACES_SETTINGS_SUMMARY,
            true,
            EventCode.LOCAL_DISCOVERY_TRENDING_PLACES_SETTING),
        NotificationTypeIds.localDiscoveryTrendingPlaces,
        null,
        analyticsLogger,
        localStreamProvider,
        localStreamSource,
        config);
  }
}
