/*
 * Builds the view tree for one photo thumbnail: a web image that fills its parent and is
 * center-cropped. Its click listener, logging parameters and content description are all taken
 * from the thumbnail model's getters. getLayout makes a model instance once from the resolved
 * view-model type and passes it to the static buildItemLayout. Any caller holding a model can also
 * use buildItemLayout directly.
 */
package com.google.android.apps.gmm.photo.gallery.core.layout;

import android.widget.ImageView;

import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.gmm.photo.gallery.core.model.PhotoThumbnailModel;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.Placeholder;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.viewmodel.ViewModelFactory;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Layout for a single photo thumbnail image.
 */
public class PhotoThumbnailLayout extends ViewModelBinder<PhotoThumbnailModel> {

  /**
   * A single placeholder is shared by every thumbnail built here and passed to imageBinding.
   */
  private static final Placeholder placeholder = new Placeholder();

  @Override
  protected final PropertyNode getLayout() {
    // The model instance is created once per binder and kept in cachedViewModel. A parameterized
    // type is reduced to its raw class, since ViewModelFactory.create takes a class.
    if (cachedViewModel == null) {
      Type type = resolveViewModelType();
      if (type instanceof ParameterizedType) {
        ParameterizedType pType = (ParameterizedType) type;
        type = (Class<?>) pType.getRawType();
      }
      cachedViewModel = (PhotoThumbnailModel) ViewModelFactory.create((Class) type);
    }
    return buildItemLayout(cachedViewModel);
  }

  public static PropertyNode buildItemLayout(PhotoThumbnailModel thumbnailModel) {
    // Width and height of -1 make the image match its parent. Clickability follows isVisible(),
    // and the caption becomes the content description.
    return WebImageView.webImageView(
        LayoutFactory.layoutWidth(-1),
        LayoutFactory.layoutHeight(-1),
        WebImageView.webImage(thumbnailModel.getImage()),
        LayoutFactory.scaleType(ImageView.ScaleType.CENTER_CROP),
        LayoutFactory.onClick(thumbnailModel.getClickListener()),
        LayoutFactory.clickable(thumbnailModel.isVisible()),
        Evaluators.createExpression(
            ViewPropertyKey.UE3_PARAMS, thumbnailModel.getVisualElement(), NoOpBindingListener.INSTANCE),
        LayoutFactory.contentDescription(thumbnailModel.getCaption()),
        LayoutFactory.imageBinding(placeholder));
  }
}
