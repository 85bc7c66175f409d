/*
 * Builds text style nodes for transit details, each pairing a size dimension, a colour and a
 * typeface from Typography. The three sizes are resolved once into static fields and shared by
 * every call, while the colour values are built on each call. largeTitleStyle alone uses the alpha
 * 87 black and the medium typeface; the other three use alpha 54 and the regular typeface.
 */
package com.google.android.apps.gmm.directions.transitdetails.layout.styles;

import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.node.l;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.drawable.ae;
import com.google.android.libraries.curvular.drawable.b_2;
import com.google.android.libraries.curvular.v;

/**
 * Predefined text styles for transit details.
 */
public final class TransitTextStyles {
  private static final ae largeTitleSize =
          b_2.b(R.dimen.directions_transit_large_title_text_size);
  private static final ae mediumTitleSize =
          b_2.b(R.dimen.directions_transit_medium_title_text_size);
  private static final ae mediumTextSize =
          b_2.b(R.dimen.directions_transit_medium_text_size);

  public static l largeTitleStyle() {
    return new l(new m[] {
            v.A(largeTitleSize),
            v.c(b_2.a(
                    R.color.qu_black_alpha_87)),
            v.a(Typography.mediumTypeface)
    });
  }

  public static l mediumTitleStyle() {
    return new l(new m[] {
        v.A(mediumTitleSize),
        v.c(b_2.a(
            R.color.qu_black_alpha_54)),
        v.a(Typography.regularTypeface)
    });
  }

  public static l mediumTextStyle() {
    return new l(new m[] {
        v.A(mediumTextSize),
        v.c(b_2.a(
            R.color.qu_black_alpha_54)),
        v.a(Typography.regularTypeface)
    });
  }

  /**
   * Looks up the same dimension as mediumTextSize again instead of using the field, so it matches
   * mediumTextStyle in all three values.
   */
  public static l captionTextStyle() {
    return new l(new m[] {
        v.A(b_2.b(R.dimen.directions_transit_medium_text_size)),
        v.c(b_2.a(
            R.color.qu_black_alpha_54)),
        v.a(Typography.regularTypeface)
    });
  }
}
