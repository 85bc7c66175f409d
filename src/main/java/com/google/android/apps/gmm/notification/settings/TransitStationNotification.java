/*
 * Describes the transit station notification type, whose settings entry is tied to the
 * transitStationNotification key. At construction it reads the client settings from the server
 * parameters once and stores the value that isPersistent returns. It is always shown, logs under
 * TRANSIT_STATION, and creates one channel. TransitStationFeedbackNotification takes an instance
 * of this class in its constructor.
 */
package com.google.android.apps.gmm.notification.settings;

import com.google.android.apps.gmm.notification.channel.ChannelConfig;
import com.google.android.apps.gmm.notification.channel.ChannelInfo;
import com.google.android.apps.gmm.notification.channel.ChannelLogTarget;
import com.google.android.apps.gmm.notification.api.channel.ChannelLogTargetImpl;
import com.google.android.apps.gmm.notification.channel.NotificationPreferenceBase;
import com.google.android.apps.gmm.notification.channel.NotificationType;
import com.google.android.apps.gmm.notification.channel.NotificationTypeIds;
import com.google.android.apps.gmm.notification.channel.NotificationWindowSpec;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.maps.R;
import com.google.au.proto.ClientSettings;
import com.google.au.proto.MetricValue;
import com.google.common.logging.EventCode;
import com.google.common.logging.LogEventType;
import com.google.common.logging.LogLevel;

public class TransitStationNotification extends NotificationPreferenceBase {

  /**
   * Fixed at construction from the config of that moment, so later config changes do not reach
   * isPersistent.
   */
  private final boolean feedbackEnabled;

  public TransitStationNotification(ServerParameters config) {
    super(
        NotificationType.TRANSIT_STATION,
        true,
        new NotificationWindowSpec(
            SettingKey.transitStationNotification,
            R.string.TRANSIT_STATION_NOTIFICATION_SETTINGS_TITLE,
            R.string.TRANSIT_STATION_NOTIFICATION_SETTINGS_SUMMARY,
            true,
            EventCode.TRANSIT_STATION_NOTIFICATION_SETTING),
        NotificationTypeIds.transitStation,
        null,
        config);
    // Missing client settings and a missing network config both fall back to their default
    // instances, so the fields below are read without null checks.
    ClientSettings clientSettings = config.getNotificationsParameters().clientSettings;
    if (clientSettings == null) {
      clientSettings = ClientSettings.DEFAULT_INSTANCE;
    }
    MetricValue hidden = clientSettings.networkConfig;
    if (hidden == null) {
      hidden = MetricValue.DEFAULT_INSTANCE;
    }
    // True when the network config's hidden flag is set or sampleAll is off. For example, hidden
    // false with sampleAll true gives false, while sampleAll false gives true whatever hidden
    // holds.
    this.feedbackEnabled = hidden.hidden || !clientSettings.sampleAll;
  }

  @Override
  protected final boolean isPersistent() {
    return feedbackEnabled;
  }

  @Override
  public final boolean shouldShow() {
    return true;
  }

  @Override
  public final ChannelLogTarget getPreferenceSection() {
    return new ChannelLogTargetImpl(LogLevel.TRANSIT_STATION, LogEventType.TRANSIT_STATION);
  }

  @Override
  public final ChannelConfig createNotification() {
    return ChannelConfig.create(
        new ChannelInfo[] {
          ChannelInfo.builderForImportance(2)
              .setChannelId(Integer.toString(NotificationTypeIds.transitStation))
              .setNameResourceId(R.string.TRANSIT_STATION_NOTIFICATION_SETTINGS_TITLE)
              .build()
        });
  }
}
