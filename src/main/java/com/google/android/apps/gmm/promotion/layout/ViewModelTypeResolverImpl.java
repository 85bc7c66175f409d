/*
 * Resolves view model types for the two promotion layouts by exact class match, passing every
 * other layout class to the base resolver.
 */
package com.google.android.apps.gmm.promotion.layout;

import com.google.android.apps.gmm.promotion.nudge.FullscreenNudgeModel;
import com.google.android.apps.gmm.promotion.nudge.NudgeModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelTypeResolver;
import com.google.android.libraries.curvular.ViewModelTypeResolver2;

import java.lang.reflect.Type;

public class ViewModelTypeResolverImpl extends ViewModelTypeResolver implements ViewModelTypeResolver2 {
    @Override
    public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> layoutClass) {
        // The comparison is by identity, so a subclass of either layout is not matched here and
        // goes to the superclass lookup.
        if (layoutClass == PromotionLayout.class) return NudgeModel.class;
        if (layoutClass == PromotionCardLayout.class) return FullscreenNudgeModel.class;
        return super.getViewModelTypeFromLayoutClass(layoutClass);
    }
}
