/*
 * Builds one card from a DetailsModel: a CardView whose width comes from
 * CardContentBinder2.SCALE_ADAPTER, holding a vertical column with an image on top and a padded
 * text block below. The text block reuses CardContentBinder2's static helpers for the title, for a
 * subtitle row with stars and caption, and for a row of two detail hints. Every value comes
 * through viewModel(), which creates a proxy of the binder's view model type on first use and
 * returns that same proxy for every later getter.
 */
package com.google.android.apps.gmm.cardui.layout;

import android.support.v7.widget.CardView;
import android.widget.ImageView;

import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.cardmodel.DetailsModel;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.android.libraries.curvular.v7support.CompatProperty;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Binds a single card: an image above a title, a rating row and two detail lines.
 *
 * <p>Dimensions are complex dimension values: whole numbers use the integer radix, other values
 * are rounded to a 16p7 fixed-point mantissa.
 */
public class CardViewBinder extends ViewModelBinder<DetailsModel> {

  /**
   * Dimensions follow the whole-number pattern of value×256+1: maximum elevation 4 (1025),
   * elevation 2 (513), image height 110 (28161), text block padding 11 (2817) and subtitle row
   * bottom margin 4 (1025). The card uses compat padding and the grey-white 1000 background color.
   */
  @Override
  protected final PropertyNode getLayout() {
    // The whole subtitle row, stars and caption included, is hidden when the subtitle is empty, so
    // the rating only appears next to a subtitle. The caption also has its own empty check inside
    // the row. The logging params, slots and click handler are set on the column that holds both
    // the image and the text, not on the image or the text alone.
    return new ViewTypeNode(CardView.class, new Node[] {
        LayoutFactory.layoutWidthProvider(
            CardContentBinder2.SCALE_ADAPTER),
        LayoutFactory.layoutHeight(Integer.valueOf(-1)),
        Evaluators.createExpression(
            CompatProperty.CARD_BACKGROUND_COLOR,
            AndroidResource.color(R.color.qu_grey_white_1000),
            NoOpBindingListener.noOpListener),
        Evaluators.createExpression(
            CompatProperty.USE_COMPAT_PADDING,
            Boolean.valueOf(true),
            NoOpBindingListener.noOpListener),
        Evaluators.createExpression(
            CompatProperty.MAX_CARD_ELEVATION,
            new DimensionValue(!DoubleMath.isMathematicalInteger(4.0)
                ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025),
            NoOpBindingListener.noOpListener),
        Evaluators.createExpression(
            CompatProperty.CARD_ELEVATION,
            new DimensionValue(!DoubleMath.isMathematicalInteger(2.0)
                ? (DoubleMath.roundToInt(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513),
            NoOpBindingListener.noOpListener),
        LayoutFactory.linearLayoutBinder(new Node[] {
            LayoutFactory.layoutWidth(Integer.valueOf(-1)),
            LayoutFactory.layoutHeight(Integer.valueOf(-1)),
            LayoutFactory.orientation(Integer.valueOf(1)),
            LayoutFactory.background(Typography.primaryTextProperty()),
            Evaluators.createExpression(
                ViewPropertyKey.UE3_PARAMS,
                viewModel().getLoggingParams(),
                NoOpBindingListener.noOpListener),
            LayoutFactory.displayedValues(viewModel().getSlots()),
            LayoutFactory.onClick(viewModel().getClickHandler()),
            WebImageView.webImageView(new Node[] {
                LayoutFactory.layoutWidth(Integer.valueOf(-1)),
                LayoutFactory.layoutHeightDimension(new DimensionValue(!DoubleMath.isMathematicalInteger(110.0)
                    ? (DoubleMath.roundToInt(14080.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 28161)),
                LayoutFactory.scaleType(ImageView.ScaleType.CENTER_CROP),
                WebImageView.imageSource(viewModel().getImage())}),
            LayoutFactory.linearLayoutBinder(new Node[] {
                LayoutFactory.layoutWidth(Integer.valueOf(-1)),
                LayoutFactory.layoutHeight(Integer.valueOf(-2)),
                LayoutFactory.orientation(Integer.valueOf(1)),
                LayoutFactory.padding(new DimensionValue(!DoubleMath.isMathematicalInteger(11.0)
                    ? (DoubleMath.roundToInt(1408.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2817)),
                CardContentBinder2.createTitle(viewModel().getTitle()),
                LayoutFactory.linearLayoutBinder(new Node[] {
                    LayoutFactory.visibilityToggleGone(Evaluators.isEmpty3(viewModel().getSubtitle())),
                    LayoutFactory.layoutWidth(Integer.valueOf(-1)),
                    LayoutFactory.layoutHeight(Integer.valueOf(-2)),
                    LayoutFactory.gravity(Integer.valueOf(16)),
                    LayoutFactory.orientation(Integer.valueOf(0)),
                    LayoutFactory.layoutMarginBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(4.0)
                        ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025)),
                    CardContentBinder2.createSubtitle(viewModel().getSubtitle()),
                    CardContentBinder2.createFiveStars(viewModel().getRating()),
                    CardContentBinder2.createCaption(viewModel().getCaption())}),
                LayoutFactory.linearLayoutBinder(new Node[] {
                    LayoutFactory.layoutWidth(Integer.valueOf(-1)),
                    LayoutFactory.layoutHeight(Integer.valueOf(-2)),
                    LayoutFactory.gravity(Integer.valueOf(16)),
                    LayoutFactory.orientation(Integer.valueOf(0)),
                    CardContentBinder2.createHint(viewModel().getDetailText()),
                    CardContentBinder2.createHint(viewModel().getSecondaryDetailText())})})})});
  }

  // Creates the view model on first use, from the binder's view model type.
  private DetailsModel viewModel() {
    // Only the first call builds the proxy; later calls return the cached one.
    if (cachedViewModel == null) {
      // A parameterized type is reduced to its raw class before proxying, since createProxy takes
      // a Class.
      Type type = getViewModelType();
      cachedViewModel = (DetailsModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    return cachedViewModel;
  }
}
