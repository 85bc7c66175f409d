/*
 * Supplies a Boolean visibility that needs a non-null primary action and a configuration whose
 * orientation is 1 or that ViewModelBinder treats as a tablet.
 */
package com.google.android.apps.gmm.navigation.ui.arrival.layouts;

import android.content.Context;
import android.content.res.Configuration;

import com.google.android.apps.gmm.navigation.ui.arrival.model.ArrivalViewModel;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.ValueProvider;

final class LandscapeArrivalVisibility implements ValueProvider {
  @Override
  @f.a.a_2
  public final Object resolve(ViewModel viewModel, Context context) {
    ArrivalViewModel model = (ArrivalViewModel) viewModel;
    Configuration configuration = context.getResources().getConfiguration();
    // This is the exact negation of PortraitArrivalVisibility's configuration test, so when a
    // primary action exists exactly one of the two is true.
    return Boolean.valueOf(model.getPrimaryAction() != null &&
        (configuration.orientation == 1 || ViewModelBinder.isTabletConfiguration(configuration)));
  }
}
