/*
 * Maps refinement layout classes to the view model types they bind. PivotLayout maps to
 * PivotListViewModel, FilterResultsLayout and RefinementsLayout both map to RefinementsModel, and
 * any other class goes to the inherited lookup.
 */
package com.google.android.apps.gmm.search.refinements;

import com.google.android.apps.gmm.search.refinements.pivots.PivotListViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelTypeResolver;
import com.google.android.libraries.curvular.ViewModelTypeResolver2;

import java.lang.reflect.Type;

public class ViewModelTypeResolverImpl extends ViewModelTypeResolver implements ViewModelTypeResolver2 {
	@Override
	public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> layoutClass) {

		// These checks use ==, so subclasses of these layouts fall through to the superclass.
		if (layoutClass == PivotLayout.class) {
			return PivotListViewModel.class;
		}

		if (layoutClass == FilterResultsLayout.class) {
			return RefinementsModel.class;
		}

		if (layoutClass == RefinementsLayout.class) {
			return RefinementsModel.class;
		}

		return super.getViewModelTypeFromLayoutClass(layoutClass);
	}
}
