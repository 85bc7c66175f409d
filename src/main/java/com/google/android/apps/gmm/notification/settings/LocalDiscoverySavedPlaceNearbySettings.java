/*
 * Defines the saved-place-nearby notification preference, whose visibility and channel both follow
 * whether the local stream reports itself enabled. The constructor passes the base class a
 * settings-screen spec and no opt-out prompt spec, and keeps a lazy handle to the local stream
 * factory. Each call to createNotification calls shouldShow again. The shared local discovery
 * channel held by AppModule is therefore declared only while the stream is enabled.
 */
package com.google.android.apps.gmm.notification.settings;

import com.google.android.apps.gmm.localstream.api.LocalStreamFactory;
import com.google.android.apps.gmm.notification.channel.ChannelConfig;
import com.google.android.apps.gmm.notification.channel.ChannelInfo;
import com.google.android.apps.gmm.notification.channel.NotificationPreferenceBase;
import com.google.android.apps.gmm.notification.channel.NotificationType;
import com.google.android.apps.gmm.notification.channel.NotificationTypeIds;
import com.google.android.apps.gmm.notification.channel.NotificationWindowSpec;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.common.logging.EventCode;
import com.google.android.apps.maps.R;
import dagger.Lazy;
import javax.inject.Inject;

/**
 * Settings for saved place nearby notifications.
 */
public final class LocalDiscoverySavedPlaceNearbySettings extends NotificationPreferenceBase {
  /**
   * Dagger's Lazy builds the factory on the first get() call, from shouldShow, and returns that
   * same instance on later calls.
   */
  private final Lazy<LocalStreamFactory> localStreamProvider;

  @Inject
  public LocalDiscoverySavedPlaceNearbySettings(
      ServerParameters config, Lazy<LocalStreamFactory> localStreamProvider) {
    // Null is passed where other preferences give an opt-out prompt spec, so this type has none.
    super(
        NotificationType.LOCAL_DISCOVERY_SAVED_PLACE_NEARBY,
        false,
        new NotificationWindowSpec(
            SettingKey.localDiscoverySavedPlaceNearbyNotifications,
            R.string.LOCAL_DISCOVERY_SAVED_PLACE_NEARBY_SETTINGS_TITLE,
            R.string.LOCAL_DISCOVERY_SAVED_PLACE_NEARBY_SETTINGS_SUMMARY,
            true,
            EventCode.LOCAL_DISCOVERY_SAVED_PLACE_NEARBY_SETTING),
        NotificationTypeIds.localDiscoverySavedPlaceNearby,
        null,
        config);
    this.localStreamProvider = localStreamProvider;
  }

  @Override
  public boolean shouldShow() {
    // Nothing is cached here: the enabled state is read on every call.
    return localStreamProvider.get().isEnabled();
  }

  @Override
  public ChannelConfig createNotification() {
    // When disabled this returns ChannelConfig.EMPTY rather than null, so callers always receive a
    // config object.
    return shouldShow()
        ? ChannelConfig.create(new ChannelInfo[] {AppModule.localDiscoveryChannel})
        : ChannelConfig.EMPTY;
  }
}
