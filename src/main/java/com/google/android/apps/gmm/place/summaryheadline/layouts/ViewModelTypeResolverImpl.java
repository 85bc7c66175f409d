/*
 * Reports SummaryHeadlineViewModel as the view model type for SummaryHeadlineLayout and leaves
 * every other layout class to the base resolver.
 */
package com.google.android.apps.gmm.place.summaryheadline.layouts;

import com.google.android.apps.gmm.place.summaryheadline.model.SummaryHeadlineViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelTypeResolver;
import com.google.android.libraries.curvular.ViewModelTypeResolver2;

import java.lang.reflect.Type;

public class ViewModelTypeResolverImpl extends ViewModelTypeResolver implements ViewModelTypeResolver2 {
    @Override
    public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> layoutClass) {
        // The test compares classes by identity, so a subclass of SummaryHeadlineLayout falls
        // through to the superclass lookup.
        return layoutClass != SummaryHeadlineLayout.class ? super.getViewModelTypeFromLayoutClass(layoutClass) : SummaryHeadlineViewModel.class;
    }
}
