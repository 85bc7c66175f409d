package com.google.android.apps.gmm.gsashared.module.localposts.model;

import android.view.View;

import com.google.android.apps.gmm.gsashared.common.logging.LoggingParams;
import com.google.android.apps.gmm.video.controls.VideoControlsViewModel;
import com.google.android.libraries.curvular.di;

/**
 * Model for a video post.
 */
public interface VideoPostModel extends di {

  /** Returns the url of the video to play. **/
  public String getUrl();

  /** Returns whether the video is playing or not. **/
  public Boolean isPlaying();

  /**
   * Not marked "if any", so implementations must return controls.
   */
  public VideoControlsViewModel getVideoControls();

  /**
   * Expected to return a value, like the other unmarked getters.
   */
  public LoggingParams getUserProfile();

  /** Returns the caption of the video. **/
  public CharSequence getCaption();

  /** Returns a trackingId. **/
  public String getTrackingId();

  /** Returns the View.OnClickListener. **/
  public View.OnClickListener getClickListener();

  /** Returns the View.OnAttachStateChangeListener. **/
  public View.OnAttachStateChangeListener getAttachListener();


}
