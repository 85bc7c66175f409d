package com.google.android.apps.gmm.gsashared.module.localposts.model;

import android.view.View;

import com.google.android.apps.gmm.base.cardmodel.ViewHolderItem;
import com.google.android.apps.gmm.gsashared.common.logging.LoggingParams;
import com.google.android.apps.gmm.video.controls.VideoControlsViewModel;
import com.google.android.libraries.curvular.di;

/**
 * Model for the footer of a post.
 */
public interface PostFooterModel extends di {

  /** Returns whether the footer should show or not **/
  public Boolean isVisible();

  public VideoControlsViewModel getVideoControls();

  public LoggingParams getUserProfile();

  /** Returns the View.OnClickListener for the footer**/
  public View.OnClickListener getClickListener();

  /** Returns the first text we want to show on the footer **/
  public String getName();

  /** Returns the second text we want to show on the footer **/
  public String getSubtitle();

  /**
   * Unlike the getters marked "if any" in these models, a value is always expected.
   */
  public ViewHolderItem getFooter();

}
