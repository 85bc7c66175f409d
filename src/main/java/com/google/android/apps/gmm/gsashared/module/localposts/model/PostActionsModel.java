package com.google.android.apps.gmm.gsashared.module.localposts.model;

import com.google.android.apps.gmm.gsashared.common.logging.LoggingParams;
import com.google.android.apps.gmm.gsashared.module.localposts.impl.LocalPostSurface;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;

/**
 * Model for the actions that can be applied to a post.
 */
public interface PostActionsModel extends di {
  /** Returns the text that should be used as a title for action buttons. */
  public String getTitle();

  /** Returns the logging parameters for the given surface. */
  public LoggingParams createEntry(LocalPostSurface source);

  /**
   * Not marked "if any", unlike the optional getters in these models, so a value is expected.
   */
  public dk getBinding();
}
