/*
 * Tells the binder which view model type each person picker layout expects. PersonPickerLayout
 * maps to PersonPickerViewModel and PersonDividerLayout maps to PlaceCardModel. Any other class is
 * passed to the cg superclass.
 */
package com.google.android.apps.gmm.locationsharing.personpicker.layout;

import com.google.android.apps.gmm.base.cardmodel.PlaceCardModel;
import com.google.android.apps.gmm.locationsharing.personpicker.api.PersonPickerViewModel;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cg;
import com.google.android.libraries.curvular.dx;
import com.google.android.libraries.curvular.ViewModelBinder;

import java.lang.reflect.Type;

/**
 * Resolves the view model types of the person picker layouts.
 */
public class ViewModelTypeResolverImpl extends cg implements
    dx {

  @Override
  public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> layoutClazz) {
    // Uses identity comparison, so subclasses of these layouts fall through to the superclass.
    if (layoutClazz == PersonPickerLayout.class) {
      return PersonPickerViewModel.class;
    } else if (layoutClazz == PersonDividerLayout.class) {
      return PlaceCardModel.class;
    }
    return super.getViewModelTypeFromLayoutClass(layoutClazz);
  }
}
