/*
 * Maps each parking layout binder class to the view model type it binds. The sheet layout, the
 * second sheet layout and the placeholder layout each get their own view model interface, and any
 * other class falls back to the superclass lookup.
 */
package com.google.android.apps.gmm.parkinglocation.layout;

import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelTypeResolver;
import com.google.android.libraries.curvular.ViewModelTypeResolver2;

import java.lang.reflect.Type;

public class ViewModelTypeResolverImpl extends ViewModelTypeResolver
    implements ViewModelTypeResolver2 {
  @Override
  public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> layoutClass) {
    // Compared by class identity, so subclasses of these layouts fall through to super.
    return (layoutClass == ParkingLocationSheetLayout.class) ? com.google.android.apps.gmm.parkinglocation.viewmodel.ParkingLocationViewModel.class
        : (layoutClass == ParkingLocationSheetLayout2.class) ? com.google.android.apps.gmm.parkinglocation.viewmodel.ParkingLocationLayoutModel.class
        : (layoutClass == ParkingLocationPlaceholderLayout.class) ? com.google.android.apps.gmm.parkinglocation.viewmodel.ParkingTimePickerModel.class
        : super.getViewModelTypeFromLayoutClass(layoutClass);
  }
}
