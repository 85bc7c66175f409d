/*
 * Supplies the header title text by delegating to TransitHeaderLayout.formatTitle.
 */
package com.google.android.apps.gmm.directions.transitdetails.layout;

import android.content.Context;

import com.google.android.apps.gmm.directions.transitdetails.viewmodel.StepModel;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.node.ValueProvider;

import javax.annotation.Nullable;

final class TitleTextFormatter implements ValueProvider {

  @Override
  @Nullable
  public final Object resolve(ViewModel viewModel, Context context) {
    // The cast assumes the bound view model is a StepModel; any other type would throw
    // ClassCastException.
    return TransitHeaderLayout.formatTitle((StepModel) viewModel, context);
  }
}
