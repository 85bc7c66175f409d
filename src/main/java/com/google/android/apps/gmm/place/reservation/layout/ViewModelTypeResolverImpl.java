/*
 * Maps a layout class to the class of the view model it binds. Five reservation layouts are
 * compared by identity, each returning its model class, and any other class is handed to the
 * superclass resolver.
 */
package com.google.android.apps.gmm.place.reservation.layout;

import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelTypeResolver;
import com.google.android.libraries.curvular.ViewModelTypeResolver2;

/**
 * Maps each reservation layout class to the type of the view model it binds.
 */
public class ViewModelTypeResolverImpl extends ViewModelTypeResolver implements
    ViewModelTypeResolver2 {
    @Override
    public java.lang.reflect.Type getViewModelTypeFromLayoutClass(
            java.lang.Class<? extends ViewModelBinder> layoutClass) {
        if (layoutClass == TimeSlotLayout.class) {
            return com.google.android.apps.gmm.place.reservation.viewmodel.DateTimeModel.class;
        } else if (layoutClass == PartySizeLayout.class) {
            return com.google.android.apps.gmm.place.reservation.viewmodel.PartySizeModel.class;
        } else if (layoutClass == SubtitleLayout.class) {
            return com.google.android.apps.gmm.place.reservation.viewmodel.ReservationHeaderModel.class;
        } else if (layoutClass == ReservationFormLayout.class) {
            return com.google.android.apps.gmm.place.reservation.viewmodel.ReservationBaseModel.class;
        } else if (layoutClass == ReservationSignInLayout.class) {
           return com.google.android.apps.gmm.place.reservation.viewmodel.ReservationErrorModel.class;
        } else {
            // The comparisons use ==, so classes not listed above, including subclasses of the
            // listed layouts, fall back to ViewModelTypeResolver's own lookup.
            return super.getViewModelTypeFromLayoutClass(layoutClass);
        }
    }
}
