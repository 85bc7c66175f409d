package com.google.android.apps.gmm.video.edit;

/** Builder for {@link EditResult}. */
public abstract class EditResultBuilder {

  /** Builds the object from the latest settings. */
  public abstract EditResult build();

  /** Set the returned clipped video duration in milliseconds. */
  public abstract EditResultBuilder setClippedVideoDurationInMillis(long duration);

  /** Sets editing status. */
  public abstract EditResultBuilder setStatus(EditStatus editStatus);

}
