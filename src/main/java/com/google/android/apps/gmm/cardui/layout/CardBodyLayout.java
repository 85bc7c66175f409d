/*
 * Builds the curvular property tree for one carousel card: a square WebImageView sized to
 * Dimensions.fabSize(), with a fixed icon background and centred scale type. Its logging params,
 * id, content description, click handler, clickability and image come from a CardSlideViewModel.
 * getLayout fills a ten-slot node array in order and passes it to WebImageView.webImageView. Each
 * model read goes through cachedViewModel, which is resolved the first time it is needed.
 */
package com.google.android.apps.gmm.cardui.layout;

import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.gmm.cardui.viewmodel.CardSlideViewModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.model.ViewModelFactory;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class CardBodyLayout extends ViewModelBinder<CardSlideViewModel> {

  @Override
  protected final PropertyNode getLayout() {
    // Ten slots, one per property, and every index from 0 to 9 is assigned below, so adding a
    // property means growing this array.
    Node[] nodes = new Node[10];
    // Width and height both take Dimensions.fabSize(), so the view stays square.
    nodes[0] = LayoutFactory.layoutWidth((Sizeable) Dimensions.fabSize());
    nodes[1] = LayoutFactory.layoutHeight((Sizeable) Dimensions.fabSize());
    // Lazily resolve the bound view model from the binder's type argument.
    if (cachedViewModel == null) {
      // A parameterized type argument is reduced to its raw class because ViewModelFactory.create
      // is handed a Class; a plain class is passed unchanged.
      Type type = resolveViewModelType();
      cachedViewModel = (CardSlideViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Ue3LoggingParams ue3Params = cachedViewModel.getUe3Params();
    // Logging params are attached under ViewPropertyKey.UE3_PARAMS with
    // NoOpBindingListener.noOpListener as the listener.
    nodes[2] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, ue3Params,
        NoOpBindingListener.noOpListener);
    // Same guard as before the first read, repeated before each later read of cachedViewModel;
    // once the field is set, the block is skipped.
    if (cachedViewModel == null) {
      Type type = resolveViewModelType();
      cachedViewModel = (CardSlideViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // A card whose isEllipsis() holds gets R.id.ellipsis_view, the same id CompactIconListLayout
    // passes under ELLIPSIS_VIEW_ID; every other card gets id 0.
    nodes[3] = Evaluators.selectExpression(cachedViewModel.isEllipsis(),
        LayoutFactory.id(Integer.valueOf(R.id.ellipsis_view)),
        LayoutFactory.id(Integer.valueOf(0)));
    if (cachedViewModel == null) {
      Type type = resolveViewModelType();
      cachedViewModel = (CardSlideViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    nodes[4] = LayoutFactory.contentDescription(cachedViewModel.getContentDescription());
    if (cachedViewModel == null) {
      Type type = resolveViewModelType();
      cachedViewModel = (CardSlideViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // getOnClick is called with ViewModelFactory.placeholder(), and resolveValue turns its result
    // into a node.
    nodes[5] = LayoutFactory.resolveValue(cachedViewModel.getOnClick(ViewModelFactory.placeholder()));
    if (cachedViewModel == null) {
      Type type = resolveViewModelType();
      cachedViewModel = (CardSlideViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    nodes[6] = LayoutFactory.clickable(cachedViewModel.isClickable());
    nodes[7] = LayoutFactory.backgroundDrawable(Typography.iconBackground());
    nodes[8] = LayoutFactory.scaleType(ImageView.ScaleType.CENTER);
    if (cachedViewModel == null) {
      Type type = resolveViewModelType();
      cachedViewModel = (CardSlideViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The image source fills the last slot, and the full array then becomes the WebImageView node
    // that getLayout returns.
    nodes[9] = WebImageView.imageSource(cachedViewModel.getImage());
    return WebImageView.webImageView(nodes);
  }
}
