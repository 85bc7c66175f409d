/*
 * Maps two critic review layout classes to the view-model types they bind: CriticReviewCardLayout
 * to CriticReview, and CriticReviewsLayout to CriticReviewContainer. Any other class falls through
 * to the superclass resolver, including a subclass of either layout, because matching uses
 * reference equality on Class objects.
 */
package com.google.android.apps.gmm.gsashared.module.criticreviews.layout;

import com.google.android.apps.gmm.gsashared.module.criticreviews.viewmodel.CriticReview;
import com.google.android.apps.gmm.gsashared.module.criticreviews.viewmodel.CriticReviewContainer;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelTypeResolver;
import com.google.android.libraries.curvular.ViewModelTypeResolver2;

import java.lang.reflect.Type;

public class ViewModelTypeResolverImpl extends ViewModelTypeResolver implements ViewModelTypeResolver2 {
    @Override
    public Type getViewModelTypeFromLayoutClass(final Class<? extends ViewModelBinder> clazz) {
        Type viewModelTypeFromLayoutClass;
        if (clazz == CriticReviewCardLayout.class) {
            viewModelTypeFromLayoutClass = CriticReview.class;
        }
        else if (clazz == CriticReviewsLayout.class) {
            viewModelTypeFromLayoutClass = CriticReviewContainer.class;
        }
        else {
            viewModelTypeFromLayoutClass = super.getViewModelTypeFromLayoutClass(clazz);
        }
        return viewModelTypeFromLayoutClass;
    }
}
