/*
 * Refreshes a PlaceEditorPresenter when transit state changes. Each event reloads the presenter's
 * alias from the fragment's AliasStateSource and then hands the presenter to CurvularViews.unbind,
 * so its views show the new text.
 */
package com.google.android.apps.gmm.personalplaces.aliasflow;

import com.google.android.apps.gmm.transit.go.screenstate.Callback2;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultBase;

/** A listener which reloads the alias state of the presenter and redraws it. */
final class TransitUpdateListener implements Callback2 {

  private final PlaceEditorPresenter presenter;

  TransitUpdateListener(PlaceEditorPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onEvent() {
    presenter.alias = presenter.fragment3.aliasStateProvider.get().getState();
    DefaultBase viewBinder = presenter.fragment3.viewBinder2;
    CurvularViews.unbind(presenter);
  }
}
