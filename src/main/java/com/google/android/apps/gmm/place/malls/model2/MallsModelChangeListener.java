/*
 * Bind listener that the page presenter hands out as its carousel listener. On each bind, it
 * checks by identity whether the bound view model is the presenter's current mallsView, and it
 * ignores any other view model.
 */
package com.google.android.apps.gmm.place.malls.model2;

import com.google.android.apps.gmm.place.malls.search.MallsSearchHandler;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.v7support.BindListener;

final class MallsModelChangeListener implements BindListener {

  private final MallsPagePresenter model;

  MallsModelChangeListener(MallsPagePresenter pageModel) {
    this.model = pageModel;
  }

  @Override
  public final void onBind(ViewModelBinder<?> binder, ViewModel view) {
    if (view == model.mallsView) {
      MallsSearchHandler searchModel = model.model;
    }
  }
}
