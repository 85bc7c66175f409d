/*
 * Static helpers that return spacing values and a text style; each call builds a new object, so
 * callers never share an instance.
 */
package com.google.android.apps.gmm.experiences.showtimes.layout;

import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Layouts;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.node.CompositeProperty;
import com.google.android.libraries.curvular.node.Node;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;

public final class ShowtimeStyles {
  /**
   * 24 is a whole number, so the value is 6145, the same as the large spacing in
   * ShowtimeSectionLayout.
   */
  public static com.google.android.libraries.curvular.j.aw getSpacingLarge() {
    return new DimensionValue(!DoubleMath
        .isMathematicalInteger((double) 24) ? (DoubleMath
        .roundToInt((double) 3072, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 17 :
        6145);
  }

  /**
   * Resolves to 4097, matching ShowtimeSectionLayout.SECTION_PADDING.
   */
  public static Dimension getSpacingMedium() {
    return new DimensionValue(!DoubleMath
        .isMathematicalInteger((double) 16) ? (DoubleMath
        .roundToInt((double) 2048, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 17 :
        4097);
  }

  /**
   * Same nodes as the theatre title style in ShowtimeGroupLayout; size 14 resolves to 3586.
   */
  public static CompositeProperty getTextStyle() {
    return new CompositeProperty(new Node[]{Layouts.fontFamily(Typography.regularTypeface), Layouts.textSize
        (new DimensionValue(!DoubleMath.isMathematicalInteger((double)
            14) ? (DoubleMath
            .roundToInt((double) 1792, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 18 :
            3586)), Layouts.textColor(AndroidResource.cachedColor(R
        .color.qu_black_alpha_87)), Layouts.textAlignment(5)});
  }
}
