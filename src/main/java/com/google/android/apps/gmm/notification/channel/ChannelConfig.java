package com.google.android.apps.gmm.notification.channel;

import android.app.NotificationManager;
import android.os.Build;

import com.google.common.c.en;

import java.util.List;

/**
 * Holds a list of {@link ChannelInfo}s and a list of notification channel ids to delete.
 */
public abstract class ChannelConfig {

  public static final ChannelConfig EMPTY;

  static {
    ChannelConfigBuilder builder = new ChannelConfigBuilderValue()
        .setChannels(new ChannelInfo[0])
        .setChannelIdsToDelete(new String[0]);
    // Below API 26 the config holds no channels.
    if (Build.VERSION.SDK_INT < 26) {
      builder.setChannels(new ChannelInfo[0]);
      builder.setChannelIdsToDelete(new String[0]);
    }
    EMPTY = builder.build();
  }

  public abstract en<ChannelInfo> getChannels();

  public abstract en<String> getChannelIdsToDelete();

  public static ChannelConfig create(ChannelInfo... channelInfoArr) {
    ChannelConfigBuilder builder = new ChannelConfigBuilderValue()
        .setChannels(new ChannelInfo[0])
        .setChannelIdsToDelete(new String[0])
        .setChannels(channelInfoArr);
    // Below API 26 the config holds no channels.
    if (Build.VERSION.SDK_INT < 26) {
      // Discards the given channels, since notification channels exist only from API 26, and
      // findChannelId then returns null.
      builder.setChannels(new ChannelInfo[0]);
      builder.setChannelIdsToDelete(new String[0]);
    }
    return builder.build();
  }

  /**
   * Returns the id of the channel whose importance matches the given priority, or of the first
   * channel if none matches.
   */
  @f.a.a
  public final String findChannelId(int i) {
    List<ChannelInfo> channels = this.getChannels();
    if (channels == null || channels.isEmpty()) {
      return null;
    }
    // Maps the -2..2 priority scale to importance: -2 to MIN, -1 to LOW, 1 and 2 to HIGH, and 0 or
    // anything else to DEFAULT.
    switch (i) {
      case -2:
        i = NotificationManager.IMPORTANCE_MIN;
        break;
      case -1:
        i = NotificationManager.IMPORTANCE_LOW;
        break;
      case 1:
      case 2:
        i = NotificationManager.IMPORTANCE_HIGH;
        break;
      default:
        i = NotificationManager.IMPORTANCE_DEFAULT;
        break;
    }
    // The first channel in list order with the mapped importance wins.
    for (ChannelInfo channelInfo : channels) {
      if (channelInfo.getImportance() == i) {
        return channelInfo.getChannelId();
      }
    }
    return channels.get(0).getChannelId();
  }

  /**
   * Starts with both lists empty so build() succeeds without setters. Unlike create, it keeps
   * channels below API 26.
   */
  public static ChannelConfigBuilder builder() {
    return new ChannelConfigBuilderValue()
        .setChannels(new ChannelInfo[0])
        .setChannelIdsToDelete(new String[0]);
  }
}
