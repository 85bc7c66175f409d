/*
 * Abstract fluent builder where each setter returns the builder for chaining and build() produces
 * the ChannelConfig.
 */
package com.google.android.apps.gmm.notification.channel;

/** Builder for {@link ChannelConfig} */
public abstract class ChannelConfigBuilder {

  public abstract ChannelConfigBuilder setChannels(ChannelInfo... channelInfoArr);

  public abstract ChannelConfigBuilder setChannelIdsToDelete(String... strArr);

  public abstract ChannelConfig build();
}
