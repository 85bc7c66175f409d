/*
 * Builds the view tree for a single horizontal major-event card whose sizes depend on a
 * CardLayoutType. In order along the row, getLayout places the text content from
 * MajorEventCardLayout, then a small logo used only when there is no image, then the image itself.
 * The image sits in a rounded frame for vertical-list sub cards and is a fixed-width strip
 * otherwise. The card background comes from grey200OnWhite when the view model has no background
 * color and otherwise from MajorEventCardStyleProvider, which calls createCardStyle. All bindings
 * read one view model created lazily by viewModel().
 */
package com.google.android.apps.gmm.majorevents.cards.layout;

import android.widget.ImageView;

import com.google.android.apps.gmm.base.components.Backgrounds;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.linear.RoundedFrameLayout;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.gmm.majorevents.cards.layouts.CardLayoutSpec;
import com.google.android.apps.gmm.majorevents.cards.model.CardDetails;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.viewmodel.ViewModelFactory;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * The layout for a single major event card.
 */
public class MajorEventCardLayout2 extends ViewModelBinder<CardDetails> {

  /**
   * Chooses the vertical padding and margins and the image frame in getLayout, is passed on to
   * MajorEventCardLayout, and is also given to the superclass constructor.
   */
  private final CardLayoutType layoutType;
  /**
   * Its card method wraps the row; the UE3 params binding, click listener and disabled state are
   * then added to the node that card returns.
   */
  private final CardLayoutSpec model;

  public MajorEventCardLayout2(CardLayoutSpec model, CardLayoutType cardLayoutType) {
    super(model, cardLayoutType);
    this.model = model;
    this.layoutType = cardLayoutType;
  }

  /**
   * Vertical spacing is CardStyles.SPACING except for VERTICAL_LIST_SUB_CARD, which uses a packed
   * 8 (8 << 8 | 1 = 2049); it pads the content include and sets the logo's top and bottom margins.
   * Each size literal is a whole number, so isMathematicalInteger is true and every ternary yields
   * its packed constant, for example 36 gives 36 << 8 | 1 = 9217 for the square logo.
   */
  @Override
  protected final PropertyNode getLayout() {
    // Dimension values are packed: whole numbers as (value << 8 | 1), others as fixed point.
    Dimension verticalSpacing =
        this.layoutType != CardLayoutType.VERTICAL_LIST_SUB_CARD
            ? CardStyles.SPACING
            : new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
                ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049);

