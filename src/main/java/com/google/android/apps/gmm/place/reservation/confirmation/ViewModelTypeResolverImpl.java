/*
 * Tells the binding library which view model class each reservation confirmation layout binds, and
 * defers to the base resolver for any other layout.
 */
package com.google.android.apps.gmm.place.reservation.confirmation;

import com.google.android.apps.gmm.place.reservation.viewmodel.ActionItemModel;
import com.google.android.apps.gmm.place.reservation.viewmodel.ReservationFormModel;
import com.google.android.apps.gmm.place.reservation.viewmodel.ReservationResultsModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelTypeResolver;
import com.google.android.libraries.curvular.ViewModelTypeResolver2;

import java.lang.reflect.Type;

/** {@link ViewModelTypeResolver2} for reservation confirmation module. */
public class ViewModelTypeResolverImpl extends ViewModelTypeResolver
    implements ViewModelTypeResolver2 {

  @Override
  public Type getViewModelTypeFromLayoutClass(
      Class<? extends ViewModelBinder> viewModelBinder) {
    if (viewModelBinder == ConfirmedLayout.class) {
      return ReservationResultsModel.class;
    } else if (viewModelBinder == ConfirmationLayoutBinder.class) {
      return ActionItemModel.class;
    } else if (viewModelBinder == ConfirmationRowBinder.class) {
      // ConfirmationRowBinder and ConfirmationDetailsLayout share ReservationFormModel, since the
      // details layout passes its own model down to the row binder.
      return ReservationFormModel.class;
    } else if (viewModelBinder == ConfirmationDetailsLayout.class) {
      return ReservationFormModel.class;
    }
    // Layouts not listed above fall back to the base resolver, so a new binder in this module
    // needs its own branch.
    return super.getViewModelTypeFromLayoutClass(viewModelBinder);
  }
}
