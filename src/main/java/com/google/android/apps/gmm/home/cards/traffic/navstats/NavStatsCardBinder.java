/*
 * Builds the navigation-stats home card as a tree of curvular layout nodes. The card has a header
 * row with a title and subtitle beside a car image, then a row of two stat columns split by a
 * vertical divider, then a "more stats" button. Every dimension is passed as a packed int. A whole
 * value v becomes (v << 8) | 1, or | 2 for text-size and line-spacing values. A fractional value
 * is stored as round(v * 128) in the upper bits with 0x11 or 0x12 in the low byte. The same model
 * action handles both a tap on the card body and a tap on the button.
 */
package com.google.android.apps.gmm.home.cards.traffic.navstats;

import android.widget.ImageView;

import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.mod.curvular.ModSpacing;
import com.google.android.apps.gmm.base.mod.views.ViewComponentFactory;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.drawables.IconDrawable;
import com.google.android.apps.gmm.home.cards.HomeCardLayouts2;
import com.google.android.apps.gmm.shared.picture.DefaultOptions;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;

import javax.annotation.Nullable;

public class NavStatsCardBinder extends ViewModelBinder<NavStatsCardModel> {
  @Override
  protected final PropertyNode getLayout() {
    // The bottom margin of 2.0 is whole, so the packed value is taken from the second branch: 2 <<
    // 8 | 1 = 513. The first branch would give round(256) << 8 | 0x11, since 256 is 2 × 128. The
    // title is capped at two lines and read from a fixed string resource.
    PropertyNode titleLayout = LayoutFactory.textViewBinder(
            LayoutFactory.layoutHeight(-2),
            LayoutFactory.layoutWidth(-2),
            LayoutFactory.layoutMarginBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(2.0)
                    ? (DoubleMath.roundToInt(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513)),
            LayoutFactory.textAlignment(5),
            LayoutFactory.textAppearance(AndroidResource.cachedTheme(R.style.TextAppearance_GoogleMaterial_SubtitleAlt1)),
            LayoutFactory.maxLines(2),
            LayoutFactory.textColor(AndroidResource.cachedColor(R.color.google_grey900)),
            LayoutFactory.textResource(R.string.NAVIGATION_STATS_CARD_TITLE));
    // The car image fills the header's height and has a fixed width of 88, packed as 88 << 8 | 1 =
    // 22529. It sits after the text column with a 16-unit start inset and is scaled to fit from
    // its start.
    PropertyNode imageBinder = LayoutFactory.imageViewBinder(
            LayoutFactory.layoutHeight(-1),
            LayoutFactory.layoutWidthSize((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(88.0)
                    ? (DoubleMath.roundToInt(11264.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 22529)),
            LayoutFactory.layoutMarginStart(ModSpacing.createInset16()),
            LayoutFactory.src(new IconDrawable(new Object[]{Integer.valueOf(R.raw.img_car_faceleft_navstats), DefaultOptions.DEFAULT}, R.raw.img_car_faceleft_navstats, DefaultOptions.DEFAULT)),
            LayoutFactory.gravity(8388661),
            LayoutFactory.layoutGravity(8388613),
            LayoutFactory.scaleType(ImageView.ScaleType.FIT_START));

    // The subtitle's packed values use low byte 2 instead of 1. Line spacing 2 becomes 2 << 8 | 2
    // = 514, and text size 14 becomes 14 << 8 | 2 = 3586.
    PropertyNode subTitleLayout = LayoutFactory.textViewBinder(
            LayoutFactory.layoutHeight(-2),
            LayoutFactory.layoutWidth(-2),
            LayoutFactory.textAlignment(5),
            LayoutFactory.lineSpacingPadding(new DimensionValue(!DoubleMath.isMathematicalInteger(2.0)
                    ? (DoubleMath.roundToInt(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 514), false),
            LayoutFactory.textAppearance(AndroidResource.cachedTheme(R.style.TextAppearance_GoogleMaterial_Body2)),
            LayoutFactory.textColor(AndroidResource.cachedColor(R.color.mod_grey650)),
            LayoutFactory.textSize(new DimensionValue(!DoubleMath.isMathematicalInteger(14.0)
                    ? (DoubleMath.roundToInt(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3586)),
            LayoutFactory.text(Integer.valueOf(R.string.NAVIGATION_STATS_CARD_SUBTITLE)));
    // The outer vertical layout carries the click action, the logging params and a top padding of
    // 15, packed as 15 << 8 | 1 = 3841. Inside it, the header row has end padding 20 (5121). The
    // title column takes weight 0.5 with start padding 20 (5121), and the image takes the rest of
    // the row. The stat row puts a 48-high divider (48 << 8 | 1 = 12289) between two columns.
    // Their margins mirror each other, 20/12 and 12/20, so the outer gaps are equal. The first
    // column's visibility follows isDetailsVisible, and the second column is always shown.
    return HomeCardLayouts2.buildCard(getViewModel(),
        LayoutFactory.linearLayoutBinder(
                LayoutFactory.layoutWidth(-1),
                LayoutFactory.layoutHeight(-2),
                LayoutFactory.orientation(1),
                Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS,
                        getViewModel().getCardStyle(),
                        NoOpBindingListener.noOpListener),
                LayoutFactory.background(Typography.primaryTextProperty()),
                LayoutFactory.onClick(getViewModel().getMoreStatsAction()),
                LayoutFactory.paddingTop(new DimensionValue(!DoubleMath.isMathematicalInteger(15.0)
                        ? (DoubleMath.roundToInt(1920.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3841)),
                LayoutFactory.linearLayoutBinder(
                        LayoutFactory.layoutWidth(-1),
                        LayoutFactory.layoutHeight(-1),
                        LayoutFactory.orientation(1),
                        LayoutFactory.linearLayoutBinder(
                                LayoutFactory.layoutWidth(-1),
                                LayoutFactory.layoutHeight(-2),
                                LayoutFactory.orientation(0),
                                LayoutFactory.paddingEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(20.0)
                                        ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121)),
                                LayoutFactory.linearLayoutBinder(
                                        LayoutFactory.layoutWidth(-1),
                                        LayoutFactory.layoutHeight(-2),
                                        LayoutFactory.orientation(1),
                                        LayoutFactory.paddingStart(new DimensionValue(!DoubleMath.isMathematicalInteger(20.0)
                                                ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121)),
                                        LayoutFactory.layoutWeight(Float.valueOf(0.5f)),
                                        titleLayout,
                                        subTitleLayout),
                                imageBinder),
                        LayoutFactory.linearLayoutBinder(
                                LayoutFactory.layoutWidth(-1),
                                LayoutFactory.layoutHeight(-2),
                                LayoutFactory.orientation(0),
                                LayoutFactory.padding(ModSpacing.createInset16()),
                                buildStatRow(getViewModel().getTimeInTrafficText(),
                                        getViewModel().getAverageSpeedText(),
                                        getViewModel().isDetailsVisible(),
                                        20,
                                        12),
                                LayoutFactory.styledGroup(R.layout.viewbinder_verticaldivider_internal,
                                        new Node[]{
                                                LayoutFactory.textColor(AndroidResource.cachedColor(R.color.google_grey200)),
                                                LayoutFactory.layoutHeightSize((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(48.0)
                                                        ? (DoubleMath.roundToInt(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289)),
                                                LayoutFactory.layoutGravity(16)}),
                                buildStatRow(getViewModel().getTotalTimeText(),
                                        getViewModel().getTripText().toString(),
                                        true,
                                        12,
                                        20))),
                ViewComponentFactory.buildButton(
                        Evaluators.resolveString(Integer.valueOf(R.string.NAVIGATION_STATS_MORE_STATS)),
                        getViewModel().getMoreStatsAction(),
                        getViewModel().getCardStyle())));
  }

  /**
   * Builds one stat column that shows `text` in large 36-size type (36 << 8 | 2 = 9218) above
   * `stat` in smaller 14-size type. The card's first call therefore shows the average speed as the
   * large value and the time in traffic as its label. For a start padding of 12, the value 12.0 is
   * whole and packs to 12 << 8 | 1 = 3072 | 1 = 3073. A null padding packs to 0 << 8 | 1 = 1.
   */
  private static PropertyNode buildStatRow(String stat, String text, Boolean isVisible, @Nullable Integer startPadding, @Nullable Integer endPadding) {
    // A missing margin counts as zero; whole values are encoded directly, others as fixed point.
    double startMargin;
    if (startPadding != null) {
      startMargin = startPadding.intValue();
    } else {
      startMargin = 0.0;
    }
    double endMargin;
    if (endPadding != null) {
      endMargin = endPadding.intValue();
    } else {
      endMargin = 0.0;
    }
    // A weight of 1.0 on each column makes the two columns share the row's width equally. Gravity
    // 17 is Android's center, so the two text lines are centered inside the column.
    return LayoutFactory.linearLayoutBinder(
            LayoutFactory.layoutWidth(-1),
            LayoutFactory.layoutHeight(-2),
            LayoutFactory.orientation(1),
            LayoutFactory.visibilityToggleVisible(isVisible),
            LayoutFactory.layoutWeight(Float.valueOf(1.0f)),
            LayoutFactory.layoutMarginStart(new DimensionValue(!DoubleMath.isMathematicalInteger(startMargin)
                    ? (DoubleMath.roundToInt(startMargin * 128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                    : ((int) startMargin & 0xffffff) << 8 | 1)),
            LayoutFactory.layoutMarginEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(endMargin)
                    ? (DoubleMath.roundToInt(endMargin * 128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                    : ((int) endMargin & 0xffffff) << 8 | 1)),
            LayoutFactory.gravity(17),
            LayoutFactory.textViewBinder(
                    LayoutFactory.layoutHeight(-2),
                    LayoutFactory.layoutWidth(-2),
                    LayoutFactory.textAlignment(4),
                    LayoutFactory.text(text),
                    LayoutFactory.textAppearance(AndroidResource.cachedTheme(R.style.TextAppearance_GoogleMaterial_Headline1)),
                    LayoutFactory.textColor(AndroidResource.cachedColor(R.color.google_grey900)),
                    LayoutFactory.textSize(new DimensionValue(!DoubleMath.isMathematicalInteger(36.0)
                            ? (DoubleMath.roundToInt(4608.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 9218))),
            LayoutFactory.textViewBinder(
                    LayoutFactory.layoutHeight(-2),
                    LayoutFactory.layoutWidth(-2),
                    LayoutFactory.textAlignment(5),
                    LayoutFactory.text(stat),
                    LayoutFactory.textAppearance(AndroidResource.cachedTheme(R.style.TextAppearance_GoogleMaterial_Subtitle2)),
                    LayoutFactory.gravity(17),
                    LayoutFactory.textColor(AndroidResource.cachedColor(R.color.mod_grey650)),
                    LayoutFactory.textSize(new DimensionValue(!DoubleMath.isMathematicalInteger(14.0)
                            ? (DoubleMath.roundToInt(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3586))));
  }
}
