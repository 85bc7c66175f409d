/*
 * Mutable builder behind ChannelInfo.builderForImportance. Setters fill boxed fields, so null
 * marks a property never set, and build() turns them into a ChannelInfoValue once the required
 * ones are present.
 */
package com.google.android.apps.gmm.notification.channel;

import android.net.Uri;

import com.google.common.base.Optional;

final class ChannelInfoBuilderValue extends ChannelInfoBuilder {
  private String channelId;
  private Integer importance;
  private Integer nameResourceId;
  /**
   * The description is optional, so it starts absent instead of null and build() never reports it
   * missing.
   */
  private Optional<Integer> descriptionResourceId = (Optional<Integer>) (Optional) Optional.absent();
  private Boolean shouldVibrate;
  private Uri soundUri;

  @Override
  public final ChannelInfoBuilder setChannelId(String str) {
    // A null id fails here at once, rather than later as a missing property in build().
    if (str == null) {
      throw new NullPointerException("Null channelId");
    }
    this.channelId = str;
    return this;
  }

  @Override
  final ChannelInfoBuilder setImportance(int i) {
    this.importance = Integer.valueOf(i);
    return this;
  }

  @Override
  public final ChannelInfoBuilder setNameResourceId(int i) {
    this.nameResourceId = Integer.valueOf(i);
    return this;
  }

  @Override
  public final ChannelInfoBuilder setDescriptionResourceId(int i) {
    this.descriptionResourceId = Optional.of(Integer.valueOf(i));
    return this;
  }

  @Override
  public final ChannelInfoBuilder setShouldVibrate(boolean z) {
    this.shouldVibrate = Boolean.valueOf(z);
    return this;
  }

  @Override
  public final ChannelInfoBuilder setSoundUri(@f.a.a Uri uri) {
    // build() does not check soundUri, so leaving it null is allowed.
    this.soundUri = uri;
    return this;
  }

  @Override
  public final ChannelInfo build() {
    // Checks channelId, importance, nameResourceId and shouldVibrate in that order; e.g. a builder
    // from builderForImportance(3) with only a name set throws "Missing required properties:
    // channelId".
    String str = "";
    if (this.channelId == null) {
      str = String.valueOf(str).concat(" channelId");
    }
    if (this.importance == null) {
      str = String.valueOf(str).concat(" importance");
    }
    if (this.nameResourceId == null) {
      str = String.valueOf(str).concat(" nameResourceId");
    }
    if (this.shouldVibrate == null) {
      str = String.valueOf(str).concat(" shouldVibrate");
    }
    if (str.isEmpty()) {
      // The unboxing relies on the checks above having found every boxed field set.
      return new ChannelInfoValue(this.channelId, this.importance.intValue(), this.nameResourceId.intValue(), this.descriptionResourceId, this.shouldVibrate.booleanValue(), this.soundUri);
    }
    String valueOf = String.valueOf(str);
    throw new IllegalStateException(valueOf.length() != 0 ? "Missing required properties:".concat(valueOf) : new String("Missing required properties:"));
  }
}
