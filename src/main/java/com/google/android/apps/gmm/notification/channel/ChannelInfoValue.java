/*
 * Immutable ChannelInfo made by ChannelInfoBuilderValue.build(). It holds the six channel
 * properties, and equals, hashCode and toString cover every field.
 */
package com.google.android.apps.gmm.notification.channel;

import android.net.Uri;

import com.google.common.base.Optional;

final class ChannelInfoValue extends ChannelInfo {

  private final String channelId;
  /**
   * Stored as given with no range check; builderForImportance treats 4 and 5 as the values that
   * get sound and vibration.
   */
  private final int importance;
  private final int nameResourceId;
  private final Optional<Integer> descriptionResourceId;
  private final boolean shouldVibrate;
  /**
   * The only field that may be null; equals and hashCode handle that case separately.
   */
  private final Uri soundUri;

  ChannelInfoValue(String channelId, int importance, int nameResourceId, Optional<Integer> descriptionResourceId, boolean shouldVibrate, @f.a.a Uri soundUri) {
    this.channelId = channelId;
    this.importance = importance;
    this.nameResourceId = nameResourceId;
    this.descriptionResourceId = descriptionResourceId;
    this.shouldVibrate = shouldVibrate;
    this.soundUri = soundUri;
  }

  @Override
  public final String getChannelId() {
    return this.channelId;
  }

  @Override
  public final int getImportance() {
    return this.importance;
  }

  @Override
  public final int getNameResourceId() {
    return this.nameResourceId;
  }

  @Override
  public final Optional<Integer> getDescriptionResourceId() {
    return this.descriptionResourceId;
  }

  @Override
  public final boolean shouldVibrate() {
    return this.shouldVibrate;
  }

  @Override
  @f.a.a
  public final Uri getSoundUri() {
    return this.soundUri;
  }

  public final String toString() {
    String str = this.channelId;
    int i = this.importance;
    int i2 = this.nameResourceId;
    String valueOf = String.valueOf(this.descriptionResourceId);
    boolean z = this.shouldVibrate;
    String valueOf2 = String.valueOf( this.soundUri);
    // Presizes the buffer: 143 covers the 116 characters of fixed text plus 11 for each int at its
    // widest, such as -2147483648, and 5 for "false".
    StringBuilder sb = new StringBuilder(String.valueOf(str).length() + 143 + valueOf.length() + valueOf2.length());
    sb.append("NotificationChannelInfo{channelId=");
    sb.append(str);
    sb.append(", importance=");
    sb.append(i);
    sb.append(", nameResourceId=");
    sb.append(i2);
    sb.append(", descriptionResourceId=");
    sb.append(valueOf);
    sb.append(", shouldVibrate=");
    sb.append(z);
    sb.append(", soundUri=");
    sb.append(valueOf2);
    sb.append("}");
    return sb.toString();
  }

  public final boolean equals(Object obj) {
    // Accepts any ChannelInfo and compares field by field through its getters; two null sound URIs
    // count as equal, while a null against a non-null URI does not.
    return obj == this || ((obj instanceof ChannelInfo) && this.channelId.equals(((ChannelInfo) obj).getChannelId()) && this.importance == ((ChannelInfo) obj).getImportance() && this.nameResourceId == ((ChannelInfo) obj).getNameResourceId() && this.descriptionResourceId.equals(((ChannelInfo) obj).getDescriptionResourceId()) && this.shouldVibrate == ((ChannelInfo) obj).shouldVibrate() && (this.soundUri == null ? ((ChannelInfo) obj).getSoundUri() == null : this.soundUri.equals(((ChannelInfo) obj).getSoundUri())));
  }

  public final int hashCode() {
    // Folds each field into the hash with the multiplier 1000003 in field order; the boolean
    // contributes 1231 or 1237 as Boolean.hashCode does, and a null soundUri contributes 0.
    return ((((((((((this.channelId.hashCode() ^ 1000003) * 1000003) ^ this.importance) * 1000003) ^ this.nameResourceId) * 1000003) ^ this.descriptionResourceId.hashCode()) * 1000003) ^ (this.shouldVibrate ? 1231 : 1237)) * 1000003) ^ (this.soundUri == null ? 0 : this.soundUri.hashCode());
  }
}
