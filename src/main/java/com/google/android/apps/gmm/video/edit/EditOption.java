package com.google.android.apps.gmm.video.edit;

import com.google.common.base.Optional;

/**
 * Describes the desired edit options for
 * {@link VideoEditor#trimVideo(EditOption, Uri, Uri)}.
 */
public abstract class EditOption {

  /** Returns the optional desired end time for trimming the video. */
  public abstract Optional<Long> getVideoEndTimeInMillis();

  /** Returns whether or not we should mute the audio. */
  public abstract boolean isMuteAudio();

}
