/*
 * Builds a full-width toolbar layout whose properties come from a view model's onClose result.
 * getLayout creates that view model once, from the class returned by resolveViewModelType, and
 * caches it in cachedViewModel. It then passes the returned ToolbarConfig to
 * ModGmmToolbarView.toolbarProperties.
 */
package com.google.android.apps.gmm.base.mod.views.appbar;

import com.google.android.apps.gmm.base.cardmodel.ViewHolderItem;
import com.google.android.apps.gmm.base.views.header.ToolbarConfig;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class ToolbarViewFactory extends ViewModelBinder<ViewHolderItem> {

    @Override
    public PropertyNode getLayout() {
        // The model is created only while the cache is empty, so later calls reuse the same
        // instance.
        if (this.cachedViewModel == null) {
            Type viewModelType = this.resolveViewModelType();
            // A ParameterizedType is reduced to its raw class. resolveViewModelType here returns
            // the plain ViewHolderItem.class, so the direct cast branch is taken.
            this.cachedViewModel = (ViewHolderItem) ViewModelFactory.create(viewModelType instanceof ParameterizedType ? (Class) ((ParameterizedType) viewModelType).getRawType() : (Class) viewModelType);
        }

        ViewHolderItem item = (ViewHolderItem) this.cachedViewModel;
        // onClose may return null, as NullToolbarModel's does, and the config is passed on without
        // a check; ToolbarPropertyHandler treats a null config as handled without changes.
        ToolbarConfig config = item.onClose();
        // -1 is Android's MATCH_PARENT, giving the toolbar the parent's full width.
        return ModGmmToolbarView.toolbar(new Node[]{LayoutFactory.layoutWidth(Integer.valueOf(-1)), ModGmmToolbarView.toolbarProperties(config)});
    }

    @Override
    protected final Type resolveViewModelType() {
        return ViewHolderItem.class;
    }
}
