package com.google.android.apps.gmm.gsashared.module.localposts.presenter;

import android.os.Handler;

import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.v7support.x;

/**
 * Starts loading more posts once the item at the end of the list is bound.
 */
final class PostCollectionListener implements x {

  @Override
  public void a(bs binder, di view) {
    // Loads only when the bound view is the current end item and no request is outstanding. After
    // a failure the end item is null, so loading stops.
    if (!owner.updating && view == owner.currentView) {
      // The Handler uses this thread's looper; PostLoadTask asserts the UI thread, so binding must
      // happen there.
      new Handler().post(new PostLoadTask(owner));
    }
  }

  /** The instance that this class corresponds to. */
  private final PostCollectionPresenter owner;

  PostCollectionListener(PostCollectionPresenter owner) {
    this.owner = owner;
  }
}
