package com.google.android.apps.gmm.notification.channel;

import android.net.Uri;

/** Builder for {@link ChannelInfo} */
public abstract class ChannelInfoBuilder {

  public abstract ChannelInfoBuilder setChannelId(String str);

  /**
   * Package-private, so outside this package importance is set only through
   * ChannelInfo.builderForImportance.
   */
  abstract ChannelInfoBuilder setImportance(int i);

  public abstract ChannelInfoBuilder setNameResourceId(int i);

  public abstract ChannelInfoBuilder setDescriptionResourceId(int i);

  public abstract ChannelInfoBuilder setShouldVibrate(boolean z);

  public abstract ChannelInfoBuilder setSoundUri(@f.a.a Uri uri);

  public abstract ChannelInfo build();
}
