/*
 * Renders a "did you mean" suggestion group as a full-bleed card: a vertical column with a fixed
 * overline heading from a string resource and a nested list. getLayout fixes this structure
 * without reading any view model. populateLayoutListAdapter fills the list from the bound
 * SuggestGroup, rendering each entry with GenericCardLayout and placing horizontal dividers
 * between entries.
 */
package com.google.android.apps.gmm.suggest.systemcards.layout;

import android.content.Context;

import com.google.android.apps.gmm.base.layouts.divider.DividerUtils;
import com.google.android.apps.gmm.base.mod.views.HorizontalDividerSpec;
import com.google.android.apps.gmm.base.mod.views.fullbleedcard.FullBleedCardStyles;
import com.google.android.apps.gmm.base.style.FullBleedCardStyle;
import com.google.android.apps.gmm.suggest.model2.SuggestEntry;
import com.google.android.apps.gmm.suggest.model2.SuggestGroup;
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

import java.util.ArrayList;

public class DidYouMeanCardLayout extends ViewModelBinder {
  public DidYouMeanCardLayout() {}

  @Override
  protected final PropertyNode getLayout() {
    Node[] arrayOfPropertyNode1 = new Node[1];
    Node[] arrayOfPropertyNode2 = new Node[5];
    // MATCH_PARENT (-1), WRAP_CONTENT (-2) and vertical orientation (1) are shared by the outer
    // column and the nested list.
    Integer width = -1;
    arrayOfPropertyNode2[0] = LayoutFactory.layoutWidth(width);
    Integer height = -2;
    arrayOfPropertyNode2[1] = LayoutFactory.layoutHeight(height);
    Integer orientation = 1;
    arrayOfPropertyNode2[2] = LayoutFactory.orientation(orientation);
    arrayOfPropertyNode2[3] = SuggestViewLayouts.buildOverlineText(Evaluators.resolveString(Integer.valueOf(R.string.SEARCH_DID_YOU_MEAN)));
    // The list adapter points back at this binder, so its rows are supplied by
    // populateLayoutListAdapter below.
    arrayOfPropertyNode2[4] = LayoutFactory.linearLayoutBinder(LayoutFactory.layoutWidth(width), LayoutFactory.layoutHeight(height),
        LayoutFactory.orientation(orientation), LayoutFactory.listAdapter(new LayoutBinding(this, 0)));
    arrayOfPropertyNode1[0] = LayoutFactory.linearLayoutBinder(arrayOfPropertyNode2);
    if (FullBleedCardStyle.disabledInstance == null) {
      FullBleedCardStyle.disabledInstance = new FullBleedCardStyle(false);
    }
    FullBleedCardStyle disabledStyle = FullBleedCardStyle.disabledInstance;
    if (FullBleedCardStyle.enabledInstance == null) {
      FullBleedCardStyle.enabledInstance = new FullBleedCardStyle(true);
    }
    return FullBleedCardStyles.createStyle(disabledStyle, FullBleedCardStyle.enabledInstance, arrayOfPropertyNode1);
  }

  @Override
  protected final void populateLayoutListAdapter(int paramInt, ViewModel paramViewModel, Context paramContext, BindingContext2 paramBindingContext2)
  {
    SuggestGroup suggestGroup = (SuggestGroup)paramViewModel;
    // The selected entry goes first, then the group's items in their own order. Example: a
    // selectable selected entry S with items [A, B] gives rows S, A, B with dividers between them;
    // a null or non-selectable selection gives just A, B.
    ArrayList localArrayList = new ArrayList<>();
    SuggestEntry selectedEntry = suggestGroup.getSelectedEntry();
    if ((selectedEntry != null) && (selectedEntry.isSelectable())) {
      localArrayList.add(selectedEntry);
    }
    localArrayList.addAll(suggestGroup.getItems());
    // GenericCardLayout renders every entry; an empty list adds no rows at this step.
    DividerUtils.addAllWithDividers(paramBindingContext2, localArrayList, new GenericCardLayout(), new HorizontalDividerSpec(true));
  }
}
