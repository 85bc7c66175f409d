package com.google.android.apps.gmm.gsashared.module.localposts.model;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.gsashared.common.logging.LoggingParams;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;

/**
 * A model for a single post.
 */
public interface PostModel extends di {
  /** The URL to be used in the avatar area. */
  public String getImageUrl();

  public CharSequence getTitle();

  public CharSequence getDescription();

  public CharSequence getSummary();

  /** Model for the actions on this post, if any. */
  @f.a.a_2
  public PostActionsModel getReplyTarget();

  /** Model for the post menu, if any. */
  @f.a.a_2
  public PostOptionsModel getMenu();

  public String getKey();

  public String getId();

  /**
   * These flags are boxed, so unboxing a null from an implementation throws NullPointerException.
   */
  public Boolean isExpanded();

  public Boolean isPinned();

  public Boolean isEditable();

  public LoggingParams getUserProfile();

  /**
   * The link, if any; callers must handle null.
   */
  @f.a.a_2
  public String getLink();

  /**
   * Boxed as well; a null count throws when unboxed.
   */
  public Integer getCount();

  public Ue3LoggingParams getUe3LoggingParams();

  public dk getBinding();
}
