/*
 * Resolves this package's layouts by exact class comparison; subclasses of these layouts and all
 * other classes fall through to the superclass lookup.
 */
package com.google.android.apps.gmm.place.placeqa.summarycard;

import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelTypeResolver;
import com.google.android.libraries.curvular.ViewModelTypeResolver2;

import java.lang.reflect.Type;

/**
 * Maps the layouts of this package to the view model types they bind to.
 */
public class ViewModelTypeResolverImpl extends ViewModelTypeResolver
        implements ViewModelTypeResolver2 {


    @Override
    public Type getViewModelTypeFromLayoutClass(
            Class<? extends ViewModelBinder> layoutClass) {
        if (layoutClass == SummaryCardLayout.class) {
            return SummaryCardViewModel.class;
        }
        // SummaryCardLayout2 resolves to SummaryCardModel, matching the getCardState value that
        // SummaryCardLayout binds it to.
        if (layoutClass == SummaryCardLayout2.class) {
            return SummaryCardModel.class;
        }
        return super.getViewModelTypeFromLayoutClass(layoutClass);
    }
}
