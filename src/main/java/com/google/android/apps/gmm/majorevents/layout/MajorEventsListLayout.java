/*
 * Shows major-event categories as a list of cards. getLayout places a recycler view inside a home
 * container sized with a 0.3 fraction. populateLayoutListAdapter turns each item view model into a
 * MajorEventsCardLayout binding added to the binding context.
 */
package com.google.android.apps.gmm.majorevents.layout;

import android.content.Context;

import com.google.android.apps.gmm.base.components.gmmrecyclerview.GmmRecyclerView;
import com.google.android.apps.gmm.home.views.HomeViewLayouts;
import com.google.android.apps.gmm.majorevents.viewmodel.EventCategory;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;

public class MajorEventsListLayout extends ViewModelBinder {
    @Override
    protected final PropertyNode getLayout() {
        Node[] modifiers = new Node[4];
        modifiers[0] = LayoutFactory.layoutHeight(Integer.valueOf(-1));
        modifiers[1] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
        modifiers[2] = HomeViewLayouts.fraction(Float.valueOf(0.3f));
        // The recycler gets this binder through LayoutBinding(this, 0), plus its own height and
        // width nodes.
        modifiers[3] = GmmRecyclerView.createView(new LayoutBinding(this, 0), LayoutFactory.layoutHeight(Integer.valueOf(-2)), LayoutFactory.layoutWidth(Integer.valueOf(-1)));
        return HomeViewLayouts.container(modifiers);
    }

    @Override
    protected final void populateLayoutListAdapter(int cardType, ViewModel cardViewModel, Context context, BindingContext2 bindingContext) {
        MajorEventsCardLayout majorEventsCardLayout = new MajorEventsCardLayout();
        EventCategory cardModel = (EventCategory) cardViewModel;
        // The cast comes first, so a model that is not an EventCategory fails with
        // ClassCastException. A null model throws before any binding is added, leaving bindings
        // unchanged.
        if (cardModel == null) {
            throw new NullPointerException(String.valueOf("Null viewModel provided"));
        }
        BindingSpec viewBinding = LayoutFactory.viewBinding(majorEventsCardLayout, cardModel);
        // Each call appends exactly one binding of a fresh MajorEventsCardLayout to the shared
        // context.
        bindingContext.bindings.add(viewBinding);
    }
}
