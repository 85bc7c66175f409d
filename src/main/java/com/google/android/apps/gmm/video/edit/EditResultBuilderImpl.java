/*
 * Collects a required status and an optional clipped duration and builds an EditResultImpl; build
 * throws IllegalStateException if no status was set.
 */
package com.google.android.apps.gmm.video.edit;

import com.google.common.base.Optional;

/**
 * Builder implementation for {@link com.google.android.apps.gmm.video.edit.EditResult}.
 */
final class EditResultBuilderImpl extends EditResultBuilder {

  private EditStatus status;
  /**
   * Absent unless setClippedVideoDurationInMillis is called; a later call replaces the earlier
   * value.
   */
  private Optional<Long> clippedDuration = Optional.absent();

  @Override
  public EditResultBuilder setStatus(EditStatus status) {
    // Rejecting null here means build's missing-status check only fires when setStatus was never
    // called.
    if (status == null) {
      throw new NullPointerException("Null status");
    }
    this.status = status;
    return this;
  }

  @Override
  public EditResultBuilder setClippedVideoDurationInMillis(long clippedVideoDurationInMillis) {
    clippedDuration = Optional.of(clippedVideoDurationInMillis);
    return this;
  }

  @Override
  public EditResult build() {
    String missing = "";
    if (this.status == null) {
      missing += " status";
    }
    if (!missing.isEmpty()) {
      throw new IllegalStateException("Missing required properties:" + missing);
    }
    return new EditResultImpl(this.status, this.clippedDuration);
  }

}
