/*
 * Maps each layout class of this package to the view-model type it binds. The shown entries match
 * the binders' type arguments, such as DirectionsLegendModel for SpinnerColumnLayout and
 * TransitOptionsScreen for TimePickerDialogLayout. Classes are compared with ==, so a subclass of
 * any listed layout, like any unlisted class, falls through to the superclass lookup.
 */
package com.google.android.apps.gmm.directions.transitoptions.layout;

import com.google.android.apps.gmm.directions.model.DirectionsCountModel;
import com.google.android.apps.gmm.directions.model.DirectionsLegendModel;
import com.google.android.apps.gmm.directions.model.DirectionsSubItemsModel;
import com.google.android.apps.gmm.directions.transitoptions.api.TransitOptionsScreen;
import com.google.android.apps.gmm.directions.transitoptions.api.TransitOptionsState;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelTypeResolver;
import com.google.android.libraries.curvular.ViewModelTypeResolver2;

import java.lang.reflect.Type;

public class ViewModelTypeResolverImpl extends ViewModelTypeResolver
    implements ViewModelTypeResolver2 {
  @Override
  public Type getViewModelTypeFromLayoutClass(
      Class<? extends ViewModelBinder> layoutClass) {
    if (layoutClass == SpinnerColumnLayout.class) {
      return DirectionsLegendModel.class;
    } else if (layoutClass == TimePickerDialogLayout.class) {
      return TransitOptionsScreen.class;
    } else if (layoutClass == LastTrainLabelLayout.class) {
      // LastTrainLabelLayout reads nothing from its model, so the base ViewModel type is returned.
      return ViewModel.class;
    } else if (layoutClass == PreferredModeLayout.class) {
      return DirectionsSubItemsModel.class;
    } else if (layoutClass == RouteSortingLayout.class) {
      return DirectionsCountModel.class;
    } else if (layoutClass == TransitOptionsLayout.class) {
      return TransitOptionsState.class;
    } else {
      // Any class not listed above is resolved by the inherited lookup.
      return super.getViewModelTypeFromLayoutClass(layoutClass);
    }
  }
}
