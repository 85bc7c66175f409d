/*
 * Produces an empty full-width view with a fixed height of 2. PlacePhotoListGalleryLayout binds it
 * between thumbnails in its second column.
 */
package com.google.android.apps.gmm.cardui.layout;

import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;

public class ListSpacerLayout
  extends ViewModelBinder<ViewModel>
{
  public ListSpacerLayout() {}
  
  /**
   * Height 2.0 is whole, so the packed constant is 513 = 2 << 8 | 1. A fraction would take the
   * other branch, storing value * 128 with flags 0x11.
   */
  @Override
  protected final PropertyNode getLayout()
  {
    // Packed dimension: the value is shifted left by 8, the low byte holds the encoding flags.
    return LayoutFactory.viewBinder(LayoutFactory.layoutWidth(Integer.valueOf(-1)),
        LayoutFactory.fixedHeight((Dimension) new DimensionValue(!DoubleMath.isMathematicalInteger(2.0)
        ? (DoubleMath.roundToInt(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513)));
  }
}
