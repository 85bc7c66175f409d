/*
 * Tells the binding framework which view model type each arrival layout class expects. It matches
 * classes by identity and passes all other classes to the parent resolver.
 */
package com.google.android.apps.gmm.navigation.ui.arrival.layouts;

import com.google.android.apps.gmm.base.cardmodel.DetailsModel;
import com.google.android.apps.gmm.navigation.ui.arrival.model.ArrivalViewModel;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelTypeResolver;
import com.google.android.libraries.curvular.ViewModelTypeResolver2;

import java.lang.reflect.Type;

public class ViewModelTypeResolverImpl extends ViewModelTypeResolver
    implements ViewModelTypeResolver2 {

  /**
   * Returns the {@link ViewModel} type corresponding to the given {@link ViewModelBinder} class.
   */
  @Override
  public Type getViewModelTypeFromLayoutClass(
      Class<? extends ViewModelBinder> layoutClass) {
    // Both dashboard classes bind ArrivalViewModel. A subclass of any listed layout fails these ==
    // checks and goes to the superclass.
    if (layoutClass == ArrivalDashboardSpec.class) {
      return ArrivalViewModel.class;
    }
    if (layoutClass == ArrivalDashboardLayout.class) {
      return ArrivalViewModel.class;
    }
    if (layoutClass == ArrivalFiveStarLayout.class) {
      return DetailsModel.class;
    }
    // ArrivalPlaceLayout reads nothing from its model, so plain ViewModel is enough.
    if (layoutClass == ArrivalPlaceLayout.class) {
      return ViewModel.class;
    }
    return super.getViewModelTypeFromLayoutClass(layoutClass);
  }

}
