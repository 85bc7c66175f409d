package com.google.android.apps.gmm.video.edit;

/** Track types used in {@link TrackInfo}. */
public final class TrackType {
  /**
   * Compared by value with ==; OTHER covers anything that is neither video nor audio.
   */
  public static final int TRACK_TYPE_OTHER = 1;
  public static final int TRACK_TYPE_VIDEO = 2;
  public static final int TRACK_TYPE_AUDIO = 3;
}
