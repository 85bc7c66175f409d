/*
 * Overrides the image area of the place result card with a frame layout that wraps its width and
 * fills its height. Inside it is a call button built from the DetailsModel, with the model's image
 * URL binding added.
 */
package com.google.android.apps.gmm.search.layouts;

import com.google.android.apps.gmm.base.cardmodel.DetailsModel;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.nodes.NodeBuilder;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.nodes.ViewNode;
import com.google.android.libraries.curvular.proxy.ViewModelProxies;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class PersonalScoreDetailsLayout extends PlaceResultCardLayout {

  @Override
  protected final ViewNode buildImageLayout() {
    Node[] properties = new Node[3];
    properties[0] = LayoutFactory.layoutWidth(Integer.valueOf(-2));
    // -2 is WRAP_CONTENT for the width and -1 is MATCH_PARENT for the height.
    properties[1] = LayoutFactory.layoutHeight(Integer.valueOf(-1));
    // The view model is a lazily created proxy that records the bindings.
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The proxy is cast to DetailsModel, so the binder's view model type must implement
    // DetailsModel or this cast throws ClassCastException.
    NodeBuilder callButton = CallButtonLayouts.buildCallButtonFor((DetailsModel) cachedViewModel);
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The node returned by the builder's add call, carrying the image URL binding, fills the
    // frame's third slot.
    properties[2] = callButton.add(LayoutFactory.imageUrl(((DetailsModel) cachedViewModel).getImageUrl()));
    return LayoutFactory.frameLayoutBinder(properties);
  }
}