    CardLayoutSpec cardLayoutSpec = this.model;
    // The logo needs a null image and a non-null logo while the image needs a non-null image, so
    // at most one of the two is ever visible. For a vertical-list sub card the image fills a 56 by
    // 72 rounded frame with an 8 corner radius, a start margin of 24 and top and bottom margins of
    // 18; otherwise it is 66 wide and matches the row's height. Both forms then get the
    // image-visibility rule, an end margin of CardStyles.SPACING and gravity 8388629, which is
    // Gravity.END | Gravity.CENTER_VERTICAL.
    return (PropertyNode) cardLayoutSpec
        .card(
            LayoutFactory.linearLayout(
                LayoutFactory.layoutDirection(3),
                LayoutFactory.layoutHeight(-2),
                LayoutFactory.layoutWidth(-1),
                LayoutFactory.orientation(0),
                LayoutFactory.minHeight(Dimensions.fabSize()),
                Evaluators.ifElse(
                    Evaluators.not(Evaluators.isNotNull(viewModel().getBackgroundColor())),
                    LayoutFactory.background(Backgrounds.grey200OnWhite),
                    LayoutFactory.backgroundFrom(MajorEventCardStyleProvider.INSTANCE)),
                LayoutFactory.layoutWeight(Float.valueOf(1.0f)),
                LayoutFactory.contentDescription(viewModel().getContentDescription()),
                LayoutFactory
                    .include(
                        new MajorEventCardLayout(this.layoutType), viewModel(),

                        LayoutFactory.gravity(16),
                        LayoutFactory.paddingStart(CardStyles.SPACING),
                        LayoutFactory.paddingEnd(CardStyles.SPACING),
                        LayoutFactory.paddingTop(verticalSpacing),
                        LayoutFactory.paddingBottom(verticalSpacing)),
                WebImageView.webImageView(

                    LayoutFactory.visible(
                        Evaluators.and(
                            Evaluators.not(Evaluators.isNotNull(viewModel().getImage())),
                            Evaluators.isNotNull(viewModel().getLogo()))),
                    LayoutFactory.layoutDirection(3),
                    LayoutFactory.width((Sizeable)
                        new DimensionValue(!DoubleMath.isMathematicalInteger(36.0)
                            ? (DoubleMath.roundToInt(4608.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 9217)),
                    LayoutFactory.height((Sizeable)
                        new DimensionValue(!DoubleMath.isMathematicalInteger(36.0)
                            ? (DoubleMath.roundToInt(4608.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 9217)),
                    LayoutFactory.marginTop(verticalSpacing),
                    LayoutFactory.marginBottom(verticalSpacing),
                    LayoutFactory.marginStart(CardStyles.SPACING),
                    LayoutFactory.gravity(16),
                    LayoutFactory.scaleType(ImageView.ScaleType.FIT_CENTER),
                    WebImageView.webImage(viewModel().getLogo())),
                (this.layoutType == CardLayoutType.VERTICAL_LIST_SUB_CARD
                    ? RoundedFrameLayout
                        .roundedFrameLayout(
                            LayoutFactory.layoutWeight(Float.valueOf(0.0f)),
                            LayoutFactory
                                .width((Sizeable)
                                    new DimensionValue(!DoubleMath.isMathematicalInteger(56.0)
                                        ? (DoubleMath.roundToInt(7168.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 14337)),
                            LayoutFactory
                                .height((Sizeable)
                                    new DimensionValue(!DoubleMath.isMathematicalInteger(72.0)
                                        ? (DoubleMath.roundToInt(9216.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 18433)),
                            LayoutFactory
                                .marginStart(
                                    new DimensionValue(!DoubleMath.isMathematicalInteger(24.0)
                                        ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145)),
                            LayoutFactory
                                .marginTop(
                                    new DimensionValue(!DoubleMath.isMathematicalInteger(18.0)
                                        ? (DoubleMath.roundToInt(2304.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4609)),
                            LayoutFactory
                                .marginBottom(
                                    new DimensionValue(!DoubleMath.isMathematicalInteger(18.0)
                                        ? (DoubleMath.roundToInt(2304.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4609)),
                            RoundedFrameLayout
                                .cornerRadius(new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
                                    ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049)),
                            buildImage()
                                .addAll(
                                    LayoutFactory.layoutWidth(-1),
                                    LayoutFactory.layoutHeight(-1)))
                    : (PropertyNode) buildImage()
                        .addAll(
                            LayoutFactory
                                .width((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(66.0)
                                    ? (DoubleMath.roundToInt(8448.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 16897)),
                            LayoutFactory.layoutHeight(-1)))
                    .addAll(
                        LayoutFactory.visible(Evaluators.isNotNull(viewModel().getImage())),
                        LayoutFactory.layoutDirection(3),
                        LayoutFactory.marginEnd(CardStyles.SPACING),
                        LayoutFactory.gravity(Integer.valueOf(8388629)))))
        .addAll(
            Evaluators.bind(ViewPropertyKey.UE3_PARAMS, viewModel().getUe3Params(),
                NoOpBindingListener.INSTANCE),
            LayoutFactory.onClick(viewModel().getClickListener()),
            LayoutFactory.disabled(
                Evaluators.not(Evaluators.isNotNull(viewModel().getClickListener()))));
  }

  /**
   * Returns a new center-cropped image node bound to getImage; callers add width and height, and
   * getLayout's ternary calls it from only one branch per layout.
   */
  private PropertyNode buildImage() {
    return WebImageView.webImageView(
        LayoutFactory.scaleType(ImageView.ScaleType.CENTER_CROP),
        WebImageView.webImage(viewModel().getImage()));
  }

  /** Returns the bound view model, creating it from the binder's type argument on first use. */
  private CardDetails viewModel() {
    // Reusing the stored instance makes every binding in getLayout refer to the same view model.
    if (this.viewModel == null) {
      Type type = getViewModelType();
      // Takes the raw class when the type argument is generic, since a ParameterizedType cannot be
      // cast to Class.
      this.viewModel = (CardDetails) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class<?>) ((ParameterizedType) type).getRawType() : (Class<?>) type);
    }
    return this.viewModel;
  }

  /**
   * Reached through MajorEventCardStyleProvider, which getLayout picks only when
   * getBackgroundColor is non-null; the same color is passed as both arguments of plainBackground.
   */
  static DrawableValue createCardStyle(CardDetails viewModel) {
    return Backgrounds.plainBackground(viewModel.getBackgroundColor(), viewModel.getBackgroundColor());
  }
}
