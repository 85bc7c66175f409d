/*
 * Holds an immutable status and clipped duration, and compares equal to any EditResult with an
 * equal status and duration, whichever class implements it.
 */
package com.google.android.apps.gmm.video.edit;

import com.google.common.base.Optional;

/** Immutable implementation of {@link EditResult}. */
final class EditResultImpl extends EditResult {

  private final EditStatus status;
  private final Optional<Long> clippedDuration;

  /**
   * No null checks here; equals and hashCode rely on the builder passing a non-null status and a
   * non-null Optional.
   */
  EditResultImpl(EditStatus status, Optional<Long> clippedDuration) {
    this.status = status;
    this.clippedDuration = clippedDuration;
  }

  @Override
  public EditStatus getStatus() {
    return status;
  }

  @Override
  public Optional<Long> getClippedVideoDurationInMillis() {
    return clippedDuration;
  }

  @Override
  public String toString() {
    return "VideoEditResult{"
        + "status=" + status + ", "
        + "clippedVideoDurationInMillis=" + clippedDuration
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof EditResult) {
      EditResult that = (EditResult) o;
      return (this.status.equals(that.getStatus()))
           && (this.clippedDuration.equals(that.getClippedVideoDurationInMillis()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same multiply-by-1000003-then-XOR mixing as EditOptionImpl, so equal results from
    // this class give equal hashes.
    int h = 1;
    h *= 1000003;
    h ^= this.status.hashCode();
    h *= 1000003;
    h ^= this.clippedDuration.hashCode();
    return h;
  }

}
