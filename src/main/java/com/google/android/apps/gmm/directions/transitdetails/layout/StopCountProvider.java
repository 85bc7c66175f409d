package com.google.android.apps.gmm.directions.transitdetails.layout;

import android.content.Context;

import com.google.android.apps.gmm.directions.transitdetails.viewmodel.StepModel;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.node.ValueProvider;

/**
 * A ValueProvider that resolves to the size of a {@link StepModel}'s notices list.
 */
final class StopCountProvider implements ValueProvider {
  @Override
  public final Object resolve(ViewModel viewModel, Context context) {
    StepModel step = (StepModel) viewModel;
    // The result is the size of the step's notices list, boxed as an Integer.
    return step.getNotices().size();
  }
}
