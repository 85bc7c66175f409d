/*
 * Draws one badge: a circular progress ring with the badge image inside it and an optional caption
 * below, all read from a BadgeDetail. getLayout declares a vertical LinearLayout that carries the
 * badge's background, UE3 logging params and padding. Inside it, a FrameLayout stacks a
 * ProgressCircleView under a WebImageView, followed by the caption TextView. Of the constructor
 * values, visible shows the caption, and the three dimensions set the frame size, the caption
 * width and the outer padding. BadgeListLayout creates one instance per shown badge.
 */
package com.google.android.apps.gmm.badges.layout;

import android.graphics.Paint;
import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.badges.model.BadgeDetail;
import com.google.android.apps.gmm.badges.view.ProgressCircleProperty;
import com.google.android.apps.gmm.badges.view.ProgressCircleView;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingMode;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorSpec;
import com.google.android.libraries.curvular.drawable.ColorValue;
import com.google.android.libraries.curvular.drawable.ConstantLayoutSize;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableFactory;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.OvalShapeSpec;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;

/**
 * Typed on BadgeDetail, so getViewModel() needs no cast here.
 */
public class BadgeProgressLayout extends ViewModelBinder<BadgeDetail> {
  /**
   * Shows or hides the caption; the ring and image render either way.
   */
  private final boolean visible;
  /**
   * Size of the circular frame, and through matchParent also of the ring and image inside it.
   */
  private final Dimension backgroundBinding;
  /**
   * Width of the caption, so long titles wrap at this width, up to three lines.
   */
  private final Dimension foregroundBinding;
  /**
   * Padding of the outer layout around the ring and caption.
   */
  private final Dimension contentBinding;

  public BadgeProgressLayout(boolean visible, Dimension backgroundBinding, Dimension foregroundBinding, Dimension contentBinding) {
    super(visible, backgroundBinding, foregroundBinding, contentBinding);
    this.visible = visible;
    this.backgroundBinding = backgroundBinding;
    this.foregroundBinding = foregroundBinding;
    this.contentBinding = contentBinding;
  }

  /**
   * Used twice: as the ring's stroke width and as the image's padding, so the image is inset by
   * exactly the ring's width. Because 2.0 is a whole number, the literal 513 is used.
   */
  private static final DimensionValue arcWidth = new DimensionValue(!DoubleMath.isMathematicalInteger(2.0)
      ? (DoubleMath.roundToInt(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513);

  /**
   * The progress ratio comes from getRating() and the arc color from getImage(). The arc
   * background and center colors are fixed resources.
   */
  @Override
  protected final PropertyNode getLayout() {
    // isVisible() switches the frame between weightSum 30 with a grey oval fill and weightSum 0
    // with a fully transparent ColorValue. isEnabled() leaves the image untinted or tints it with
    // the fixed color 0xFFDBDBDB. The ProgressCircleView is added to the FrameLayout before the
    // WebImageView, so the image draws on top of the ring.
    return LayoutFactory.linearLayoutBinder(
        LayoutFactory.orientation(1),
        LayoutFactory.layoutSize(ConstantLayoutSize.wrapContent),
        LayoutFactory.padding((Object) contentBinding),
        LayoutFactory.resolveValue(getViewModel().getBackground()),
        LayoutFactory.gravity(1),
        Evaluators.<Ue3LoggingParams>createExpression(
            ViewPropertyKey.UE3_PARAMS, getViewModel().getActionType(), BindingMode.DEFAULT),
        LayoutFactory.clipChildren(false),
        LayoutFactory.clipToPadding(false),

        LayoutFactory.frameLayoutBinder(
            LayoutFactory.layoutSize((Sizeable) backgroundBinding),
            LayoutFactory.contentDescription((CharSequence) getViewModel().getDescription()),
            LayoutFactory.clipChildren(false),
            LayoutFactory.clipToPadding(false),
            Evaluators.selectNode(
                getViewModel().isVisible(),
                LayoutFactory.weightSum((Number) Integer.valueOf(30)),
                LayoutFactory.weightSum((Number) Integer.valueOf(0))),
            Evaluators.selectNode(
                getViewModel().isVisible(),
                LayoutFactory.backgroundDrawable(
                    DrawableFactory.shapeDrawable(
                        new OvalShapeSpec(new Object[0]), AndroidResource.cachedColor(R.color.qu_grey_200),
                        Paint.Style.FILL, null)),
                LayoutFactory.backgroundDrawable((DrawableValue) new ColorValue(0x00000000))),
            new ViewTypeNode(ProgressCircleView.class,
                LayoutFactory.layoutSize(ConstantLayoutSize.matchParent),
                Evaluators.<Float>createExpression(ProgressCircleProperty.PROGRESS_RATIO,
                    getViewModel().getRating(), BindingMode.DEFAULT),
                Evaluators.<DimensionValue>createExpression(
                    ProgressCircleProperty.ARC_WIDTH, arcWidth, BindingMode.DEFAULT),
                Evaluators.<ColorSpec>createExpression(ProgressCircleProperty.ARC_COLOR,
                    getViewModel().getImage(), BindingMode.DEFAULT),
                Evaluators.<ColorSpec>createExpression(ProgressCircleProperty.ARC_BACKGROUND_COLOR,
                    AndroidResource.cachedColor(R.color.qu_grey_200), BindingMode.DEFAULT),
                Evaluators.<ColorSpec>createExpression(ProgressCircleProperty.CENTER_COLOR,
                    AndroidResource.cachedColor(R.color.qu_grey_white_1000), BindingMode.DEFAULT)),
            WebImageView.webImageView(
                LayoutFactory.layoutSize(ConstantLayoutSize.matchParent),
                LayoutFactory.padding((Object) arcWidth),
                LayoutFactory.scaleType(ImageView.ScaleType.FIT_CENTER),
                WebImageView.imageSource(getViewModel().getIconView()),
                Evaluators.selectNode(
                    getViewModel().isEnabled(),
                    LayoutFactory.noTint(),
                    LayoutFactory.tint(new ColorValue(0xFFDBDBDB))))),

        LayoutFactory.textViewBinder(
            LayoutFactory
                .visibilityToggleVisible(Boolean.valueOf(visible)),
            LayoutFactory.layoutWidth((Sizeable) foregroundBinding),
            LayoutFactory.layoutHeight(ConstantLayoutSize.wrapContent),
            LayoutFactory.layoutMarginTop(new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
                ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049)),
            LayoutFactory.maxLines(Integer.valueOf(3)), // max 3 lines
            LayoutFactory.textAlignment(4), // center text
            Typography.captionStyle(),
            LayoutFactory.textSize(new DimensionValue(!DoubleMath.isMathematicalInteger(11.0)
                ? (DoubleMath.roundToInt(1408.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 2818)),
            LayoutFactory.text(getViewModel().getTitle())));
  }
}
