/*
 * Gives ParkingLocationViewModel as the view model type for both ParkingLocationLayout and
 * ParkingLocationCardLayout, so the two layouts bind to the same interface. Any other class falls
 * back to the superclass lookup, and the comparisons are by identity.
 */
package com.google.android.apps.gmm.home.cards.traffic.parkinglocation;

import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelTypeResolver;
import com.google.android.libraries.curvular.ViewModelTypeResolver2;

import java.lang.reflect.Type;

public class ViewModelTypeResolverImpl extends ViewModelTypeResolver implements ViewModelTypeResolver2 {
    @Override
    public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> layoutClass) {
        if (layoutClass == ParkingLocationLayout.class) {
            return ParkingLocationViewModel.class;
        }
        if (layoutClass == ParkingLocationCardLayout.class) {
            return ParkingLocationViewModel.class;
        }
        return super.getViewModelTypeFromLayoutClass(layoutClass);
    }
}
