/*
 * A singleton ValueProvider that casts the view model to WaypointNavViewModel and returns
 * WaypointLabelView.getWaypointLabel for it; WaypointLabelView uses INSTANCE as the source of its
 * badge text.
 */
package com.google.android.apps.gmm.directions.layout;

import android.content.Context;
import com.google.android.apps.gmm.directions.viewmodel.WaypointNavViewModel;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.node.ValueProvider;

final class LetterLabelFunction implements ValueProvider {
  public static final ValueProvider INSTANCE = new LetterLabelFunction();

  private LetterLabelFunction() {}

  @Override
  public final Object resolve(ViewModel viewModel, Context context) {
    return WaypointLabelView.getWaypointLabel((WaypointNavViewModel) viewModel);
  }
}
