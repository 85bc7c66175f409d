/*
 * Builds the plain label for the first reason in the list, showing the bound item's title with the
 * shared createLabel styling and appending height and width nodes after it.
 */
package com.google.android.apps.gmm.ads.whythisad.layout;

import com.google.android.apps.gmm.ads.whythisad.viewmodel.WhyThisAdItem;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.viewmodel.ViewModelFactory;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

final class AdItemLayout extends ViewModelBinder<WhyThisAdItem> {

    @Override
    protected final PropertyNode getLayout() {
        // Same lazy creation as in AdInfoLayout: resolve the view model type, take the raw class
        // if it is parameterized, and cache the result so later calls reuse it.
        if (this.cachedViewModel == null) {
            Type type = resolveViewModelType();
            this.cachedViewModel = (WhyThisAdItem) ViewModelFactory.createViewModel(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
                    : (Class) type);
        }
        return WhyThisAdLayout.createLabel(
                ((WhyThisAdItem) this.cachedViewModel).getTitle(),
                LayoutFactory.layoutHeight(Integer.valueOf(-2)),
                LayoutFactory.layoutWidth(Integer.valueOf(-1)));
    }
}
