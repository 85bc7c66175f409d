/*
 * Answers the load notification by unbinding the owning view model's views through CurvularViews
 * on the supplied executor, so the unbind runs wherever that executor runs tasks, not necessarily
 * on the thread that called onLoaded.
 */
package com.google.android.apps.gmm.startpage.cards3;

import com.google.android.libraries.curvular.CurvularViews;

import java.util.concurrent.Executor;

/**
 * A callback class for when the view model data finishes loading
 */
final class ViewRefreshCallback implements LoadCallback {

  private final StartPageViewModelImpl layoutHolder;

  private final Executor executor;

  @Override
  public final void onLoaded() {
    StartPageViewModelImpl view = layoutHolder;
    executor.execute(() -> CurvularViews.unbind(view));
  }

  ViewRefreshCallback(StartPageViewModelImpl holder, Executor executor) {
    this.layoutHolder = holder;
      this.executor = executor;
  }

}
