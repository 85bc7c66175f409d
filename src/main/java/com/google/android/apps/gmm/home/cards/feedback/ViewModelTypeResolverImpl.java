/*
 * Reports which view-model type a layout class binds. DebugFeedbackCardLayout and
 * FeedbackChipCardLayout both map to FeedbackCardViewModel by == comparison of the class object.
 * Any other class, including subclasses of these two, falls through to the superclass.
 */
package com.google.android.apps.gmm.home.cards.feedback;

import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelTypeResolver;
import com.google.android.libraries.curvular.ViewModelTypeResolver2;

import java.lang.reflect.Type;

public class ViewModelTypeResolverImpl extends ViewModelTypeResolver implements ViewModelTypeResolver2 {
	@Override
	public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> paramClass) {
		if (paramClass == DebugFeedbackCardLayout.class)
			return FeedbackCardViewModel.class;
		if (paramClass == FeedbackChipCardLayout.class)
			return FeedbackCardViewModel.class;
		return super.getViewModelTypeFromLayoutClass(paramClass);
	}
}
