/*
 * Builds a vertical card: an overline text taken from a string resource, then a nested vertical
 * list whose items are filled in at bind time. getLayout describes the fixed node tree and wraps
 * it with FullBleedCardStyles.wrapInCard, using the two shared FullBleedCardStyle instances.
 * drawViewWithBindings fills the list slot by adding the holder's items with horizontal dividers
 * between them.
 */
package com.google.android.apps.gmm.suggest.layout;

import android.content.Context;

import com.google.android.apps.gmm.base.style.FullBleedCardStyle;
import com.google.android.apps.gmm.base.layouts.divider.DividerUtils;
import com.google.android.apps.gmm.base.mod.views.HorizontalDividerSpec;
import com.google.android.apps.gmm.base.mod.views.fullbleedcard.FullBleedCardStyles;
import com.google.android.apps.gmm.suggest.model2.SuggestItemListHolder;
import com.google.android.apps.gmm.suggest.views.SuggestViewLayouts;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;

/** Full-bleed card listing items, with dividers, under a location history attribution header. */
public class LocationHistoryAttributionLayout extends ViewModelBinder {
  @Override
  protected final PropertyNode getLayout() {
    Node[] children = new Node[1];
    Node[] contentChildren = new Node[5];
    // The -1 and -2 values are Android's match-parent and wrap-content layout sizes, and 1 selects
    // vertical orientation for both the outer and the nested layout.
    Integer matchParent = -1;
    contentChildren[0] = LayoutFactory.layoutWidth(matchParent);
    Integer wrapContent = -2;
    contentChildren[1] = LayoutFactory.layoutHeight(wrapContent);
    Integer vertical = 1;
    contentChildren[2] = LayoutFactory.orientation(vertical);
    contentChildren[3] = SuggestViewLayouts.buildOverlineText(Evaluators.resolveString(
        Integer.valueOf(R.string.FROM_LOCATION_HISTORY_ATTRIBUTION)));
    // The list items are bound through drawViewWithBindings with view id 0.
    contentChildren[4] = LayoutFactory.linearLayoutBinder(LayoutFactory.layoutWidth(matchParent),
        LayoutFactory.layoutHeight(wrapContent), LayoutFactory.orientation(vertical),
        LayoutFactory.listAdapter(new LayoutBinding(this, 0)));
    children[0] = LayoutFactory.linearLayoutBinder(contentChildren);
    // The disabled and enabled styles are created on first use and kept in static fields of
    // FullBleedCardStyle, so later layouts reuse the same two instances.
    if (FullBleedCardStyle.disabledInstance == null) {
      FullBleedCardStyle.disabledInstance = new FullBleedCardStyle(false);
    }
    FullBleedCardStyle disabledStyle = FullBleedCardStyle.disabledInstance;
    if (FullBleedCardStyle.enabledInstance == null) {
      FullBleedCardStyle.enabledInstance = new FullBleedCardStyle(true);
    }
    return FullBleedCardStyles.wrapInCard(disabledStyle,
        FullBleedCardStyle.enabledInstance, children);
  }

  @Override
  protected final void drawViewWithBindings(
      int viewId, ViewModel viewModel, Context context, BindingContext2 bindingContext) {
    // Casts the bound model to SuggestItemListHolder without a check, so binding any other model
    // type throws ClassCastException; viewId is not consulted, and each call creates a new
    // ChartCache.
    DividerUtils.addAllWithDividers(bindingContext, ((SuggestItemListHolder) viewModel).getItemList(),
        new ChartCache(), new HorizontalDividerSpec(true));
  }
}
