package com.google.android.apps.gmm.gsashared.module.localposts.model;

import com.google.android.apps.gmm.gsashared.common.logging.LoggingParams;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;

/**
 * A collection of models that make up a post entry.
 */
public interface PostEntryModel extends di {
  /**
   * Works together with isRefreshing, which reports the state of this entry.
   */
  public void refresh();

  public Boolean isRefreshing();

  /** The post model */
  public PostModel getModel();

  /** The card model */
  @f.a.a_2
  public PostCardModel getCard();

  /** The post header */
  @f.a.a_2
  public PostHeaderModel getHeader();

  /** The post video (optional) */
  @f.a.a_2
  public VideoPostModel getVideo();

  /** The post actions */
  @f.a.a_2
  public PostActionsModel getActions();

  /** The post menu */
  @f.a.a_2
  public PostOptionsModel getMenu();

  public LoggingParams getUserProfile();

  /**
   * Boxed; unboxing a null from an implementation throws NullPointerException.
   */
  public Boolean isUpdating();

  public dk getBinding();

}
