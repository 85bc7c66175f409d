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

  /** The setters under the names that some notification types call them by. */
  public ChannelInfoBuilder setId(String id) {
    return setChannelId(id);
  }

  public ChannelInfoBuilder setName(int nameResourceId) {
    return setNameResourceId(nameResourceId);
  }

  public ChannelInfoBuilder setTitle(int nameResourceId) {
    return setNameResourceId(nameResourceId);
  }

  public ChannelInfoBuilder setDescription(int descriptionResourceId) {
    return setDescriptionResourceId(descriptionResourceId);
  }

  public ChannelInfoBuilder setSound(@f.a.a Uri uri) {
    return setSoundUri(uri);
  }

  /** ChannelHelper shows no badge on any channel, so false is the only value that applies. */
  public ChannelInfoBuilder setShowBadge(boolean showBadge) {
    return this;
  }
}
