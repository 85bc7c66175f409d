/*
 * Holds an immutable end time and mute flag, and compares equal to any EditOption with the same
 * two values, whichever class implements it.
 */
package com.google.android.apps.gmm.video.edit;

import com.google.common.base.Optional;

/** Immutable implementation of {@link EditOption}. */
final class EditOptionImpl extends EditOption {

  private final Optional<Long> videoEndTimeInMillis;
  private final boolean muteAudio;

  EditOptionImpl(
      Optional<Long> videoEndTimeInMillis,
      boolean shouldMuteAudio) {
    this.videoEndTimeInMillis = videoEndTimeInMillis;
    this.muteAudio = shouldMuteAudio;
  }

  @Override
  public Optional<Long> getVideoEndTimeInMillis() {
    return videoEndTimeInMillis;
  }

  @Override
  public boolean isMuteAudio() {
    return muteAudio;
  }

  @Override
  public String toString() {
    return "VideoEditOption{"
        + "videoEndTimeInMillis=" + videoEndTimeInMillis + ", "
        + "shouldMuteAudio=" + muteAudio
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof EditOption) {
      EditOption that = (EditOption) o;
      // Optional equality compares the wrapped Long, so an absent end time equals only another
      // absent one.
      return (this.videoEndTimeInMillis.equals(that.getVideoEndTimeInMillis()))
           && (this.muteAudio == that.isMuteAudio());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes the two fields by multiplying by 1000003 and XORing; the boolean contributes 1231 for
    // true and 1237 for false, the same values Boolean.hashCode uses.
    int h = 1;
    h *= 1000003;
    h ^= this.videoEndTimeInMillis.hashCode();
    h *= 1000003;
    h ^= this.muteAudio ? 1231 : 1237;
    return h;
  }

}
