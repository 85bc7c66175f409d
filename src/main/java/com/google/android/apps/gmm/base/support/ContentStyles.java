package com.google.android.apps.gmm.base.support;

import android.text.TextUtils;
import android.widget.ImageView;

import com.google.android.apps.gmm.base.cardmodel.ViewHolderItem;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.styles.AppStyleConfig;
import com.google.android.apps.gmm.base.styles.FullBleedCardStyle;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Placeholder;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewProperties;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.OrientedDimen;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.drawable.SumDimension;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;

/**
 * A view model binder whose layout is a row holding an icon, a column of two text lines, a footer
 * view, an action container and an overflow icon. Subclasses may override emptyStyle() and fill
 * the style placeholders.
 *
 * @param <T>  the type of the view model that will be bound to this binder.
 */
public class ContentStyles<T extends ViewHolderItem> extends ViewModelBinder<T> {

  /** Key for the style applied to the leading icon. */
  public static final Placeholder iconStyleKey = new Placeholder();
  /** Key for the style applied to the first line of text. */
  public static final Placeholder secondaryTextStyleKey = new Placeholder();
  /** Key for the style applied to the root layout. */
  public static final Placeholder titleStyleKey = new Placeholder();
  /** Key for the style applied to the column holding both lines of text. */
  public static final Placeholder subtitleStyleKey = new Placeholder();
  /** Key for the style applied to the second line of text. */
  public static final Placeholder labelStyleKey = new Placeholder();
  /** Key for the style applied to the action container. */
  public static final Placeholder actionStyleKey = new Placeholder();
  /** Key to style the overflow icon. */
  public static final Placeholder overflowIconStyleKey = new Placeholder();
  /** Key for the style applied to the footer view. */
  public static final Placeholder footerStyleKey = new Placeholder();

  /**
   * A key that the default layout does not apply.
   */
  public static final Placeholder defaultStyleKey = new Placeholder();

  /**
   * Placeholder handed to emptyStyle().
   */
  private static final Placeholder containerStyleKey = new Placeholder();

  /**
   * Returns a centered image node of fab size, extended by the specified params.
   */
  public static PropertyNode buildLayoutSpec(Node... params) {
    // The fixed size, padding, margin, background and CENTER scale type are set first. The
    // caller's params are then added through withProperties.
    return ViewProperties.imageView(
        ViewProperties.width((Sizeable) Dimensions.fabSize()),
        ViewProperties.height((Sizeable) Dimensions.fabSize()),
        ViewProperties.minSize(dim(12)),
        ViewProperties.padding(new OrientedDimen(dim(4), dim(4), dim(8), dim(8))),
        ViewProperties.margin(new OrientedDimen(dim(4), dim(4), dim(8), dim(8))),
        ViewProperties.background(Typography.dividerProperty()),
        ViewProperties.scaleType(ImageView.ScaleType.CENTER))
        .withProperties(params);
  }

