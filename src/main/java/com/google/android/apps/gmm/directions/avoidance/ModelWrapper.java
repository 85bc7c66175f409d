/*
 * Wraps a view model and returns it cast to di; a model of the wrong type fails with
 * ClassCastException at getContent, not at construction.
 */
package com.google.android.apps.gmm.directions.avoidance;

import com.google.android.apps.gmm.directions.model.WrapperModel;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.di;

public final class ModelWrapper implements WrapperModel {

  private final ViewModel model;

  public ModelWrapper(ViewModel viewModel) {
    this.model = viewModel;
  }

  @Override
  public final di getContent() {
    return (di) model;
  }
}
