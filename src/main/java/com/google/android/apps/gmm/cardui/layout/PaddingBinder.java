/*
 * A fixed-width spacer bound to any view model, which CardContentBinder2 places once before and
 * once after the cards.
 */
package com.google.android.apps.gmm.cardui.layout;

import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;

/**
 * Binds the padding placed before and after the cards of a card list.
 */
public class PaddingBinder extends ViewModelBinder<ViewModel> {

  // 11dp as a complex dimension value.
  public static final Sizeable PADDING_SIZE =
      new DimensionValue(!DoubleMath.isMathematicalInteger(11.0)
          ? (DoubleMath.roundToInt(1408.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2817);

  @Override
  protected final PropertyNode getLayout() {
    // The width is PADDING_SIZE, 2817 = 11×256+1, the same value as the text block padding inside
    // each card. The height is -1.
    return LayoutFactory.viewBinder(
        LayoutFactory.layoutWidthDimension(PADDING_SIZE),
        LayoutFactory.layoutHeight(Integer.valueOf(-1))
    );
  }

}
