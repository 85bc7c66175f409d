/*
 * Maps each of the three partial-carousel layout classes to its view model type for curvular:
 * PartialUnderstandingAapLayout to ContentModel, PartialInterpretationLayout to
 * PartialInterpretationModel and PartialResultCardView to PartialResultModel. Any other class is
 * resolved by the base resolver.
 */
package com.google.android.apps.gmm.search.partial;

import com.google.android.apps.gmm.search.model.ContentModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelTypeResolver;
import com.google.android.libraries.curvular.ViewModelTypeResolver2;

import java.lang.reflect.Type;

/** Custom view model resolver. */
public class ViewModelTypeResolverImpl extends ViewModelTypeResolver implements ViewModelTypeResolver2 {

    @Override
    public Type getViewModelTypeFromLayoutClass(
            Class<? extends ViewModelBinder> layoutClass) {
        // Identity checks, so subclasses of these layouts fall through to super.
        if (layoutClass == PartialUnderstandingAapLayout.class) {
            return ContentModel.class;
        } else if (layoutClass == PartialInterpretationLayout.class) {
            return PartialInterpretationModel.class;
        } else if (layoutClass == PartialResultCardView.class ) {
            return PartialResultModel.class;
        } else {
            return super.getViewModelTypeFromLayoutClass(layoutClass);
        }
    }

}
