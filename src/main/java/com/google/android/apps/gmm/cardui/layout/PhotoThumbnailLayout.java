/*
 * Builds one photo thumbnail: a frame with a dark background and a center-cropped web image taken
 * from the content view model's getContentView. Zero height with weight 1 makes thumbnails in a
 * vertical column share its height by weight. For example, two thumbnails alone in a 200-tall
 * column get 100 each.
 */
package com.google.android.apps.gmm.cardui.layout;

import android.widget.ImageView;

import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.gmm.cardui.viewmodel.CardContentViewModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * A layout for specifying a single photo thumbnail.
 */
public class PhotoThumbnailLayout extends ViewModelBinder<CardContentViewModel> {

  @Override
  protected final PropertyNode getLayout() {
    Node[] nodes = new Node[6];
    nodes[0] = LayoutFactory.layoutHeight(Integer.valueOf(0));
    nodes[1] = LayoutFactory.layoutWeight(Float.valueOf(1.0F));
    nodes[2] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
    nodes[3] = LayoutFactory.contentDescription(
        AndroidResource.cachedString(R.string.ACCESSIBILITY_PHOTO_GALLERY_THUMBNAIL));
    // The background color shows wherever the image is not drawn.
    nodes[4] = LayoutFactory.backgroundColor(AndroidResource.cachedColor(R.color.qu_grey_black_1000));
    Node[] imageNodes = new Node[2];
    // CENTER_CROP scales the image to cover the whole frame and crops the overflow rather than
    // leaving empty bands.
    imageNodes[0] = LayoutFactory.scaleType(ImageView.ScaleType.CENTER_CROP);
    // Lazily create the view model proxy the bindings are built against.
    if (viewModel == null) {
      Type type = getViewModelType();
      // The view model is created once from the declared type, so getContentView can be bound
      // before any real model is attached.
      viewModel = (CardContentViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    imageNodes[1] = WebImageView.webImage(viewModel.getContentView());
    nodes[5] = WebImageView.binder(imageNodes);
    return LayoutFactory.frameLayoutBinder(nodes);
  }
}
