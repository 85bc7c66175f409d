/*
 * Builds a text view that shows a gallery card's caption. The view collapses when there is no
 * caption and takes its text color from the view model when one is given. getLayout creates the
 * shared viewModel from the binder's declared type on first need, then reads getCaption and
 * getCaptionColor from it. PhotoThumbnailRowCardLayout places this view after its thumbnail row,
 * bound to the same gallery view model.
 */
package com.google.android.apps.gmm.cardui.layout;

import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.cardui.viewmodel.CardPhotoGalleryViewModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.nodes.Attribute;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * A text view showing the caption of a photo gallery card.
 */
public class CardHeaderLayout extends ViewModelBinder<CardPhotoGalleryViewModel> {

  @Override
  protected final PropertyNode getLayout() {
    // 1025 is 4 << 8 | 0x01, the same packed value written literally for the start margin; here it
    // is used for the end margin.
    int encodedMargin = 1025;
    Node[] nodes = new Node[11];
    // Lazily create the view model proxy the bindings are built against.
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (CardPhotoGalleryViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The view is gone when getCaption is null or empty, so its margins take no space either.
    nodes[0] = LayoutFactory.visibilityToggleGone(Evaluators.isNullOrEmpty(viewModel.getCaption()));
    nodes[1] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
    nodes[2] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
    // Dimensions are packed as (value << 8 | 0x01) for whole values, else (value * 128 << 8 | 0x11).
    nodes[3] = LayoutFactory.layoutMarginStart(new DimensionValue(!DoubleMath.isMathematicalInteger(4.0)
        ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025));
    nodes[4] = LayoutFactory.layoutMarginEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(4.0)
        ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : encodedMargin));
    // The top margin of 16 packs to 16 << 8 | 0x01 = 4097 and the bottom margin of 2 to 513. All
    // four margins use the whole-number constant because each value is integral.
    nodes[5] = LayoutFactory.layoutMarginTop(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
        ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
    nodes[6] = LayoutFactory.layoutMarginBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(2.0)
        ? (DoubleMath.roundToInt(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513));
    nodes[7] = Typography.body1Style();
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (CardPhotoGalleryViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // A null or empty getCaptionColor falls back to the black-alpha-54 resource color. Otherwise
    // the caption color value itself is bound as the text color.
    Boolean captionColorMissing = Evaluators.isNullOrEmpty(viewModel.getCaptionColor());
    Attribute defaultTextColor = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_black_alpha_54));
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (CardPhotoGalleryViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    nodes[8] = Evaluators.selectExpression(captionColorMissing, defaultTextColor,
        LayoutFactory.textColor(viewModel.getCaptionColor()));
    nodes[9] = LayoutFactory.textAlignment(5);
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (CardPhotoGalleryViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The caption is read through the same viewModel that decided visibility, so an empty caption
    // never reaches a visible view.
    nodes[10] = LayoutFactory.text(viewModel.getCaption());
    return LayoutFactory.textViewBinder(nodes);
  }
}
