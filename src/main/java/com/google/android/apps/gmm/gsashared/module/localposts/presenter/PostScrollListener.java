package com.google.android.apps.gmm.gsashared.module.localposts.presenter;

import android.support.v7.widget.RecyclerView;

import com.google.android.libraries.curvular.v7support.m;

/**
 * Updates video playback as the post list scrolls.
 */
final class PostScrollListener extends m {

  @Override
  public void a(RecyclerView recyclerView, int dx, int dy) {
    super.a(recyclerView, dx, dy);
    // Runs after the base handling on every scroll event, including small ones.
    owner.updateVisibility();
  }

  /** The instance that this class corresponds to. */
  private final PostCollectionPresenter owner;

  PostScrollListener(PostCollectionPresenter owner) {
    super();
    this.owner = owner;
  }
}
