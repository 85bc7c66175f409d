/*
 * Declares a search-box row as a relative layout of nodes. The row is a full-width, wideSize-high
 * strip with a white-grey background and default side padding, and it holds a
 * NoFilterAutoCompleteTextView followed by a small search icon. Every model-driven attribute of
 * the text field is read from one AdItemModel kept in cachedViewModel and created the first time
 * it is needed. The field's adapter is a LayoutBinding on this binder. populateLayoutListAdapter
 * turns the model's actions into one SearchSuggestionLayout spec each, in list order.
 */
package com.google.android.apps.gmm.place.layout;

import android.content.Context;
import android.widget.ImageView;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.cardmodel.ExtendedItem;
import com.google.android.apps.gmm.base.views.autocompletetextview.NoFilterAutoCompleteTextView;
import com.google.android.apps.gmm.place.searchbox.AdItemModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.AttributeIds;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ValueBinding;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.Sizeable;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class PlaceSearchBoxLayout
  extends ViewModelBinder
{
  @Override
  protected final PropertyNode getLayout()
  {
    // Slots 0 to 5 hold the outer layout's own attributes, slot 6 takes the text field and slot 7
    // the icon, so adding a child or attribute means growing the array.
    Node[] nodes = new Node[8];
    // -1 is Android's MATCH_PARENT layout value; it serves as the outer width and as both the
    // width and the height of the field.
    Integer matchParent = -1;
    nodes[0] = LayoutFactory.layoutWidth(matchParent);
    nodes[1] = LayoutFactory.layoutHeight((Sizeable)Dimensions.wideSize());
    nodes[2] = LayoutFactory.backgroundDrawable((DrawableValue)AndroidResource.cachedColor(R.color.qu_grey_white_1000));
    nodes[3] = LayoutFactory.orientation(Integer.valueOf(0));
    nodes[4] = LayoutFactory.paddingStart(Dimensions.defaultPaddings());
    nodes[5] = LayoutFactory.paddingEnd(Dimensions.defaultPaddings());
    // Each of the eighteen slots is filled exactly once below, and index 17 is set just before the
    // ViewTypeNode wraps the array.
    Node[] searchBoxNodes = new Node[18];
    searchBoxNodes[0] = LayoutFactory.id(Integer.valueOf(R.id.placesheet_search_box));
    searchBoxNodes[1] = LayoutFactory.layoutWidth(matchParent);
    searchBoxNodes[2] = LayoutFactory.layoutHeight(matchParent);
    // The adapter is a LayoutBinding on this binder itself, with index 0.
    searchBoxNodes[3] = LayoutFactory.adapter(new LayoutBinding(this, 0));
    searchBoxNodes[4] = LayoutFactory.backgroundRes(Integer.valueOf(R.drawable.embedded_search_box));
    // The view model is created lazily from the binder's declared view model type.
    if (cachedViewModel == null)
    {
      Type type = getViewModelType();
      cachedViewModel = (ViewModel)ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class)((ParameterizedType)type).getRawType() : (Class)type);
    }
    searchBoxNodes[5] = LayoutFactory.contentDescription(((AdItemModel)cachedViewModel).getLabel());
    // Once the first guard has created the model, this guard and every later one do nothing, so
    // all attributes below read from the same AdItemModel instance.
    if (cachedViewModel == null)
    {
      Type type = getViewModelType();
      cachedViewModel = (ViewModel)ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class)((ParameterizedType)type).getRawType() : (Class)type);
    }
    searchBoxNodes[6] = LayoutFactory.onAttachStateChange(((AdItemModel)cachedViewModel).getAttachListener());
    if (cachedViewModel == null)
    {
      Type type = getViewModelType();
      cachedViewModel = (ViewModel)ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class)((ParameterizedType)type).getRawType() : (Class)type);
    }
    searchBoxNodes[7] = LayoutFactory.onClick(((AdItemModel)cachedViewModel).getClickListener());
    if (cachedViewModel == null)
    {
      Type type = getViewModelType();
      cachedViewModel = (ViewModel)ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class)((ParameterizedType)type).getRawType() : (Class)type);
    }
    searchBoxNodes[8] = LayoutFactory.textOff(((AdItemModel)cachedViewModel).createLink(ViewModelFactory.valueArgument()));
    searchBoxNodes[9] = LayoutFactory.paddingStart(Dimensions.mediumIconSize());
    searchBoxNodes[10] = LayoutFactory.paddingEnd(Dimensions.midPadding());
    searchBoxNodes[11] = Typography.subheadStyle();
    searchBoxNodes[12] = LayoutFactory.singleLine(Boolean.valueOf(true));
    searchBoxNodes[13] = LayoutFactory.textAlignment(5);
    searchBoxNodes[14] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_grey_900));
    searchBoxNodes[15] = LayoutFactory.textColorHint(AndroidResource.cachedColor(R.color.qu_black_alpha_54));
    if (cachedViewModel == null)
    {
      Type type = getViewModelType();
      cachedViewModel = (ViewModel)ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class)((ParameterizedType)type).getRawType() : (Class)type);
    }
    searchBoxNodes[16] = LayoutFactory.text(((AdItemModel)cachedViewModel).getContentDescription());
    if (cachedViewModel == null)
    {
      Type type = getViewModelType();
      cachedViewModel = (ViewModel)ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class)((ParameterizedType)type).getRawType() : (Class)type);
    }
    Class<NoFilterAutoCompleteTextView> viewClass = NoFilterAutoCompleteTextView.class;
    searchBoxNodes[17] = LayoutFactory.selection(((AdItemModel)cachedViewModel).getIconResId());
    // The field's 18 attributes become one NoFilterAutoCompleteTextView node, added to the outer
    // layout before the icon.
    nodes[6] = new ViewTypeNode(viewClass, searchBoxNodes);
    // The icon is a fixed smallSpacing square with a tinySize end margin, tinted grey 700 and
    // centered in its bounds without scaling; none of its attributes depend on the view model.
    nodes[7] = LayoutFactory.imageViewBinder(LayoutFactory.layoutWidth((Sizeable)Dimensions.smallSpacing()),
        LayoutFactory.layoutHeight((Sizeable)Dimensions.smallSpacing()), LayoutFactory.layoutMarginEnd(Dimensions.tinySize()),
        LayoutFactory.rules(new ValueBinding(AttributeIds.rule(21), null),
        new ValueBinding(AttributeIds.rule(15), null)), LayoutFactory.scaleType(ImageView.ScaleType.CENTER),
        LayoutFactory.src(Integer.valueOf(R.drawable.ic_qu_search)),
        LayoutFactory.tint(AndroidResource.cachedColor(R.color.qu_grey_700)));
    return LayoutFactory.relativeLayoutBinder(nodes);
  }
  
  @Override
  protected final void populateLayoutListAdapter(int paramInt, ViewModel paramViewModel, Context paramContext, BindingContext2 paramBindingContext2)
  {
    // Appends one spec per action in list order. An empty list adds nothing, and a null list fails
    // in the for-each with a NullPointerException.
    for (ExtendedItem item : ((AdItemModel)paramViewModel).getActions())
    {
      SearchSuggestionLayout suggestionLayout = new SearchSuggestionLayout();
      // A null action throws before its spec is added, but the specs already added for earlier
      // actions stay in paramBindingContext2.specs.
      if (item == null) {
        throw new NullPointerException(String.valueOf("Null viewModel provided"));
      }
      // Each action is bound with its own new SearchSuggestionLayout instance.
      BindingSpec spec = LayoutFactory.viewBinding(suggestionLayout, item);
      paramBindingContext2.specs.add(spec);
    }
  }
}
