/*
 * Renders an ExploreListModel as a full-width white recycler view without scrollbars, filling its
 * adapter with one binding per card item and a full-bleed divider between neighbouring cards.
 * onPreDrawApply is given RecyclerBinderFactory.BINDER, which resolves to a listener that
 * refreshes the list model on each visibility change.
 */
package com.google.android.apps.gmm.explore.layout;

import android.content.Context;

import com.google.android.apps.gmm.base.components.gmmrecyclerview.GmmRecyclerView;
import com.google.android.apps.gmm.base.mod.views.fullbleedcard.FullBleedCardSpec;
import com.google.android.apps.gmm.explore.library.ui.ExploreCardItem;
import com.google.android.apps.gmm.explore.library.ui.ExploreCardsBinder;
import com.google.android.apps.gmm.explore.viewmodels.ExploreListModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewVisibilityListener;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.node.LayoutNode;

import java.util.List;

public class ExploreRecyclerLayout extends ViewModelBinder {
    @Override
    protected final LayoutNode getLayout() {
        // LayoutBinding(this, 0) ties the recycler to this binder; -1 and -2 match Android's
        // MATCH_PARENT and WRAP_CONTENT.
        return GmmRecyclerView.createView(new LayoutBinding(this, 0), LayoutFactory.layoutWidth(Integer.valueOf(-1)), LayoutFactory.layoutHeight(Integer.valueOf(-2)), LayoutFactory.backgroundColor(AndroidResource.cachedColor(R.color.google_white)), LayoutFactory.scrollbars(Boolean.valueOf(false)), LayoutFactory.onPreDrawApply(RecyclerBinderFactory.BINDER));
    }

    @Override
    protected final void populateLayoutListAdapter(int position, ViewModel model, Context context, BindingContext2 bindingContext2) {
        List<ExploreCardItem> items = ((ExploreListModel) model).getItems();
        // For 3 items this adds card, divider, card, divider, card: 5 specs, since no divider
        // follows the last item; an empty list adds nothing.
        for (int i = 0; i < items.size(); i++) {
            ExploreCardsBinder binder = new ExploreCardsBinder();
            ExploreCardItem item = items.get(i);
            // A null item aborts population with a NullPointerException, while specs already added
            // for earlier items stay in bindingSpecs.
            if (item == null) {
                throw new NullPointerException(String.valueOf("Null viewModel provided"));
            }
            bindingContext2.bindingSpecs.add(LayoutFactory.viewBinding(binder, item));
            // A full-bleed divider goes between consecutive cards.
            if (i + 1 < items.size()) {
                FullBleedCardSpec divider = new FullBleedCardSpec();
                // Dividers carry no data, so they bind to the shared empty view model.
                ViewModel emptyViewModel = BindingContext2.emptyViewModel;
                if (emptyViewModel == null) {
                    throw new NullPointerException(String.valueOf("Null viewModel provided"));
                }
                bindingContext2.bindingSpecs.add(LayoutFactory.viewBinding(divider, emptyViewModel));
            }
        }
    }

    static final ViewVisibilityListener createListener(ExploreListModel viewModel) {
        return new ExploreClickListener(viewModel);
    }

    static final void refreshViewModel(ExploreListModel viewModel) {
        viewModel.refresh();
    }
}
