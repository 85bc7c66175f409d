/*
 * Immutable value pairing two flags with an aq logging event for a stream item, exposed through
 * isVisible(), isEnabled() and getLoggingEvent(). equals and hashCode use all three, comparing the
 * event with equals.
 */
package com.google.android.apps.gmm.localstream.layout;

import com.google.common.logging.aq;

final class AutoCoverPhotoOptions extends StreamItemState {
  private final boolean showCoverPhoto;
  private final boolean showFixedHeightSpaceForSnippet;
  private final aq veType;

  /**
   * loggingEvent is stored without a null check, but equals and hashCode dereference veType, so it
   * must be non-null or both throw NullPointerException.
   */
  AutoCoverPhotoOptions(
      boolean visible,
      boolean enabled,
      aq loggingEvent) {
    this.showCoverPhoto = visible;
    this.showFixedHeightSpaceForSnippet = enabled;
    this.veType = loggingEvent;
  }

  @Override
  boolean isVisible() {
    return showCoverPhoto;
  }

  @Override
  boolean isEnabled() {
    return showFixedHeightSpaceForSnippet;
  }

  @Override
  aq getLoggingEvent() {
    return veType;
  }

  @Override
  public String toString() {
    return "Options{"
        + "showCoverPhoto=" + showCoverPhoto + ", "
        + "showFixedHeightSpaceForSnippet=" + showFixedHeightSpaceForSnippet + ", "
        + "veType=" + veType
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any StreamItemState by its accessor values, not only instances of this class.
    if (o instanceof StreamItemState) {
      StreamItemState that = (StreamItemState) o;
      return (this.showCoverPhoto == that.isVisible())
           && (this.showFixedHeightSpaceForSnippet == that.isEnabled())
           && (this.veType.equals(that.getLoggingEvent()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.showCoverPhoto ? 1231 : 1237;
    h *= 1000003;
    h ^= this.showFixedHeightSpaceForSnippet ? 1231 : 1237;
    h *= 1000003;
    h ^= this.veType.hashCode();
    return h;
  }
}
