/*
 * Maps each around-me layout class to the model type it binds, and defers every other class to the
 * superclass. The types match what the layouts cast to or declare: AroundMeCardsPresenter and
 * GradientToolbarLayout cast proxies to AroundMeCardsViewModel, and PlaceCardStateBinder is a
 * DeferredProperty<DetailsModel>.
 */
package com.google.android.apps.gmm.iamhere.bluedotrevamp;

import com.google.android.apps.gmm.base.cardmodel.DetailsModel;
import com.google.android.apps.gmm.base.cardmodel.ExtendedItem;
import com.google.android.apps.gmm.base.cardmodel.TwoLineItem;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelTypeResolver;
import com.google.android.libraries.curvular.ViewModelTypeResolver2;

import java.lang.reflect.Type;

/**
 * Implementation of ViewModelTypeResolver that maps layout classes to their respective view model
 * type.
 */
public class ViewModelTypeResolverImpl extends ViewModelTypeResolver implements ViewModelTypeResolver2 {
	@Override
	public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> layout) {
		// The comparison is by class identity, so a subclass of a listed layout does not match and
		// falls through to super.
		if (layout == AroundMeCardsPresenter.class) {
			return AroundMeCardsViewModel.class;
		} else if (layout == ErrorCardLayout.class) {
			// The error card is bound to getAroundMeViewModel(), which is a TwoLineItem.
			return TwoLineItem.class;
		} else if (layout == GradientToolbarLayout.class) {
			return AroundMeCardsViewModel.class;
		} else if (layout == AroundMeCarouselLayout.class) {
			return DetailsModel.class;
		} else if (layout == SearchCardLayout.class) {
			// The search and add-place cards are bound to the ExtendedItem values that
			// ViewModelBuilder.build() returns.
			return ExtendedItem.class;
		} else {
			return super.getViewModelTypeFromLayoutClass(layout);
		}
	}
}
