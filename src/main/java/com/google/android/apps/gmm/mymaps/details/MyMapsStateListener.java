/*
 * Listener that ignores the result value and calls CurvularViews.unbind on its owning
 * MyMapsCardPresenter.
 */
package com.google.android.apps.gmm.mymaps.details;

import com.google.android.apps.gmm.cache.Listener;
import com.google.android.libraries.curvular.CurvularViews;

final class MyMapsStateListener implements Listener {
  private final MyMapsCardPresenter owner;

  MyMapsStateListener(MyMapsCardPresenter owner) {
    this.owner = owner;
  }

  @Override
  public final void onResult(Object state) {
    CurvularViews.unbind(owner);
  }
}
