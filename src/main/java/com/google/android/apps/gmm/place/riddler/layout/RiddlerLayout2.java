/*
 * Builds a declarative binding tree for a question card. Cell grids for two to five answers come
 * first, then a star rating with a title, then a subtitle. getLayout picks the grid variant by
 * item count and, for four or five items, by orientation, and fills each cell through buildCell.
 * Every bound value is read from a view-model proxy that viewModel() creates once and caches.
 * starRatingParams supplies the logging params for the stars. dp and sp pack each literal size
 * into an int before it is wrapped in a DimensionValue.
 */
package com.google.android.apps.gmm.place.riddler.layout;

import android.text.TextUtils;
import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.layouts.FiveStarLayout;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.map.internal.style.TextStyle;
import com.google.android.apps.gmm.place.riddler.viewmodel.QuestionViewModel;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.Placeholder;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.common.base.Strings;
import com.google.common.logging.aq;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class RiddlerLayout2 extends ViewModelBinder<QuestionViewModel> {
  /**
   * The three public tags are passed to imageBinding in the two- and three-item grids: start for
   * the first cell, end for the second, span for the third.
   */
  public static final Placeholder startTag = new Placeholder();
  public static final Placeholder endTag = new Placeholder();
  public static final Placeholder spanTag = new Placeholder();
  /**
   * One tag per cell position, shared by the portrait and landscape variants of the four- and
   * five-item grids, so the same position binds the same image in either variant.
   */
  private static final Placeholder[] cellTags = {new Placeholder(), new Placeholder(), new Placeholder(), new Placeholder(), new Placeholder()};

  public RiddlerLayout2() {}

  @Override
  protected final PropertyNode getLayout() {
    // The root frame wraps its height but is at least 101dp tall, and fills the width. It stacks
    // the grid frame, the star-and-title column and the subtitle. Click handling follows
    // isEnabled, and the background tint follows the title color.
    return LayoutFactory.frameLayoutBinder(
        LayoutFactory.layoutHeight(Integer.valueOf(-2)),
        LayoutFactory.minHeight(new DimensionValue(dp(101.0))),
        LayoutFactory.layoutWidth(Integer.valueOf(-1)),
        LayoutFactory.background(AndroidResource.cachedColor(R.color.qu_grey_white_1000)),
        LayoutFactory.clickable(viewModel().isEnabled()),
        LayoutFactory.backgroundTint(viewModel().getTitleColor()),
        LayoutFactory.frameLayoutBinder(
            LayoutFactory.layoutHeight(viewModel().getContentHeight()),
            LayoutFactory.layoutMarginBottom(new DimensionValue(dp(12.0))),
            LayoutFactory.layoutMarginTop(new DimensionValue(dp(12.0))),
            LayoutFactory.linearLayoutBinder(
                LayoutFactory.visibilityToggleVisible(viewModel().isItemChecked(2)),
                buildCell(0, 0.32F, 12, 12, startTag),
                buildCell(1, 0.32F, 12, 12, endTag)),
            LayoutFactory.linearLayoutBinder(
                LayoutFactory.visibilityToggleVisible(viewModel().isItemChecked(3)),
                buildCell(0, 0.32F, 12, 6, startTag),
                buildCell(1, 0.32F, 6, 6, endTag),
                buildCell(2, 0.36F, 6, 12, spanTag)),
            LayoutFactory.linearLayoutBinder(
                LayoutFactory.visibilityToggleVisible(Evaluators.andPair(viewModel().isItemChecked(4), IS_PORTRAIT)),
                LayoutFactory.orientation(Integer.valueOf(1)),
                LayoutFactory.linearLayoutBinder(buildCell(0, 0.32F, 12, 12, cellTags[0]), buildCell(1, 0.32F, 12, 12, cellTags[1])),
                LayoutFactory.linearLayoutBinder(buildCell(2, 0.32F, 12, 12, cellTags[2]), buildCell(3, 0.32F, 12, 12, cellTags[3]))),
            LayoutFactory.linearLayoutBinder(
                LayoutFactory.visibilityToggleVisible(Evaluators.andPair(viewModel().isItemChecked(4), IS_LANDSCAPE)),
                LayoutFactory.orientation(Integer.valueOf(1)),
                LayoutFactory.linearLayoutBinder(buildCell(0, 0.32F, 12, 6, cellTags[0]), buildCell(1, 0.32F, 6, 6, cellTags[1]), buildCell(2, 0.32F, 6, 6, cellTags[2]),
                    buildCell(3, 0.32F, 6, 12, cellTags[3]))),
            LayoutFactory.linearLayoutBinder(
                LayoutFactory.visibilityToggleVisible(Evaluators.andPair(viewModel().isItemChecked(5), IS_PORTRAIT)),
                LayoutFactory.orientation(Integer.valueOf(1)),
                LayoutFactory.linearLayoutBinder(buildCell(0, 0.32F, 12, 6, cellTags[0]), buildCell(1, 0.32F, 6, 6, cellTags[1]), buildCell(2, 0.36F, 6, 12, cellTags[2])),
                LayoutFactory.linearLayoutBinder(buildCell(3, 0.32F, 12, 12, cellTags[3]), buildCell(4, 0.32F, 12, 12, cellTags[4]))),
            LayoutFactory.linearLayoutBinder(
                LayoutFactory.visibilityToggleVisible(Evaluators.andPair(viewModel().isItemChecked(5), IS_LANDSCAPE)),
                LayoutFactory.orientation(Integer.valueOf(1)),
                LayoutFactory.linearLayoutBinder(buildCell(0, 0.32F, 12, 6, cellTags[0]), buildCell(1, 0.32F, 6, 6, cellTags[1]), buildCell(2, 0.32F, 6, 6, cellTags[2]),
                    buildCell(3, 0.32F, 6, 6, cellTags[3]), buildCell(4, 0.32F, 6, 12, cellTags[4])))),
        LayoutFactory.linearLayoutBinder(
            LayoutFactory.visibilityToggleVisible(viewModel().isClickable()),
            LayoutFactory.orientation(Integer.valueOf(1)),
            Evaluators.selectExpression(
                Evaluators.and(new Boolean[]{IS_NOT_TABLET, IS_LANDSCAPE, Evaluators.orPair(viewModel().isClickable(), viewModel().isEnabled())}),
                LayoutFactory.paddingTop(new DimensionValue(dp(6.0))),
                LayoutFactory.paddingTop(new DimensionValue(dp(10.0)))),
            FiveStarLayout.createStarLayout(starRatingParams(), Float.valueOf(0.0F), viewModel().getStarStyle(ViewModelFactory.create())),
            LayoutFactory.textViewBinder(
                LayoutFactory.paddingBottom(new DimensionValue(dp(16.0))),
                LayoutFactory.paddingStart(new DimensionValue(dp(16.0))),
                LayoutFactory.paddingEnd(new DimensionValue(dp(16.0))),
                LayoutFactory.gravity(Integer.valueOf(1)),
                LayoutFactory.fontFamily(Typography.boldTypeface),
                LayoutFactory.text(viewModel().getTitle()))),
        LayoutFactory.textViewBinder(
            LayoutFactory.visibilityToggleVisible(viewModel().isEnabled()),
            LayoutFactory.paddingTop(new DimensionValue(dp(16.0))),
            LayoutFactory.paddingStart(new DimensionValue(dp(16.0))),
            LayoutFactory.paddingEnd(new DimensionValue(dp(16.0))),
            LayoutFactory.text(viewModel().getSubtitle())));
  }

  /**
   * Builds one vertical answer cell for a position. Zero width plus the given weight lets the
   * parent row share its width by weight. startMargin and endMargin set the cell's horizontal gap
   * from its neighbours. Every visibility, color, icon and text in the cell is looked up by
   * position, so the same view model serves all grid variants.
   */
  private final PropertyNode buildCell(int position, float weight, int startMargin, int endMargin, Placeholder buttonPlaceholder) {
    return LayoutFactory.linearLayoutBinder(
        LayoutFactory.visibilityToggleVisible(viewModel().isPositionVisible(Integer.valueOf(position))),
        LayoutFactory.orientation(Integer.valueOf(1)),
        LayoutFactory.layoutHeight(Integer.valueOf(-2)),
        LayoutFactory.layoutWidth(Integer.valueOf(0)),
        LayoutFactory.weight(Float.valueOf(weight)),
        LayoutFactory.layoutMarginTop(new DimensionValue(dp(12.0))),
        LayoutFactory.layoutMarginBottom(new DimensionValue(dp(12.0))),
        LayoutFactory.layoutMarginStart(new DimensionValue(dp(startMargin))),
        LayoutFactory.layoutMarginEnd(new DimensionValue(dp(endMargin))),
        Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, viewModel().getOverlayFor(Integer.valueOf(position)), NoOpBindingListener.noOpListener),
        LayoutFactory.backgroundTint(viewModel().getColorFor(Integer.valueOf(position))),
        LayoutFactory.background(viewModel().getBackground()),
        LayoutFactory.imageBinding(buttonPlaceholder),
        LayoutFactory.textViewBinder(
            LayoutFactory.visibilityToggleVisible(viewModel().isIndentedAt(Integer.valueOf(position))),
            LayoutFactory.height((Sizeable) new DimensionValue(dp(24.0))),
            LayoutFactory.layoutGravity(Integer.valueOf(1)),
            LayoutFactory.textColor(viewModel().getTintFor(Integer.valueOf(position))),
            LayoutFactory.textAlignment(Integer.valueOf(4)),
            LayoutFactory.textStyle(TextStyle.COLOR_KIND),
            LayoutFactory.text(viewModel().getHintFor(Integer.valueOf(position))),
            LayoutFactory.textSize(new DimensionValue(dp(18.0)))),
        LayoutFactory.imageViewBinder(
            LayoutFactory.visibilityToggleVisible(viewModel().isDividerShown(Integer.valueOf(position))),
            LayoutFactory.height((Sizeable) new DimensionValue(dp(24.0))),
            LayoutFactory.width((Sizeable) new DimensionValue(dp(24.0))),
            LayoutFactory.layoutGravity(Integer.valueOf(1)),
            LayoutFactory.scaleType(ImageView.ScaleType.CENTER_INSIDE),
            LayoutFactory.src(viewModel().getIconFor(Integer.valueOf(position)))),
        LayoutFactory.frameLayoutBinder(
            LayoutFactory.visibilityToggleVisible(viewModel().isBadgeShown(Integer.valueOf(position))),
            LayoutFactory.height((Sizeable) new DimensionValue(dp(24.0))),
            LayoutFactory.width((Sizeable) new DimensionValue(dp(24.0))),
            LayoutFactory.layoutGravity(Integer.valueOf(1)),
            LayoutFactory.scaleType(ImageView.ScaleType.CENTER_INSIDE)),
        LayoutFactory.textViewBinder(
            LayoutFactory.layoutMarginTop(new DimensionValue(dp(12.0))),
            Typography.buttonStyle(),
            LayoutFactory.textColor(viewModel().getTintFor(Integer.valueOf(position))),
            LayoutFactory.textAlignment(Integer.valueOf(4)),
            LayoutFactory.maxLines(Integer.valueOf(3)),
            Evaluators.selectExpression(viewModel().isToggled(IS_LANDSCAPE.booleanValue()),
                LayoutFactory.textSize(new DimensionValue(sp(10.0))),
                LayoutFactory.textSize(new DimensionValue(sp(14.0)))),
            LayoutFactory.ellipsize(TextUtils.TruncateAt.END),
            LayoutFactory.text(viewModel().getLabelFor(Integer.valueOf(position)))));
  }

  /** Lazily creates the view model proxy through which the bindings are described. */
  private QuestionViewModel viewModel() {
    // The proxy is built on first use and reused, so every binding in getLayout and buildCell
    // reads from one object.
    if (cachedViewModel == null) {
      Type type = resolveViewModelType();
      // proxyFor takes a Class, so a parameterized type is reduced to its raw class first.
      cachedViewModel = (QuestionViewModel) ViewModelFactory.proxyFor(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    return cachedViewModel;
  }

  /** Builds the UE3 params of the star rating and reports them when they identify nothing. */
  private static Ue3LoggingParams starRatingParams() {
    aq veType = aq.Ur;
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = veType;
    Ue3LoggingParams params = builder.build();
    // The error is logged only when serverEi and serverVed are both null or empty and clientLeafVe
    // is null. The params are returned in every case.
    if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed) && params.clientLeafVe == null) {
      Logger.logError("Attempted to build invalid UE3 params.");
    }
    return params;
  }

  /** Packs a dp value: whole values keep unit 1, others are stored in 1/128 steps with unit 0x11. */
  private static int dp(double value) {
    // For example, dp(12.0) is whole and gives (12 << 8) | 1 = 3073. dp(1.5) gives 1.5 × 128 = 192
    // and (192 << 8) | 0x11 = 49169. The 0xffffff mask keeps only the low 24 bits, so larger
    // values wrap. Every call in this class passes a whole number, so only the second branch runs
    // here.
    return !DoubleMath.isMathematicalInteger(value)
        ? (DoubleMath.roundToInt(value * 128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
        : ((int) value & 0xffffff) << 8 | 1;
  }

  /** Packs an sp value: whole values keep unit 2, others are stored in 1/128 steps with unit 0x12. */
  private static int sp(double value) {
    // Same layout as dp but with unit codes 2 and 0x12. For example, sp(14.0) gives (14 << 8) | 2
    // = 3586, and sp(10.0) gives 2562.
    return !DoubleMath.isMathematicalInteger(value)
        ? (DoubleMath.roundToInt(value * 128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12
        : ((int) value & 0xffffff) << 8 | 2;
  }
}
