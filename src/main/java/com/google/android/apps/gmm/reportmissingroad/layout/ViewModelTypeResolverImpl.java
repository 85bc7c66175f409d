/*
 * Maps each layout class of this package to the view model interface its binder is built against.
 * Any class not listed is passed on to the superclass's lookup.
 */
package com.google.android.apps.gmm.reportmissingroad.layout;

import com.google.android.apps.gmm.reportaproblem.common.form.NumericFieldModel;
import com.google.android.apps.gmm.reportmissingroad.viewmodel.ReportFormModel;
import com.google.android.apps.gmm.reportmissingroad.viewmodel.ReportHeaderModel;
import com.google.android.apps.gmm.reportmissingroad.viewmodel.ReportMainModel;
import com.google.android.apps.gmm.reportmissingroad.viewmodel.ReportSubtitleModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelTypeResolver;
import com.google.android.libraries.curvular.ViewModelTypeResolver2;

import java.lang.reflect.Type;

/** Resolves the view model types of the layout classes of this package. */
public class ViewModelTypeResolverImpl extends ViewModelTypeResolver implements ViewModelTypeResolver2 {

    @Override
    public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> layout) {
        // The comparisons use ==, so only the exact class matches and a subclass of one of these
        // layouts falls through to super. Because the classes are distinct, the order of the
        // checks does not change the result.
        return layout == ReportMissingRoadToolbarLayout.class ? ReportHeaderModel.class
                : layout == ReportMissingRoadLayout.class ? ReportFormModel.class
                : layout == ReportMainLayout.class ? ReportMainModel.class
                : layout == ReportSubtitleLayout.class ? ReportSubtitleModel.class
                : layout == ReportHeaderLayout.class ? NumericFieldModel.class
                : super.getViewModelTypeFromLayoutClass(layout);
    }

}
