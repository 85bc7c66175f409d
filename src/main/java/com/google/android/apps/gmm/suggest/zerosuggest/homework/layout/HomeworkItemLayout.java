/*
 * Lays out one HomeworkItem as a row: a circular image built by
 * SuggestCardLayouts.circularImageLayout, then a column of two single-line, ellipsized text views,
 * each with a day and a night color. getLayout reads the bound item through getViewModel() several
 * times. It uses e() for the click handler, f() for the UE3 parameters, a() and b() for the image,
 * c() for the first text and d() for the second, so the whole tree is built from one HomeworkItem.
 */
package com.google.android.apps.gmm.suggest.zerosuggest.homework.layout;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.daynight.DayNightColor;
import com.google.android.apps.gmm.suggest.zerosuggest.homework.items.HomeworkItem;
import com.google.android.apps.gmm.suggest.zerosuggest.layout.SuggestCardLayouts;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;

/**
 * Layout of individual {@linkplain HomeworkItem HomeworkItems}.
 */
public class HomeworkItemLayout extends ViewModelBinder<HomeworkItem> {
  /**
   * Protected, so only this package and subclasses can create the binder. HomeworkCardLayout
   * creates a new instance on every call to populateLayoutListAdapter.
   */
  protected HomeworkItemLayout() {
  }

  /**
   * 60.0 and 2.0 are whole numbers, so isMathematicalInteger returns true and each ternary picks
   * its constant. The minimum height gets 15361, which is 60 << 8 | 0x01 (15360 + 1). The second
   * text's top margin gets 513, which is 2 << 8 | 0x01. The fixed-point branches, 7680 (60 × 128)
   * and 256 (2 × 128), are never taken. A width of 0 with weight 1.0 lets sibling items split
   * their parent's width by weight. The image gets a mediumSize end margin, which keeps it apart
   * from the text column.
   */
  @Override
  protected final PropertyNode getLayout() {
    // Whole dimensions pack as (value << 8 | 0x01), others as fixed point tagged 0x11.
    return LayoutFactory.linearLayoutBinder(LayoutFactory.layoutHeight(-2), LayoutFactory
        .layoutWidth(0), LayoutFactory.layoutWeight(1.0F),
        LayoutFactory.minHeight(new DimensionValue(!DoubleMath.isMathematicalInteger(60.0)
            ? (DoubleMath.roundToInt(7680.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 15361)),
        LayoutFactory.layoutDirection(3),
        LayoutFactory.gravity(16),
        LayoutFactory.background(Typography.primaryTextProperty()),
        Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS,
            getViewModel().f(),
            NoOpBindingListener.noOpListener),
        LayoutFactory.onClick(getViewModel().e()),
        SuggestCardLayouts.circularImageLayout
            (getViewModel().a(), getViewModel().b(),
                LayoutFactory.layoutMarginEnd(Dimensions.mediumSize())),
        LayoutFactory.linearLayoutBinder(LayoutFactory.orientation(1),
            LayoutFactory.gravity(16), LayoutFactory.layoutWidth(-1),
            LayoutFactory.textViewBinder
                (Typography.singleLineEllipsisStyle(), Typography.subheadStyle(),
                    LayoutFactory.includeFontPadding(false), LayoutFactory.textAlignment(5),
                    LayoutFactory.textColor(new DayNightColor
                          (AndroidResource.cachedColor
                               (R.color.qu_black_alpha_87),
                              AndroidResource.cachedColor
                                  (R.color.qu_grey_white_1000))),
                    LayoutFactory.text(getViewModel().c())),
            LayoutFactory.textViewBinder(
                LayoutFactory.src(Evaluators.isEmptyText(getViewModel().d())),
                LayoutFactory.layoutMarginTop(new DimensionValue(!DoubleMath.isMathematicalInteger(2.0)
                    ? (DoubleMath.roundToInt(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513)),
                Typography.singleLineEllipsisStyle(), Typography.body1Style(),
                LayoutFactory.includeFontPadding(false), LayoutFactory
                    .textAlignment(5),
                LayoutFactory.textColor(
                    new DayNightColor(AndroidResource.cachedColor
                        (R.color.qu_black_alpha_54), AndroidResource.
                        cachedColor(R.color.qu_grey_500))),
                LayoutFactory.text(getViewModel().d()))));
  }
}
