/*
 * Mutable builder behind ChannelConfig.builder() and ChannelConfig.create(). Each setter replaces
 * its list and returns this, and build() checks that both lists were set before making a
 * ChannelConfigValue.
 */
package com.google.android.apps.gmm.notification.channel;

import com.google.common.c.en;

final class ChannelConfigBuilderValue extends ChannelConfigBuilder {
  private en<ChannelInfo> channels;
  private en<String> channelIdsToDelete;

  @Override
  public final ChannelConfigBuilder setChannels(ChannelInfo... channelInfoArr) {
    this.channels = en.a(channelInfoArr);
    return this;
  }

  @Override
  public final ChannelConfigBuilder setChannelIdsToDelete(String... strArr) {
    this.channelIdsToDelete = en.a(strArr);
    return this;
  }

  @Override
  public final ChannelConfig build() {
    // Collects the name of each unset property, e.g. " channels channelIdsToDelete" when neither
    // was set; ChannelConfig.builder() presets both to empty, so only a builder made without those
    // presets can fail here.
    String str = "";
    if (this.channels == null) {
      str = String.valueOf(str).concat(" channels");
    }
    if (this.channelIdsToDelete == null) {
      str = String.valueOf(str).concat(" channelIdsToDelete");
    }
    if (str.isEmpty()) {
      return new ChannelConfigValue(this.channels, this.channelIdsToDelete);
    }
    String valueOf = String.valueOf(str);
    throw new IllegalStateException(valueOf.length() != 0 ? "Missing required properties:".concat(valueOf) : new String("Missing required properties:"));
  }
}
