package com.google.android.apps.gmm.directions.layout;

import android.content.Context;

import com.google.android.apps.gmm.directions.model.DirectionsStepModel;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.node.ValueProvider;
import com.google.common.a.bf;

/**
 * Value provider that resolves a step's label. Returns the step's status if it is not empty
 * and its icon name otherwise.
 */
final class NameOrFallbackFunction implements ValueProvider {

  @Override
  public final Object resolve(ViewModel viewModel, Context context) {
    DirectionsStepModel stepModel = (DirectionsStepModel) viewModel;
    // getStatus() must not return null; only an empty status, with length 0, falls back to the
    // icon name.
    boolean nav = stepModel.getStatus().length() > 0;
    return nav ? stepModel.getStatus() : bf.b(stepModel.getIconName());
  }
}
