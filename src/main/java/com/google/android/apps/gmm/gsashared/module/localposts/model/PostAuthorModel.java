package com.google.android.apps.gmm.gsashared.module.localposts.model;

import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.gsashared.common.logging.LoggingParams;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;

/**
 * A model of a post's author.
 */
public interface PostAuthorModel extends di {
  /** The name of the author, if any. */
  @f.a.a_2
  public String getName();

  /** The avatar of the author. */
  public ImageModel getAvatar();

  /**
   * Marked "if any"; callers must handle null.
   */
  @f.a.a_2
  public LoggingParams getUserAccount();

  /**
   * Boxed; a null throws when unboxed.
   */
  public Boolean isVerified();

  /** The post menu, if any. */
  @f.a.a_2
  public PostOptionsModel getMenu();

  public dk getBinding();

}
