package com.google.android.apps.gmm.video;

import android.app.Activity;

/** Holds the activity used to create players. */
public final class VideoHostContext {

  /**
   * Each player created by VideoPlayerPool is built with this activity.
   */
  public final Activity activity;

  @f.b.a_2
  public VideoHostContext(Activity activity) {
    this.activity = activity;
  }

}
