/*
 * Supplies a Boolean visibility that needs a non-null primary action, an orientation other than 1
 * and a configuration that ViewModelBinder does not treat as a tablet.
 */
package com.google.android.apps.gmm.navigation.ui.arrival.layouts;

import android.content.Context;
import android.content.res.Configuration;

import com.google.android.apps.gmm.navigation.ui.arrival.model.ArrivalViewModel;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.ValueProvider;

final class PortraitArrivalVisibility implements ValueProvider {
  @Override
  @f.a.a_2
  public final Object resolve(ViewModel viewModel, Context context) {
    ArrivalViewModel model = (ArrivalViewModel) viewModel;
    Configuration configuration = context.getResources().getConfiguration();
    // Without a primary action, both this and LandscapeArrivalVisibility return false.
    return Boolean.valueOf(model.getPrimaryAction() != null &&
        (configuration.orientation != 1 && !ViewModelBinder.isTabletConfiguration(configuration)));
  }
}
