/*
 * Wraps a built ChannelInfo and answers each channel property by asking the wrapped one, so it
 * carries the same id, importance, name, description, vibration and sound. The nested Builder
 * fills a ChannelInfoBuilder, obtained for an importance, with an id and a title, then wraps the
 * result.
 */
package com.google.android.apps.gmm.notification.api.channel;

import android.annotation.TargetApi;
import android.net.Uri;

import com.google.android.apps.gmm.notification.channel.ChannelInfo;
import com.google.android.apps.gmm.notification.channel.ChannelInfoBuilder;
import com.google.common.base.Optional;

/** A ChannelInfo built under the names that some notification types use. */
@TargetApi(26)
public final class ChannelEntry extends ChannelInfo {
  private final ChannelInfo info;

  private ChannelEntry(ChannelInfo info) {
    this.info = info;
  }

  /** As ChannelInfo.builderForImportance: the id and title must still be set. */
  public static Builder builder(int importance) {
    return new Builder(ChannelInfo.builderForImportance(importance));
  }

  @Override
  public String getChannelId() {
    return info.getChannelId();
  }

  @Override
  public int getImportance() {
    return info.getImportance();
  }

  @Override
  public int getNameResourceId() {
    return info.getNameResourceId();
  }

  @Override
  public Optional<Integer> getDescriptionResourceId() {
    return info.getDescriptionResourceId();
  }

  @Override
  public boolean shouldVibrate() {
    return info.shouldVibrate();
  }

  @Override
  @f.a.a
  public Uri getSoundUri() {
    return info.getSoundUri();
  }

  @Override
  public boolean equals(Object other) {
    // Equal only to another ChannelEntry whose wrapped info is equal; a plain ChannelInfo with the
    // same values is not equal to it.
    return other instanceof ChannelEntry && info.equals(((ChannelEntry) other).info);
  }

  @Override
  public int hashCode() {
    // Matches equals by hashing the same wrapped info.
    return info.hashCode();
  }

  /** Sets the channel's id and title on a ChannelInfoBuilder. */
  public static final class Builder {
    private final ChannelInfoBuilder builder;

    Builder(ChannelInfoBuilder builder) {
      this.builder = builder;
    }

    public Builder setId(String id) {
      builder.setChannelId(id);
      return this;
    }

    public Builder setTitle(int nameResourceId) {
      builder.setNameResourceId(nameResourceId);
      return this;
    }

    public ChannelEntry build() {
      // Whatever ChannelInfoBuilder.build does with an unset id or title happens here, before the
      // wrap.
      return new ChannelEntry(builder.build());
    }
  }
}
