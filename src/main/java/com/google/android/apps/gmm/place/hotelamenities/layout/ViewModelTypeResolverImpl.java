/*
 * Tells the framework which view model class each amenities layout binds. The pair layout and the
 * container layout both map to AmenityColumnsModel, which lets the container pass its own model
 * straight to the pair layout. Any other layout class is handled by the superclass.
 */
package com.google.android.apps.gmm.place.hotelamenities.layout;

import com.google.android.apps.gmm.place.hotelamenities.model.AmenityColumnsModel;
import com.google.android.apps.gmm.place.hotelamenities.model.AmenityItemModel;
import com.google.android.apps.gmm.place.hotelamenities.model.HotelAmenitiesViewModel;
import com.google.android.libraries.curvular.LayoutViewModelTypeResolver;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelTypeResolver;

import java.lang.reflect.Type;

public class ViewModelTypeResolverImpl extends ViewModelTypeResolver implements LayoutViewModelTypeResolver {
    @Override
    public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> layoutClass) {
        // The layout class is compared by identity. A new layout class needs its own branch here;
        // otherwise the superclass's answer is used.
        return layoutClass == HotelAmenitiesCardLayout.class
                ? HotelAmenitiesViewModel.class
                : layoutClass == HotelAmenityRowLayout.class
                ? AmenityItemModel.class
                : layoutClass == HotelAmenitiesContainerLayout.class
                ? AmenityColumnsModel.class
                : layoutClass == HotelAmenityPairLayout.class
                ? AmenityColumnsModel.class
                : super.getViewModelTypeFromLayoutClass(layoutClass);
    }
}
