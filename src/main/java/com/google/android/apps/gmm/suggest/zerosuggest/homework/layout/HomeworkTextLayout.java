/*
 * Lays out one HomeworkItem as suggest card content for HomeworkContainerLayout.
 * SuggestViewLayouts.buildCardContent receives the item's e() and f(), an end padding, and a
 * suggest row built from a() through d() with a false flag and a null last argument. It also gets
 * a width of 0 with weight 1.0, so items share the width by weight.
 */
package com.google.android.apps.gmm.suggest.zerosuggest.homework.layout;

import com.google.android.apps.gmm.suggest.views.SuggestViewLayouts;
import com.google.android.apps.gmm.suggest.zerosuggest.homework.items.HomeworkItem;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;

/**
 * Layout of individual {@linkplain HomeworkItem HomeworkItems}.
 */
public class HomeworkTextLayout extends ViewModelBinder<HomeworkItem> {
  protected HomeworkTextLayout() {
  }

  /**
   * 20.0 is a whole number, so the ternary yields 5121, which is 20 << 8 | 0x01 (5120 + 1), and
   * never the 2560 (20 × 128) branch.
   */
  @Override
  protected final PropertyNode getLayout() {
    // Whole dimensions pack as (value << 8 | 0x01), others as fixed point tagged 0x11.
    return SuggestViewLayouts
        .buildCardContent(getViewModel().e(),
            getViewModel().f(),
            LayoutFactory.paddingEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(20.0)
                ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121)),
            SuggestViewLayouts
                .buildSuggestRow(getViewModel().a(), getViewModel().b(),
                    getViewModel().c(), Boolean.valueOf(false),
                    getViewModel().d(), null),
            LayoutFactory.layoutWidth(0),
            LayoutFactory.layoutWeight(1.0F));
  }
}
