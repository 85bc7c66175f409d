/*
 * Collects edit settings and builds an EditOptionImpl; the end time is absent unless
 * withDefaultEndTime is called, and the mute flag must be set before build, which otherwise throws
 * IllegalStateException.
 */
package com.google.android.apps.gmm.video.edit;

import com.google.common.base.Optional;

/**
 * Builder implementation for {@link com.google.android.apps.gmm.video.edit.EditOption}.
 */
public final class EditOptionBuilderImpl extends EditOptionBuilder {

  private Optional<Long> videoEndTimeInMillis = Optional.absent();
  /**
   * Boxed so that null marks a mute flag that was never set, which build rejects.
   */
  private Boolean muteAudio;

  public EditOptionBuilderImpl() {
  }

  @Override
  public EditOptionBuilder withDefaultEndTime() {
    // 30000 ms is 30 seconds.
    videoEndTimeInMillis = Optional.of(30000L);
    return this;
  }

  @Override
  public EditOptionBuilder setMuteAudio(boolean muteAudio) {
    this.muteAudio = muteAudio;
    return this;
  }

  @Override
  public EditOption build() {
    String missing = "";
    if (this.muteAudio == null) {
      missing += " shouldMuteAudio";
    }
    if (!missing.isEmpty()) {
      throw new IllegalStateException("Missing required properties:" + missing);
    }
    return new EditOptionImpl(this.videoEndTimeInMillis, this.muteAudio);
  }

}
