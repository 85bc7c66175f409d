package com.google.android.apps.gmm.gsashared.module.localposts.model;

import com.google.android.libraries.curvular.di;

/**
 * Model for the options associated with a post.
 */
public interface PostOptionsModel extends di {
  /** Primary text label; renders along with "detail". */
  public CharSequence getLabel();

  /** Secondary text detail. */
  public CharSequence getDetail();

  /**
   * Boxed flags; unboxing a null from an implementation throws NullPointerException.
   */
  public Boolean isEnabled();

  public Boolean isSelected();

}