  /**
   * Packs a size in density-independent units into a dimension value: whole numbers are stored
   * directly, fractional ones in 1/128 steps.
   */
  private static DimensionValue dim(double dp) {
    // Worked numbers: dim(4) gives (4 << 8) | 0x01 = 1025, and dim(4.5) gives 4.5 * 128 = 576,
    // then (576 << 8) | 0x11 = 147473. The 24-bit mask keeps the scaled value from overflowing the
    // shift, and HALF_EVEN rounds exact halves to the even step.
    return new DimensionValue(!DoubleMath.isMathematicalInteger(dp)
        ? (DoubleMath.roundToInt(dp * 128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
        : ((int) dp) << 8 | 0x01);
  }

  /**
   * Layout for the different possiblities.
   */
  @Override
  protected final PropertyNode getLayout() {
    // The shared full-bleed instances are created on the first layout build, and every later call
    // reuses them.
    if (FullBleedCardStyle.trueInstance == null) {
      FullBleedCardStyle.trueInstance = new FullBleedCardStyle(true);
    }
    // Each padding side is the full-bleed dimension plus a fixed dp amount: 4dp for the first two
    // sides and 12dp for the other two.
    Dimension[] trueSmall = {FullBleedCardStyle.trueInstance, dim(4)};
    SumDimension trueSmallSum = new SumDimension(trueSmall, trueSmall);
    Dimension[] trueLarge = {FullBleedCardStyle.trueInstance, dim(12)};
    SumDimension trueLargeSum = new SumDimension(trueLarge, trueLarge);
    OrientedDimen truePadding =
        new OrientedDimen(trueSmallSum, trueSmallSum, trueLargeSum, trueLargeSum);
    // This is the same construction as above, built from the false instance. It feeds the root
    // margin instead of its padding.
    if (FullBleedCardStyle.falseInstance == null) {
      FullBleedCardStyle.falseInstance = new FullBleedCardStyle(false);
    }
    Dimension[] falseSmall = {FullBleedCardStyle.falseInstance, dim(4)};
    SumDimension falseSmallSum = new SumDimension(falseSmall, falseSmall);
    Dimension[] falseLarge = {FullBleedCardStyle.falseInstance, dim(12)};
    SumDimension falseLargeSum = new SumDimension(falseLarge, falseLarge);
    OrientedDimen falsePadding =
        new OrientedDimen(falseSmallSum, falseSmallSum, falseLargeSum, falseLargeSum);
    // The min-height value must exist before the root node below reads it.
    if (AppStyleConfig.falseInstance == null) {
      AppStyleConfig.falseInstance = new AppStyleConfig(false);
    }
    // The children appear in the row in this order: icon, optional emptyStyle node, text column,
    // footer, actions, then overflow. Reordering these arguments moves the views on screen. Inside
    // this call, layoutHeight -2 and layoutWidth -1 are WRAP_CONTENT and MATCH_PARENT, and gravity
    // 16 is CENTER_VERTICAL. The text column uses width 0 with weight 1, so it takes whatever
    // width the fixed-size siblings leave. Both text lines stop at 5 lines and ellipsize at the
    // end.
    return ViewProperties.linearLayout(
        ViewProperties.style(titleStyleKey),
        ViewProperties.layoutHeight(Integer.valueOf(-2)),
        ViewProperties.layoutWidth(Integer.valueOf(-1)),
        ViewProperties.gravity(Integer.valueOf(16)),
        ViewProperties.paddingRelative(truePadding),
        ViewProperties.marginRelative(falsePadding),
        ViewProperties.minHeight(AppStyleConfig.falseInstance),
        buildLayoutSpec(
            ViewProperties.marginStart(dim(8)),
            ViewProperties.style(iconStyleKey)),
        emptyStyle(ViewProperties.style(containerStyleKey)),
        ViewProperties.linearLayout(
            ViewProperties.paddingTop(dim(12)),
            ViewProperties.paddingBottom(dim(16)),
            ViewProperties.paddingEnd(dim(16)),
            ViewProperties.orientation(Integer.valueOf(1)),
            ViewProperties.layoutWidth(Integer.valueOf(0)),
            ViewProperties.layoutWeight(Float.valueOf(1.0F)),
            ViewProperties.style(subtitleStyleKey),
            (PropertyNode) ViewProperties.textView(
                Typography.body1Style(),
                ViewProperties.ellipsize(TextUtils.TruncateAt.END),
                ViewProperties.textColor(AndroidResource.color(R.color.qu_grey_white_1000)),
                ViewProperties.maxLines(Integer.valueOf(5))
                ).withProperties(ViewProperties.style(secondaryTextStyleKey)),
            (PropertyNode) ViewProperties.textView(
                ViewProperties.ellipsize(TextUtils.TruncateAt.END),
                Typography.body2Style(),
                ViewProperties.textColor(AndroidResource.color(R.color.qu_grey_white_1000)),
                ViewProperties.maxLines(Integer.valueOf(5))
                ).withProperties(ViewProperties.style(labelStyleKey))
            ),
        ViewProperties.view(
            Typography.footerText(),
            ViewProperties.marginEnd(dim(12)),
            ViewProperties.marginStart(dim(12)),
            ViewProperties.style(footerStyleKey)
            ),
        ViewProperties.linearLayout(
            ViewProperties.style(actionStyleKey),
            ViewProperties.orientation(Integer.valueOf(0)),
            ViewProperties.padding(new OrientedDimen(dim(4), dim(4), dim(8), dim(8))),
            ViewProperties.margin(new OrientedDimen(dim(4), dim(4), dim(8), dim(8)))
            ),
        buildLayoutSpec(
            ViewProperties.style(overflowIconStyleKey),
            ViewProperties.imageResource(Integer.valueOf(R.drawable.ic_qu_appbar_overflow)),
            ViewProperties.contentDescription(
                AndroidResource.string(R.string.ACCESSIBILITY_OVERFLOW_MENU)),
            ViewProperties.colorFilter(AndroidResource.color(R.color.qu_grey_white_1000))
            )
        );
  }

  /**
   * Property placed between the icon and the text column; adds nothing unless overridden.
   */
  public Node emptyStyle(Node... values) {
    // Node.NONE adds nothing, so by default the icon sits directly beside the text column. An
    // override receives the style bound to containerStyleKey.
    return Node.NONE;
  }
}
