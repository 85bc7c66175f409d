package com.google.android.apps.gmm.gsashared.module.localposts.model;

import com.google.android.libraries.curvular.di;

/**
 * A presentation of a post header.
 */
public interface PostHeaderModel extends di {
  /** The hint text, if any. */
  @f.a.a_2
  public String getHint();
}
