/*
 * Builds the select-tag page as a full-size, vertical, white column: a toolbar bound to the page
 * view model's header, followed by a recycler list of tag chips. getLayout fixes the structure,
 * and populateLayoutListAdapter fills the list from getTags. Both methods cast the view model to
 * SelectTagPageViewModel, so the bound model must implement it.
 */
package com.google.android.apps.gmm.place.placeqa.askaquestionpage.selecttagpage;

import android.content.Context;

import com.google.android.apps.gmm.base.components.gmmrecyclerview.GmmRecyclerView;
import com.google.android.apps.gmm.base.layouts.appbar.ToolbarLayout;
import com.google.android.apps.gmm.base.layouts.divider.DefaultDividerLayout;
import com.google.android.apps.gmm.base.layouts.divider.DividerUtils;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;

/**
 * Layout for the select-tag page.
 */
public class SelectTagPageLayout extends ViewModelBinder {
  @Override
  protected final PropertyNode getLayout() {
    // The values -1 and -2 are Android's match_parent and wrap_content, and orientation 1 is
    // vertical. The recycler is full width and wraps its height, with default start and end
    // padding and scrollbars turned off. The LayoutBinding with index 0 ties it to this binder's
    // list adapter callback.
    return LayoutFactory.linearLayoutBinder(new Node[] {
            LayoutFactory.layoutHeight(-1), LayoutFactory.layoutWidth(-1),
            LayoutFactory.orientation(1), LayoutFactory.backgroundColor(AndroidResource.cachedColor(R.color.google_white)),
            LayoutFactory.bindingWithSource(new ToolbarLayout(), ((SelectTagPageViewModel) getViewModel()).getHeader(), new Node[0]),
            GmmRecyclerView.createView(new LayoutBinding(this, 0), LayoutFactory.layoutWidth(-1), LayoutFactory.layoutHeight(-2), LayoutFactory.paddingStart(Dimensions.defaultPaddings()), LayoutFactory.paddingEnd(Dimensions.defaultPaddings()), LayoutFactory.backgroundDrawable((DrawableValue)AndroidResource.cachedColor(R.color.google_white)), LayoutFactory.scrollbars(Boolean.valueOf(false)))});
  }

  /**
   * Each tag becomes a TagChipLayout item, with DefaultDividerLayout dividers added among them.
   * The index argument is not consulted.
   */
  @Override
  protected final void populateLayoutListAdapter(int index, ViewModel viewModel, Context context, BindingContext2 bindingContextData) {
    DividerUtils.addAllWithDividers(bindingContextData, ((SelectTagPageViewModel) viewModel).getTags(), new TagChipLayout(), new DefaultDividerLayout());
  }
}
