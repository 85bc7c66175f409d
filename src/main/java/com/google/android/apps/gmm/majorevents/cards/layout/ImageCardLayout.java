/*
 * Builds the view tree for an image-backed major-event card from a CardDetails view model.
 * getLayout stacks two frames inside the card wrapper. The first holds a background image under a
 * main image, each full size and shown only when its source is non-null. The second has a gradient
 * background toward the card color and holds the image overlay, the event details and the card
 * content. Every binding reads the same lazily created view model through viewModel(), and the
 * whole card takes the click listener and is disabled when that listener is null.
 */
package com.google.android.apps.gmm.majorevents.cards.layout;

import android.widget.ImageView;

import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.gmm.majorevents.cards.layouts.CardLayoutSpec;
import com.google.android.apps.gmm.majorevents.cards.model.CardDetails;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.ColorValue;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.GradientColorsModifier;
import com.google.android.libraries.curvular.drawable.GradientDrawableSpec;
import com.google.android.libraries.curvular.drawable.GradientModifier;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ValueProvider;
import com.google.android.libraries.curvular.viewmodel.ViewModelFactory;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * A layout container for card images.
 */
public class ImageCardLayout extends ViewModelBinder<CardDetails> {
  // Packed dimension value of 16.
  private static final Dimension overlayPadding = new DimensionValue(
      !DoubleMath.isMathematicalInteger(16.0)
          ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097);

  /**
   * Forwarded to MajorEventCardContentLayout, which sits at the bottom-start of the overlay frame,
   * and also given to the superclass constructor together with the model.
   */
  private final boolean hasOverlay;
  /**
   * getLayout passes both frames and the UE3 params binding to this object's card method, then
   * adds click handling to the node it returns.
   */
  private final CardLayoutSpec model;

  public ImageCardLayout(CardLayoutSpec model, boolean hasOverlay) {
    super(model, Boolean.valueOf(hasOverlay));
    this.model = model;
    this.hasOverlay = hasOverlay;
  }

  /**
   * FrameLayout draws its children in order, so the second frame, with its gradient and text, is
   * drawn over the two images of the first.
   */
  @Override
  protected final PropertyNode getLayout() {
    CardLayoutSpec cardLayoutSpec = this.model;
    return (PropertyNode) cardLayoutSpec
        .card(
            Evaluators.bind(ViewPropertyKey.UE3_PARAMS, viewModel().getUe3Params(),
                NoOpBindingListener.INSTANCE),
            LayoutFactory.frameLayout(
                LayoutFactory.layoutWidth(-1),
                LayoutFactory.layoutHeight(-1),
                WebImageView.webImageView(
                    LayoutFactory.visible(Evaluators.isNotNull(viewModel().getBackgroundImage())),
                    LayoutFactory.layoutWidth(-1),
                    LayoutFactory.layoutHeight(-1),
                    LayoutFactory.scaleType(ImageView.ScaleType.CENTER_CROP),
                    WebImageView.webImage(viewModel().getBackgroundImage())),
                WebImageView.webImageView(
                    LayoutFactory.visible(Evaluators.isNotNull(viewModel().getImage())),
                    LayoutFactory.layoutWidth(-1),
                    LayoutFactory.layoutHeight(-1),
                    LayoutFactory.scaleType(ImageView.ScaleType.CENTER_CROP),
                    WebImageView.webImage(viewModel().getImage()))),
            LayoutFactory.frameLayout(
                LayoutFactory.layoutWidth(-1),
                LayoutFactory.layoutHeight(-1),
                LayoutFactory.backgroundFrom(
                    (ValueProvider<CardDetails, DrawableValue>) (cardDetails, context) -> {
                      // A null background color falls back to a fixed ARGB constant, so the
                      // gradient is always built.
                      ColorValue2 color = cardDetails.getBackgroundColor();
                      int argb;
                      if (color != null) {
                        argb = color.getColor(context);
                      } else {
                        argb = -1291845632;
                      }
                      // Keeping only the low 24 bits lets each stop below reuse the same RGB with
                      // its own alpha placed in the top byte.
                      int rgb = 0xffffff & argb;
                      // Gradient that fades in the card color from fully transparent.
                      ColorValue2[] colors = new ColorValue2[6];
                      // The first two stops are fully transparent, so the upper part of the frame
                      // leaves the images uncovered.
                      colors[0] = new ColorValue(0);
                      colors[1] = new ColorValue(0);
                      // The unsigned shift yields an alpha from 0 to 255 even when argb is
                      // negative, as the fallback constant is.
                      double alpha = argb >>> 24;
                      // Stops 2 to 4 scale the alpha by 0.85/4, 2/4 and 3/4, with Math.round
                      // rounding halves up; for an alpha of 200 they get 43 (from 42.5), 100 and
                      // 150, and stop 5 keeps the full 200.
                      colors[2] = new ColorValue((int) Math.round(0.85 * alpha / 4.0) << 24 | rgb);
                      colors[3] = new ColorValue((int) Math.round((alpha + alpha) / 4.0) << 24 | rgb);
                      colors[4] = new ColorValue((int) Math.round(3.0 * alpha / 4.0) << 24 | rgb);
                      colors[5] = new ColorValue(rgb | (int) Math.round(alpha) << 24);
                      // The same colors array is passed as both arguments of
                      // GradientColorsModifier.
                      return new GradientDrawableSpec(
                          new GradientModifier[] {new GradientColorsModifier(colors, colors)});
                    }),
                LayoutFactory.frameLayout(
                    LayoutFactory.visible(viewModel().isImageOverlayShown()),
                    LayoutFactory.embed(new MajorEventImageLayout(), viewModel().getImageOverlay())),
                LayoutFactory.frameLayout(
                    LayoutFactory.hidden(viewModel().isImageOverlayShown()),
                    LayoutFactory.embed(new ImageCardLayout2(), viewModel().getImageOverlay())),
                LayoutFactory.frameLayout(
                    LayoutFactory.paddingStart(overlayPadding),
                    LayoutFactory.paddingEnd(overlayPadding),
                    LayoutFactory.paddingTop(overlayPadding),
                    LayoutFactory.paddingBottom(overlayPadding),
                    LayoutFactory.embed(new EventCardLayout(), viewModel().getEventDetails()),
                    LayoutFactory.include(
                        new MajorEventCardContentLayout(this.hasOverlay),
                        viewModel(),

                        LayoutFactory.gravity(8388691),
                        LayoutFactory.layoutGravity(8388691)))))
        .addAll(
            LayoutFactory.onClick(viewModel().getClickListener()),
            LayoutFactory.disabled(
                Evaluators.not(Evaluators.isNotNull(viewModel().getClickListener()))));
  }

  /** Returns the bound view model, creating it from the binder's type argument on first use. */
  private CardDetails viewModel() {
    // Created only on the first call; later calls from getLayout return the stored instance, so
    // all bindings read one view model.
    if (this.viewModel == null) {
      Type type = getViewModelType();
      // A generic view-model type arrives as a ParameterizedType, which is not a Class, so its raw
      // class is taken before ViewModelFactory.create.
      this.viewModel = (CardDetails) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class<?>) ((ParameterizedType) type).getRawType() : (Class<?>) type);
    }
    return this.viewModel;
  }
}
