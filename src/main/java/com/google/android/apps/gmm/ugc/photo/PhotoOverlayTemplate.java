/*
 * Builds a photo item with centered, clickable text over a translucent dark layer. The model's
 * image is read first, then four nodes are built: logging params, clickable, the click handler and
 * the overlay text view. PhotoItemLayout.wrapLayout receives the image and these nodes and
 * produces the final layout. viewModel is created from the binder's type argument before its first
 * read; later guards are skipped once it is set.
 */
package com.google.android.apps.gmm.ugc.photo;

import android.graphics.Color;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * A binder that builds a photo item with a clickable, centered text over a translucent dark
 * background.
 */
public class PhotoOverlayTemplate extends ViewModelBinder<PhotoOverlayModel>{

  @Override
  protected final PropertyNode getLayout() {
    // Lazily creates the view model from the binder's type argument.
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (PhotoOverlayModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Read before the nodes are built, then handed to wrapLayout as the image the overlay sits on.
    ImageModel backgroundImage = viewModel.image();
    
    Node[] nodeArray = new Node[4];
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (PhotoOverlayModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Ue3LoggingParams paramsValue = viewModel.ue3Params();
    nodeArray[0] = Evaluators.createExpression(
        ViewPropertyKey.UE3_PARAMS, paramsValue, NoOpBindingListener.noOpListener);
    nodeArray[1] = LayoutFactory.clickable(true);
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (PhotoOverlayModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    nodeArray[2] = LayoutFactory.resolveValue(viewModel.onClick());

    Node[] nodeArray2 = new Node[6];
    // The text view fills its parent in both directions, so the dark layer covers the whole item
    // and the text sits in its center.
    nodeArray2[0] = LayoutFactory.layoutWidth(-1);
    nodeArray2[1] = LayoutFactory.layoutHeight(-1);
    nodeArray2[2] = LayoutFactory.gravity(17);
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (PhotoOverlayModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    nodeArray2[3] = LayoutFactory.text(viewModel.text());
    nodeArray2[4] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_grey_white_1000));
    // Alpha 128 out of 255 makes the gray about half opaque, so the photo shows through beneath
    // the text.
    nodeArray2[5] = LayoutFactory.backgroundColor(Color.argb(128, 64, 64, 64));
    
    nodeArray[3] = LayoutFactory.textViewBinder(nodeArray2);
    
    // Image and nodes are combined by wrapLayout; the text view is the last of the four nodes.
    return PhotoItemLayout.wrapLayout(backgroundImage, nodeArray);
  }
}
