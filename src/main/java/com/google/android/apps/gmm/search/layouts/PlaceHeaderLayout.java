/*
 * Gathers the parts of a place header from an AdModel and passes them to PlaceHeaders.create. The
 * parts are a grey text color, the shared text styles, the model's icon and title, and enabled set
 * to true. One extra conditional node is added, whose condition is that the title is hidden or
 * empty and whose property list is empty. Every model value is read through the lazily created
 * proxy view model.
 */
package com.google.android.apps.gmm.search.layouts;

import com.google.android.apps.gmm.place.searchbox.AdModel;
import com.google.android.apps.gmm.place.header.layout.PlaceHeaders;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.node.ConditionalNode;
import com.google.android.libraries.curvular.nodes.PropertyList;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.nodes.ViewNode;
import com.google.android.libraries.curvular.proxy.ViewModelProxies;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

final class PlaceHeaderLayout extends ViewModelBinder<AdModel> {

  /**
   * Used only as the source of textStyles.
   */
  private final PlaceCardLayouts model;

  PlaceHeaderLayout(final PlaceCardLayouts model) {
    this.model = model;
  }

  @Override
  protected final ViewNode getLayout() {
    // mod_grey650 is the text color handed to the header.
    ColorValue2 textColor = AndroidResource.cachedColor(R.color.mod_grey650);
    PropertyList textStyles = this.model.textStyles;
    // The view model is a lazily created proxy that records the bindings.
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (AdModel) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    DrawableValue icon = cachedViewModel.getIcon();
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (AdModel) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    String title = cachedViewModel.getTitle();
    // The header receives this as a constant true, not a binding.
    Boolean enabled = true;
    Node[] extraProperties = new Node[1];
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (AdModel) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // titleHidden is the negation of isTitleVisible.
    Boolean titleHidden = Evaluators.not(cachedViewModel.isTitleVisible());
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (AdModel) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // noTitle holds when the title is hidden or its text is empty. A visible but empty title still
    // counts as no title.
    Boolean noTitle = Evaluators.or(titleHidden, Evaluators.isEmpty(cachedViewModel.getTitle()));
    Node[] noProperties = new Node[0];
    // The conditional pairs noTitle with an empty node list, so it adds no properties of its own.
    extraProperties[0] = new ConditionalNode(noTitle, true, noProperties);
    // The six arguments go to PlaceHeaders.create in this order, and extraProperties holds only
    // the conditional.
    return PlaceHeaders.create(textColor, textStyles, icon, title, enabled, extraProperties);
  }
}
