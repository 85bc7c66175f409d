/*
 * Shows the explore screen as a recycler view of sections. addChildren reads sections() from a
 * DataProvider model and binds each section to an ExploreListLayout2, with a DividerLayout between
 * consecutive sections. Together with ExploreListLayout2, this gives a two-level list in which
 * sections hold items.
 */
package com.google.android.apps.gmm.explore.library.ui;

import android.content.Context;

import com.google.android.apps.gmm.base.components.gmmrecyclerview.GmmRecyclerView;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.BoundLayout;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.PropertyNode;

import java.util.List;

public class ExploreSectionLayout extends ViewModelBinder {

    public ExploreSectionLayout() {
    }

    @Override
    protected final PropertyNode getLayout() {
        return GmmRecyclerView.recyclerView(new LayoutBinding(this, 0),
                LayoutFactory.layoutWidth(Integer.valueOf(-1)),
                LayoutFactory.layoutHeight(Integer.valueOf(-2)));
    }

    /**
     * Three sections give the bindings section 0, divider, section 1, divider, section 2; one
     * section gives a single binding, and no sections give none. Each element is cast to
     * ExploreSectionViewModel, so an element of another type throws ClassCastException, and a null
     * element throws NullPointerException after the earlier bindings have been added.
     */
    @Override
    protected final void addChildren(int i, ViewModel viewModel, Context context, BindingContext2 bindingContext2) {
        List sections = ((DataProvider) viewModel).sections();
        int i2 = 0;
        while (i2 < sections.size()) {
            ExploreListLayout2 sectionLayout = new ExploreListLayout2();
            ExploreSectionViewModel section = (ExploreSectionViewModel) sections.get(i2);
            if (section == null) {
                throw new NullPointerException(String.valueOf("Null viewModel provided"));
            }
            BoundLayout binding = LayoutFactory.bind(sectionLayout, section);
            bindingContext2.bindings.add(binding);
            int i3 = i2 + 1;
            if (i3 < sections.size()) {
                DividerLayout dividerLayout = new DividerLayout();
                ViewModel emptyViewModel = BindingContext2.EMPTY_VIEW_MODEL;
                if (emptyViewModel == null) {
                    throw new NullPointerException(String.valueOf("Null viewModel provided"));
                }
                BoundLayout dividerBinding = LayoutFactory.bind(dividerLayout, emptyViewModel);
                bindingContext2.bindings.add(dividerBinding);
            }
            i2 = i3;
        }
    }
}
