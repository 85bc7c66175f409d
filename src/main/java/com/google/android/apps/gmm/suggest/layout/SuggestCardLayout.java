/*
 * Renders a grouped suggestion as a full-bleed card: a vertical column holding the group's
 * subtitle as overline text and a nested list. The rows of that list come from
 * populateLayoutListAdapter. getLayout builds a fixed node tree from a lazily created prototype of
 * the view model. populateLayoutListAdapter receives the real SuggestGroupItem and appends one
 * binding spec per row to the binding context. Rows are added in a fixed order: the children with
 * dividers, then the selected child as an error card when the item is grouped, then a
 * connection-status row when it is collapsible.
 */
package com.google.android.apps.gmm.suggest.layout;

import android.content.Context;

import com.google.android.apps.gmm.base.layouts.divider.DividerUtils;
import com.google.android.apps.gmm.base.mod.views.HorizontalDividerSpec;
import com.google.android.apps.gmm.base.mod.views.fullbleedcard.FullBleedCardStyles;
import com.google.android.apps.gmm.base.style.FullBleedCardStyle;
import com.google.android.apps.gmm.suggest.model2.SuggestGroupItem;
import com.google.android.apps.gmm.suggest.systemcards.layout.ConnectionStatusLayout;
import com.google.android.apps.gmm.suggest.systemcards.layout.OfflineErrorCardLayout;
import com.google.android.apps.gmm.suggest.views.SuggestViewLayouts;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class SuggestCardLayout extends ViewModelBinder {
  public SuggestCardLayout() {}

  @Override
  protected final PropertyNode getLayout() {
    Node[] arrayOfPropertyNode1 = new Node[1];
    Node[] arrayOfPropertyNode2 = new Node[3];
    Integer orientation = 1;
    arrayOfPropertyNode2[0] = LayoutFactory.orientation(orientation);
    // The binder keeps one prototype view model and builds it from the resolved view model type
    // only while it is absent. A parameterized type is reduced to its raw class first. This gives
    // the subtitle lookup below an object to call.
    if (cachedViewModel == null) {
      Type type = resolveViewModelType();
      cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The cast assumes the prototype is a SuggestGroupItem; because the class extends a raw
    // ViewModelBinder, nothing checks this at compile time.
    arrayOfPropertyNode2[1] = SuggestViewLayouts.buildOverlineText(((SuggestGroupItem) cachedViewModel).getSubtitle());
    // In Android layout params -1 is MATCH_PARENT and -2 is WRAP_CONTENT, and orientation 1 is
    // vertical, so the list fills the card width and grows with its rows. LayoutBinding(this, 0)
    // points the adapter back at this binder.
    arrayOfPropertyNode2[2] = LayoutFactory.linearLayoutBinder(LayoutFactory.layoutWidth(Integer.valueOf(-1)),
        LayoutFactory.layoutHeight(Integer.valueOf(-2)), LayoutFactory.orientation(orientation),
        LayoutFactory.listAdapter(new LayoutBinding(this, 0)));
    arrayOfPropertyNode1[0] = LayoutFactory.linearLayoutBinder(arrayOfPropertyNode2);
    // Both card styles are static and created on first use, so every layout that checks them this
    // way shares the same disabled (false) and enabled (true) instances.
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
    // Unlike getLayout, this works on the real item being bound; a model that is not a
    // SuggestGroupItem fails here with a ClassCastException.
    SuggestGroupItem localSuggestGroupItem = (SuggestGroupItem)paramViewModel;
    // Each child is rendered with SuggestEntryLayout, with horizontal dividers between them; an
    // empty child list adds nothing at this step.
    DividerUtils.addAllWithDividers(paramBindingContext2, localSuggestGroupItem.getChildren(), new SuggestEntryLayout(), new HorizontalDividerSpec(true));
    // A grouped item then gets its selected child appended after the children as an
    // OfflineErrorCardLayout row, preceded by a divider.
    if (localSuggestGroupItem.isGrouped()) {
      DividerUtils.addWithDivider(paramBindingContext2, localSuggestGroupItem.getSelectedChild(), new OfflineErrorCardLayout(), ViewModel.EMPTY_VIEW_MODEL, new HorizontalDividerSpec(true));
    }
    if (localSuggestGroupItem.isCollapsible())
    {
      ConnectionStatusLayout connectionStatusLayout = new ConnectionStatusLayout();
      ViewModel localViewModel = ViewModel.EMPTY_VIEW_MODEL;
      // If the shared EMPTY_VIEW_MODEL constant were null, binding would fail here with a
      // descriptive NullPointerException instead of later inside viewBinding.
      if (localViewModel == null) {
        throw new NullPointerException(String.valueOf("Null viewModel provided"));
      }
      BindingSpec bindingSpec = LayoutFactory.viewBinding(connectionStatusLayout, localViewModel);
      // Added directly with no divider, so the connection-status row follows the other rows this
      // method adds with nothing between them.
      paramBindingContext2.bindingSpecs.add(bindingSpec);
    }
  }
}
