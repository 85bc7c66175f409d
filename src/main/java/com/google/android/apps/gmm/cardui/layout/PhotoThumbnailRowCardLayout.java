/*
 * Builds a padded vertical card for a photo gallery. It is a clickable container carrying logging
 * parameters, and its single placeholder is filled with the thumbnail row followed by the caption
 * header. getLayout reads getLoggingParams, getAction and isClickable from the shared viewModel
 * field, which is created from the binder's view model type on first use.
 * populateLayoutListAdapter supplies the children for the LayoutBinding with index 0. It ignores
 * the offset, so each call adds both child layouts.
 */
package com.google.android.apps.gmm.cardui.layout;

import android.content.Context;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.cardui.viewmodel.CardPhotoGalleryViewModel;
import com.google.android.apps.gmm.photo.gallery.core.layout.PhotoThumbnailRowLayout;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * A vertical layout showing a row of photo thumbnails followed by a caption.
 */
public class PhotoThumbnailRowCardLayout extends ViewModelBinder {
  @Override
  protected final PropertyNode getLayout() {
    Node[] nodes = new Node[10];
    nodes[0] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
    nodes[1] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
    // Dimensions are packed as (value << 8 | 0x01) for whole values, else (value * 128 << 8 | 0x11).
    nodes[2] = LayoutFactory.padding((Object) new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
        ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
    // Padding of 16 packs to 16 << 8 | 0x01 = 4097 on all sides, and orientation 1 stacks the
    // children vertically.
    nodes[3] = LayoutFactory.orientation(Integer.valueOf(1));
    nodes[4] = LayoutFactory.buttonBinder(Typography.primaryTextProperty());
    // Lazily create the view model proxy the bindings are built against.
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The UE3 logging parameters are bound to the view under ViewPropertyKey.UE3_PARAMS, with a
    // listener that does nothing on binding.
    Ue3LoggingParams loggingParams = ((CardPhotoGalleryViewModel) viewModel).getLoggingParams();
    nodes[5] = Evaluators.bind(ViewPropertyKey.UE3_PARAMS, loggingParams, NoOpBindingListener.INSTANCE);
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The click handler is the gallery's action for the default key; whether the view is clickable
    // follows isClickable.
    nodes[6] = LayoutFactory.clickAction(((CardPhotoGalleryViewModel) viewModel)
        .getAction(ViewModelFactory.defaultKey()));
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    nodes[7] = LayoutFactory.clickable(((CardPhotoGalleryViewModel) viewModel).isClickable());
    // This uses the same accessibility string as each single thumbnail.
    nodes[8] = LayoutFactory.contentDescription(
        AndroidResource.cachedString(R.string.ACCESSIBILITY_PHOTO_GALLERY_THUMBNAIL));
    // This is the only placeholder, index 0; its contents come from populateLayoutListAdapter.
    nodes[9] = LayoutFactory.numberPickerBinder(new LayoutBinding(this, 0));
    return LayoutFactory.linearLayoutBinder(nodes);
  }

  @Override
  protected final void populateLayoutListAdapter(
      int offset, ViewModel viewModel, Context context, BindingContext2 bindingSpecs) {
    // The cast requires a CardPhotoGalleryViewModel and throws ClassCastException for any other
    // model.
    CardPhotoGalleryViewModel galleryViewModel = (CardPhotoGalleryViewModel) viewModel;
    // The photos are added first, so the thumbnail row comes before the caption in the vertical
    // layout. PhotoThumbnailRowLayout is bound to the getPhotos list.
    bindingSpecs.addLayout(new PhotoThumbnailRowLayout(), galleryViewModel.getPhotos());
    CardHeaderLayout headerLayout = new CardHeaderLayout();
    if (galleryViewModel == null) {
      throw new NullPointerException(String.valueOf("Null viewModel provided"));
    }
    // The header is bound to this same gallery view model, so the caption and its color come from
    // the card that holds the photos.
    BindingSpec spec = LayoutFactory.bindingSpec(headerLayout, galleryViewModel);
    bindingSpecs.specs.add(spec);
  }
}
