package com.google.android.apps.gmm.video.edit;

/** Builder for {@link EditOption}. */
public abstract class EditOptionBuilder {

  /** The clipped video will have the default end time of 30 seconds. */
  public abstract EditOptionBuilder withDefaultEndTime();

  /** Sets whether or not to mute the audio. */
  public abstract EditOptionBuilder setMuteAudio(boolean mute);

  /** Builds the object matching the latest settings. */
  public abstract EditOption build();

}
