/*
 * Tells Curvular which view model type PromoCardLayout binds: it returns PromoViewModel for that
 * class and leaves every other layout class to the inherited lookup.
 */
package com.google.android.apps.gmm.search.promo.layouts;

import com.google.android.apps.gmm.search.promo.model.PromoViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelTypeResolver;
import com.google.android.libraries.curvular.ViewModelTypeResolver2;

import java.lang.reflect.Type;

public class ViewModelTypeResolverImpl extends ViewModelTypeResolver implements ViewModelTypeResolver2 {
	@Override
	public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> layoutClass) {

		// This is an identity comparison, so a subclass of PromoCardLayout is not matched here.
		if (layoutClass == PromoCardLayout.class) {
			return PromoViewModel.class;
		}

		return super.getViewModelTypeFromLayoutClass(layoutClass);
	}
}
