/*
 * Immutable ChannelConfig holding the two lists from ChannelConfigBuilderValue, which builds it
 * only after finding neither null, with value-based equals, hashCode and toString.
 */
package com.google.android.apps.gmm.notification.channel;

import com.google.common.c.en;

/**
 * Holds a list of notification channel infos and a list of notification channel ids to delete.
 */
final class ChannelConfigValue extends ChannelConfig {

  private final en<ChannelInfo> channels;
  private final en<String> channelIdsToDelete;

  ChannelConfigValue(en<ChannelInfo> channels, en<String> channelIdsToDelete) {
    this.channels = channels;
    this.channelIdsToDelete = channelIdsToDelete;
  }

  @Override
  public final en<ChannelInfo> getChannels() {
    return this.channels;
  }

  @Override
  public final en<String> getChannelIdsToDelete() {
    return this.channelIdsToDelete;
  }

  public final String toString() {
    String valueOf = String.valueOf(this.channels);
    String valueOf2 = String.valueOf(this.channelIdsToDelete);
    // Presizes the buffer: 57 is the length of the fixed text appended below (35 + 21 + 1
    // characters) before the two list strings are added.
    StringBuilder sb = new StringBuilder(valueOf.length() + 57 + valueOf2.length());
    sb.append("NotificationChannelConfig{channels=");
    sb.append(valueOf);
    sb.append(", channelIdsToDelete=");
    sb.append(valueOf2);
    sb.append("}");
    return sb.toString();
  }

  /**
   * Equal to any ChannelConfig, not only this class, whose getters return equal lists in both
   * fields.
   */
  public final boolean equals(Object obj) {
    return obj == this || ((obj instanceof ChannelConfig) && this.channels
        .equals(((ChannelConfig) obj).getChannels()) && this.channelIdsToDelete
        .equals(((ChannelConfig) obj).getChannelIdsToDelete()));
  }

  public final int hashCode() {
    // Mixes the two list hashes with the multiplier 1000003, so configs that are equal by equals
    // above also hash alike.
    return ((this.channels.hashCode() ^ 1000003) * 1000003) ^ this.channelIdsToDelete.hashCode();
  }
}
