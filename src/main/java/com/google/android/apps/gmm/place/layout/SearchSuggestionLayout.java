/*
 * Binds one ExtendedItem as a full-width, wrap-height suggestion row: a TextView showing the
 * item's text in subhead style and grey 900, with tinySize padding and the item's click handler.
 * PlaceSearchBoxLayout creates one instance for each action in its model.
 */
package com.google.android.apps.gmm.place.layout;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.cardmodel.ExtendedItem;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.drawable.AndroidResource;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

class SearchSuggestionLayout
  extends ViewModelBinder<ExtendedItem>
{
  @Override
  protected final PropertyNode getLayout()
  {
    Node[] nodes = new Node[8];
    nodes[0] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
    nodes[1] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
    nodes[2] = LayoutFactory.textAppearance(Typography.itemTextAppearance());
    // The item is created once, from the raw class of the declared type, and the second guard then
    // finds it set, so the click handler and the text come from the same item.
    if (cachedViewModel == null)
    {
      Type type = getViewModelType();
      cachedViewModel = (ExtendedItem)ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class)((ParameterizedType)type).getRawType() : (Class)type);
    }
    nodes[3] = LayoutFactory.clickHandler(cachedViewModel.getClickHandler());
    nodes[4] = LayoutFactory.padding((Object)Dimensions.tinySize());
    nodes[5] = Typography.subheadStyle();
    if (cachedViewModel == null)
    {
      Type type = getViewModelType();
      cachedViewModel = (ExtendedItem)ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class)((ParameterizedType)type).getRawType() : (Class)type);
    }
    nodes[6] = LayoutFactory.text(cachedViewModel.getText());
    nodes[7] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_grey_900));
    return LayoutFactory.textViewBinder(nodes);
  }
}
