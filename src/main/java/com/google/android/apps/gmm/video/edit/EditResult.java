package com.google.android.apps.gmm.video.edit;

import com.google.common.base.Optional;

/** Describes the edit result for the editing operation. */
public abstract class EditResult {

  /** Returns the result status of the editing operation. */
  public abstract EditStatus getStatus();

  /** Returns the output clipped video duration in milliseconds. */
  public abstract Optional<Long> getClippedVideoDurationInMillis();
}
