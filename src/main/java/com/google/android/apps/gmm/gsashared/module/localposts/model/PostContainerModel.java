package com.google.android.apps.gmm.gsashared.module.localposts.model;

import com.google.android.apps.gmm.gsashared.common.logging.LoggingParams;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;

/**
 * A presentation of a full local post with its author.
 */
public interface PostContainerModel extends di {
  /** The author of the post, if any. */
  @f.a.a_2
  public PostAuthorModel getHeader();

  /** The post itself. */
  public PostModel getPost();

  public LoggingParams getFooter();

  /**
   * Boxed, so a null would throw when unboxed.
   */
  public Boolean isLoading();

  public dk getBinding();

}
