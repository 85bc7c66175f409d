/*
 * Draws one carousel page as a full-width card whose single child is the page item's content
 * binding. PagerContentLayout creates it as the pager adapter, and each LocalStreamCarouselItem
 * among the pager's items is bound through populateLayoutListAdapter.
 */
package com.google.android.apps.gmm.localstream.layout;

import android.content.Context;

import com.google.android.apps.gmm.localstream.library.ui.StreamCardUtils;
import com.google.android.apps.gmm.localstream.model.LocalStreamCarouselItem;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.PropertyNode;

final class SingleItemLayout extends ViewModelBinder {
    SingleItemLayout() {
    }

    @Override
    protected final PropertyNode getLayout() {
        // The card's child list is filled by populateLayoutListAdapter through this layout
        // binding.
        return StreamCardUtils.createCardStyle(LayoutFactory.layoutWidth(Integer.valueOf(-1)), LayoutFactory.layoutHeight(Integer.valueOf(-2)), LayoutFactory.children(new LayoutBinding(this, 0)));
    }

    @Override
    protected final void populateLayoutListAdapter(int i, ViewModel viewModel, Context context, BindingContext2 bindingContext2) {
        BindingSpec content = ((LocalStreamCarouselItem) viewModel).getContent();
        // Null content stops binding with "Null item provided" rather than adding a null child.
        if (content == null) {
            String str = "Null %s provided";
            Object[] objArr = new Object[]{"item"};
            throw new NullPointerException(str instanceof String ? String.format(str, objArr) : String.valueOf(str));
        }
        bindingContext2.bindings.add(content);
    }
}
