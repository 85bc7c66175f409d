/*
 * Shows an explore section's cards as a vertical recycler list on a white background. getLayout
 * sets up the recycler with a vertical linear layout manager, a null item animator, no scrollbars
 * and padding on all four sides. populateLayoutListAdapter fills the list with the section's
 * items, each bound through ExploreLibraryHeaderPresenter. The model passed in must be an
 * ExploreSectionViewModel or the cast fails.
 */
package com.google.android.apps.gmm.explore.library.ui;

import android.content.Context;

import com.google.android.apps.gmm.base.components.gmmrecyclerview.GmmRecyclerView;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingContext;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.v7support.CompatProperty;
import com.google.android.libraries.curvular.v7support.VerticalLinearLayoutManagerProvider;

import java.math.RoundingMode;

/** Displays the cards of an explore section in a recycler view. */
public class ExploreLibraryListPresenter extends ViewModelBinder {
  @Override
  protected final PropertyNode getLayout() {
    // Unlike the other presenters, this one creates no view model, because the layout reads
    // nothing from the model.
    LayoutBinding binding = new LayoutBinding(this, 0);
    // Width matches the parent and height wraps the content. With clipToPadding off, rows scroll
    // into the padded area instead of being cut at the padding edge.
    return GmmRecyclerView.recyclerView(binding,
        LayoutFactory.layoutHeight(-2),
        LayoutFactory.layoutWidth(-1),
        Evaluators.createExpression(
            CompatProperty.LAYOUT_MANAGER, new VerticalLinearLayoutManagerProvider(), NoOpBindingListener.noOpListener),
        LayoutFactory.clipToPadding(false),
        LayoutFactory.scrollbars(false),
        Evaluators.createExpression(CompatProperty.ITEM_ANIMATOR, null, NoOpBindingListener.noOpListener),
        LayoutFactory.backgroundColor(AndroidResource.cachedColor(R.color.google_white)),
        // 14dp
        LayoutFactory.paddingTop(new DimensionValue(!com.google.common.o.a_2.a(14.0)
            ? (com.google.common.o.a_2.a(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3585)),
        // 12dp
        LayoutFactory.paddingBottom(new DimensionValue(!com.google.common.o.a_2.a(12.0)
            ? (com.google.common.o.a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073)),
        LayoutFactory.paddingStart(new DimensionValue(!com.google.common.o.a_2.a(12.0)
            ? (com.google.common.o.a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073)),
        LayoutFactory.paddingEnd(new DimensionValue(!com.google.common.o.a_2.a(12.0)
            ? (com.google.common.o.a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073)));
  }

  /**
   * The index argument is ignored, and the whole section goes through a single
   * ExploreLibraryHeaderPresenter instance created on each call.
   */
  @Override
  protected final void populateLayoutListAdapter(
      int index, ViewModel model, Context context, BindingContext bindingContext) {
    ExploreSectionViewModel sectionModel = (ExploreSectionViewModel) model;
    bindingContext.addItems(new ExploreLibraryHeaderPresenter(), sectionModel.getItems());
  }
}
