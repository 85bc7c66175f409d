package com.google.android.apps.gmm.gsashared.module.localposts.model;

import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.v7support.m;
import com.google.android.libraries.curvular.v7support.x;

import java.util.List;

/**
 * Collects post items.
 */
public interface PostCollectionModel extends di {
  /**
   * The item shown at the end of the list, if any.
   */
  @f.a.a_2
  public di getHeader();

  /**
   * Returns the currently selected post, if any.
   */
  @f.a.a_2
  public PostEntryModel getSelected();

  /**
   * Returns the list of post items.
   */
  public List<PostEntryModel> getItems();

  /**
   * Listener for binding.
   */
  public x getListener();

  /** The scroll listener. */
  public m getScrollListener();
}
