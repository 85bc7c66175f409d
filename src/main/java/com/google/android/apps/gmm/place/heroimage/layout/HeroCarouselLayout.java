/*
 * Builds a full-size horizontal linear layout whose items come from a HeroImageCarousel view
 * model. Its adapter is a LayoutBinding that points back at this binder with list id 0. If no view
 * model is set yet, getLayout creates a proxy of the resolved view model type so that it can read
 * the items. bindView then binds the active image and the expand button to the binding context,
 * skipping either one when it is null.
 */
package com.google.android.apps.gmm.place.heroimage.layout;

import android.content.Context;

import com.google.android.apps.gmm.base.viewmodel.binding.BindableItem;
import com.google.android.apps.gmm.place.heroimage.api.HeroImageCarousel;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelProxies;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/** Lays out the hero carousel and binds its active image and expand button. */
public class HeroCarouselLayout extends ViewModelBinder {

    @Override
    protected final PropertyNode getLayout() {
        Node[] nodes = new Node[5];
        // -1 is Android's MATCH_PARENT value, so the layout fills its parent in both directions.
        Integer matchParent = -1;
        nodes[0] = LayoutFactory.layoutWidth(matchParent);
        nodes[1] = LayoutFactory.layoutHeight(matchParent);
        // Horizontal orientation.
        nodes[2] = LayoutFactory.orientation(Integer.valueOf(0));
        // A proxy of the view model's raw class stands in when no real model is bound; a
        // parameterized type is reduced to its raw class first.
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        nodes[3] = LayoutFactory.items(((HeroImageCarousel) viewModel).getItems());
        // List id 0 is what bindView receives as listId; bindView does not branch on it.
        nodes[4] = LayoutFactory.listAdapter(new LayoutBinding(this, 0));
        return LayoutFactory.linearLayoutBinder(nodes);
    }

    @Override
    protected final void bindView(int listId, ViewModel item, Context context, BindingContext2 bindingContext) {
        HeroImageCarousel layoutViewModel = (HeroImageCarousel) item;
        BindableItem activeImage = layoutViewModel.getActiveImage();
        // Either binding may be absent, and a null one is simply skipped, so a carousel without an
        // expand button still binds its image.
        if (activeImage != null) {
            activeImage.bind(bindingContext);
        }

        BindableItem expandedFab = layoutViewModel.getExpandButton();
        if (expandedFab != null) {
            expandedFab.bind(bindingContext);
        }
    }
}
