/*
 * Builds the toolbar header card for a map suggestion item as a fixed tree of layout nodes. An
 * outer vertical column holds the item's text, an inner column and a shadow layout. The inner
 * column carries the item's background, a toolbar configured from the item's toolbar properties,
 * and a search-layout selector bound to the same item. Every value is read from one lazily created
 * prototype view model, so the structure is settled when the layout is built.
 */
package com.google.android.apps.gmm.suggest.layout;

import com.google.android.apps.gmm.base.layouts.search.SearchLayoutSelector;
import com.google.android.apps.gmm.base.support.BelowShadowLayout;
import com.google.android.apps.gmm.base.views.toolbar.GmmToolbarView;
import com.google.android.apps.gmm.suggest.model2.SuggestMapItem;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.PreDrawAction;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.ColorValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class ToolbarCardLayout
  extends ViewModelBinder<SuggestMapItem>
{
  public ToolbarCardLayout() {}

  @Override
  protected final PropertyNode getLayout()
  {
    // Six slots, filled in order 0 to 5 below: text, width, height, orientation, inner column,
    // shadow layout.
    Node[] arrayOfPropertyNode1 = new Node[6];
    // The prototype is created from the resolved type, using the raw class if the type is
    // parameterized, only when none exists. The identical checks before later reads re-create it
    // only if it is still null.
    if (cachedViewModel == null)
    {
      Type localType = resolveViewModelType();
      cachedViewModel = (ViewModel) ViewModelFactory.create(localType instanceof ParameterizedType
          ? (Class) ((ParameterizedType) localType).getRawType() : (Class) localType);
    }
    arrayOfPropertyNode1[0] = LayoutFactory.text(cachedViewModel.getText());
    // -1 is MATCH_PARENT, -2 is WRAP_CONTENT and orientation 1 is vertical; the same three boxed
    // values are reused for the inner column.
    Integer width = -1;
    arrayOfPropertyNode1[1] = LayoutFactory.layoutWidth(width);
    Integer height = -2;
    arrayOfPropertyNode1[2] = LayoutFactory.layoutHeight(height);
    Integer orientation = 1;
    arrayOfPropertyNode1[3] = LayoutFactory.orientation(orientation);
    // Inner column slots, in order: width, height, orientation, background, toolbar, search
    // selector.
    Node[] arrayOfPropertyNode2 = new Node[6];
    arrayOfPropertyNode2[0] = LayoutFactory.layoutWidth(width);
    arrayOfPropertyNode2[1] = LayoutFactory.layoutHeight(height);
    arrayOfPropertyNode2[2] = LayoutFactory.orientation(orientation);
    if (cachedViewModel == null)
    {
      Type localType = resolveViewModelType();
      cachedViewModel = (ViewModel) ViewModelFactory.create(localType instanceof ParameterizedType
          ? (Class) ((ParameterizedType) localType).getRawType() : (Class) localType);
    }
    arrayOfPropertyNode2[3] = LayoutFactory.background(cachedViewModel.getBackground());
    Node[] arrayOfPropertyNode3 = new Node[1];
    if (cachedViewModel == null)
    {
      Type localType = resolveViewModelType();
      cachedViewModel = (ViewModel) ViewModelFactory.create(localType instanceof ParameterizedType
          ? (Class) ((ParameterizedType) localType).getRawType() : (Class) localType);
    }
    // The toolbar node gets the item's toolbar properties as its only configuration.
    arrayOfPropertyNode3[0] = GmmToolbarView.toolbarProperties(cachedViewModel.getToolbarProperties());
    arrayOfPropertyNode2[4] = GmmToolbarView.toolbar(arrayOfPropertyNode3);
    SearchLayoutSelector searchLayoutSelector = new SearchLayoutSelector();
    if (cachedViewModel == null)
    {
      Type localType = resolveViewModelType();
      cachedViewModel = (ViewModel) ViewModelFactory.create(localType instanceof ParameterizedType
          ? (Class) ((ParameterizedType) localType).getRawType() : (Class) localType);
    }
    // The selector shares the card's view model. A null pre-draw action gives it no pre-draw hook.
    // ColorValue(0) is an ARGB value with zero alpha, so the selector's background is transparent
    // and the inner column's background shows through.
    arrayOfPropertyNode2[5] = LayoutFactory.bindingWithSource(searchLayoutSelector, cachedViewModel,
        new Node[]{LayoutFactory.onPreDrawApply((PreDrawAction) null),
        LayoutFactory.background((DrawableValue) new ColorValue(0))});
    arrayOfPropertyNode1[4] = LayoutFactory.linearLayoutBinder(arrayOfPropertyNode2);
    BelowShadowLayout belowShadowLayout = new BelowShadowLayout();
    if (cachedViewModel == null)
    {
      Type localType = resolveViewModelType();
      cachedViewModel = (ViewModel) ViewModelFactory.create(localType instanceof ParameterizedType
          ? (Class) ((ParameterizedType) localType).getRawType() : (Class) localType);
    }
    // The shadow layout is bound to the same model with no extra properties and fills the outer
    // column's final slot.
    arrayOfPropertyNode1[5] = LayoutFactory.bindingWithSource(belowShadowLayout, cachedViewModel, new Node[0]);
    return LayoutFactory.linearLayoutBinder(arrayOfPropertyNode1);
  }
}
