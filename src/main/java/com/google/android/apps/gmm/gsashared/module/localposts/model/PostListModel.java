package com.google.android.apps.gmm.gsashared.module.localposts.model;

import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.v7support.m;

import java.util.List;

/**
 * A model for a list of local posts.
 */
public interface PostListModel extends di {
  /** The first post, if any. */
  @f.a.a_2
  public PostContainerModel getFirst();

  /** The primary card, if any. */
  @f.a.a_2
  public PostCardModel getPrimary();

  /**
   * All other posts to be presented in this list, in order.
   */
  public List<PostContainerModel> getPosts();

  /** Whether there are additional posts to be loaded. */
  public Boolean isMoreAvailable();

  /** The scroll listener of the list. */
  public m getScrollListener();

  /**
   * Not marked "if any", unlike getFirst and getPrimary.
   */
  public dk getBinding();

}
