/*
 * Maps both parking-location layout classes straight to the ParkingLocationCard view-model type
 * and hands any other layout class to the superclass lookup.
 */
package com.google.android.apps.gmm.suggest.zerosuggest.parkinglocation.layout;

import com.google.android.apps.gmm.suggest.zerosuggest.parkinglocation.api.ParkingLocationCard;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelTypeResolver;
import com.google.android.libraries.curvular.ViewModelTypeResolver2;

import java.lang.reflect.Type;

public class ViewModelTypeResolverImpl extends ViewModelTypeResolver implements ViewModelTypeResolver2 {
	/**
	 * Uses identity comparison, so a subclass of either layout is not matched here and falls
	 * through to the superclass.
	 */
	@Override
	public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> layoutClass) {
		return (layoutClass == ParkingLocationCardLayout.class ? ParkingLocationCard.class : (layoutClass == ParkingLocationCompactLayout.class ? ParkingLocationCard.class : super.getViewModelTypeFromLayoutClass(layoutClass)));
	}
}
