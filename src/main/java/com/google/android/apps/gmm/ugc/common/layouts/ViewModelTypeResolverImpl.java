/*
 * Tells the binding library which view model type each layout class in this package binds, so that
 * a layout can be matched with its view model.
 */
package com.google.android.apps.gmm.ugc.common.layouts;

import com.google.android.apps.gmm.ugc.common.viewmodel.ProgressBarViewModel;
import com.google.android.apps.gmm.ugc.common.viewmodel.ReportViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelTypeResolver;
import com.google.android.libraries.curvular.ViewModelTypeResolver2;

import java.lang.reflect.Type;

public class ViewModelTypeResolverImpl extends ViewModelTypeResolver implements ViewModelTypeResolver2 {
    public ViewModelTypeResolverImpl() {
    }

    @Override
    public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> layoutClass) {
        // Matching is by class identity, so a subclass of any listed layout falls through to the
        // superclass lookup. UgcCardLayout resolves to ProgressBarViewModel, while
        // QuestionCardLayout and LocalGuideBannerLayout resolve to ReportViewModel, as
        // ReportLayout does.
        return (Type) (layoutClass == ReportLayout.class ?
                ReportViewModel.class :
                (layoutClass == ProgressBarLayout.class ?
                        ProgressBarViewModel.class :
                        (layoutClass == UgcCardLayout.class ?
                                ProgressBarViewModel.class :
                                (layoutClass == QuestionCardLayout.class ?
                                        ReportViewModel.class :
                                        (layoutClass == LocalGuideBannerLayout.class ?
                                                ReportViewModel.class :
                                                super.getViewModelTypeFromLayoutClass(layoutClass))))));
    }
}
