/*
 * Tells the binding library which view model type each layout class binds: WhyThisAdLayout binds
 * WhyThisAdView and WhyThisAdLayout2 binds WhyThisAdHeader.
 */
package com.google.android.apps.gmm.ads.whythisad.layout;

import com.google.android.apps.gmm.ads.whythisad.viewmodel.WhyThisAdHeader;
import com.google.android.apps.gmm.ads.whythisad.viewmodel.WhyThisAdView;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelTypeResolver;
import com.google.android.libraries.curvular.ViewModelTypeResolver2;

import java.lang.reflect.Type;

public class ViewModelTypeResolverImpl extends ViewModelTypeResolver implements ViewModelTypeResolver2 {

    @Override
    public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> layoutClass) {
        if (layoutClass == WhyThisAdLayout.class) {
            return WhyThisAdView.class;
        }
        if (layoutClass == WhyThisAdLayout2.class) {
            return WhyThisAdHeader.class;
        }
        // Any other layout class, including AdInfoLayout and AdItemLayout, is left to the
        // superclass's resolution.
        return super.getViewModelTypeFromLayoutClass(layoutClass);
    }
}
