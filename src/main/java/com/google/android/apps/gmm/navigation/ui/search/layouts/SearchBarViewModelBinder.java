/*
 * Turns a SearchBarModel into the bar's step cue drawable: a() casts the generic view model and
 * asks its step cue style resolver, passing three fixed flags plus the model's isTwoLines() value.
 */
package com.google.android.apps.gmm.navigation.ui.search.layouts;

import android.content.Context;

import com.google.android.apps.gmm.navigation.ui.search.viewmodels.SearchBarModel;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.ad;

final class SearchBarViewModelBinder implements ad {
  SearchBarViewModelBinder() {}

  @Override
  public final Object a(di viewModel, Context context) {
    // Throws ClassCastException if this binder is attached to a view model that does not implement
    // SearchBarModel.
    SearchBarModel model = (SearchBarModel) viewModel;
    return model.getStepCue().resolveDrawable(true, false, true, model.isTwoLines());
  }
}
