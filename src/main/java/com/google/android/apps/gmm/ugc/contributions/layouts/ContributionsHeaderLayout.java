/*
 * Binds a header view to a ContributionTabModel that fills the parent's width and takes its height
 * from the model's header height. ContributionsCardLayout adds this header first in every tab it
 * binds.
 */
package com.google.android.apps.gmm.ugc.contributions.layouts;

import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class ContributionsHeaderLayout extends ViewModelBinder<com.google.android.apps.gmm.ugc.contributions.model.ContributionTabModel> {
    // Lazily creates the proxy view model that the layout expressions are recorded against.
    private com.google.android.apps.gmm.ugc.contributions.model.ContributionTabModel viewModelProxy() {
        // The proxy is made once; a parameterized view model type is reduced to its raw class for
        // the factory.
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (com.google.android.apps.gmm.ugc.contributions.model.ContributionTabModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        return cachedViewModel;
    }

    @Override
    protected final PropertyNode getLayout() {
        // The header height value is cast to Sizeable, so getHeaderHeight must return one. A width
        // of -1 is Android's MATCH_PARENT.
        return LayoutFactory.viewBinder(LayoutFactory.layoutHeight((Sizeable) viewModelProxy().getHeaderHeight()), LayoutFactory.layoutWidth(-1));
    }
}
