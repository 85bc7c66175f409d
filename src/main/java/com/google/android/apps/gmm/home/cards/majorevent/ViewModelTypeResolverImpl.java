/*
 * Maps both major event card layout classes to MajorEventCardModel as their view model type and
 * leaves any other layout class to the base resolver.
 */
package com.google.android.apps.gmm.home.cards.majorevent;

import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelTypeResolver;
import com.google.android.libraries.curvular.ViewModelTypeResolver2;

import java.lang.reflect.Type;

public class ViewModelTypeResolverImpl extends ViewModelTypeResolver implements ViewModelTypeResolver2 {
    @Override
    public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> layoutClass) {
        // Classes are compared exactly, so a subclass of either layout goes to the base resolver.
        if (layoutClass == MajorEventCardLayout.class) {
            return MajorEventCardModel.class;
        }
        if (layoutClass == MajorEventCardPaddedLayout.class) {
            return MajorEventCardModel.class;
        }
        return super.getViewModelTypeFromLayoutClass(layoutClass);
    }
}
