/*
 * Serves as LocalPostsLayout's view factory. Each call to a ignores the model and returns a new
 * VideoHeightAdjuster tied to the owning layout and the given Context.
 */
package com.google.android.apps.gmm.gsashared.module.localposts.layout;

import android.content.Context;

import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.ad;

/**
 * Provides the listener that adjusts the container height of LocalPostsLayout.
 */
final class LocalPostsViewFactory implements ad {

  private final LocalPostsLayout owner;

  LocalPostsViewFactory(LocalPostsLayout owner) {
    this.owner = owner;
  }

  @Override
  public final Object a(di model, Context ctx) {
    return new VideoHeightAdjuster(owner, ctx);
  }
}
