/*
 * Static factories for the dimensions, drawables and text styles of the experience details
 * screens, built from curvular types. Every size passes through dp, which packs a number into the
 * integer that j.a_2 wraps. The two card specs also lazily create a shared FullBleedCardStyle
 * instance as a side effect.
 */
package com.google.android.apps.gmm.experiences.details.common;

import com.google.android.apps.maps.R;
import com.google.android.apps.gmm.base.style.FullBleedCardStyle;
import com.google.android.apps.gmm.base.bindings.EmptyBinding;
import com.google.android.libraries.curvular.node.l;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.drawable.aw;
import com.google.android.libraries.curvular.drawable.b_2;
import com.google.android.libraries.curvular.drawable.w;
import com.google.android.libraries.curvular.v;

import java.math.RoundingMode;

public final class ExperienceDetailsStyles {

  static {
    // Builds an 8dp dimension that is not stored.
    dp(8);
  }

  /** Encodes a dp size: whole numbers directly, fractions scaled by 128. */
  private static com.google.android.libraries.curvular.j.a_2 dp(double value) {
    // Whole values take the second branch, so dp(8) gives (8 << 8) | 1 = 2049. A fractional value
    // such as 1.5 is scaled and rounded half-even to 192, giving (192 << 8) | 0x11 = 49169. Both
    // branches keep only the low 24 bits before shifting, so larger inputs wrap.
    return new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(value)
        ? (com.google.common.o.a_2.a(value * 128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
        : ((int) value & 0xffffff) << 8 | 1);
  }

  /**
   * Creates the disabled FullBleedCardStyle on the first call and reuses it after that. It returns
   * a w whose first, second and fourth sizes are seed dp and whose third is fixed at 48 dp.
   */
  public static aw getTintedSpec(int seed) {
    if (FullBleedCardStyle.disabledInstance == null) {
      FullBleedCardStyle.disabledInstance = new FullBleedCardStyle(false);
    }
    return new w(dp(seed), dp(seed), dp(48), dp(seed));
  }

  /**
   * Builds the same spec as getTintedSpec; only the FullBleedCardStyle instance it ensures
   * differs, and here it is the enabled one.
   */
  public static aw getOutlinedSpec(int seed) {
    if (FullBleedCardStyle.enabledInstance == null) {
      FullBleedCardStyle.enabledInstance = new FullBleedCardStyle(true);
    }
    return new w(dp(seed), dp(seed), dp(48), dp(seed));
  }

  public static com.google.android.libraries.curvular.node.Node getDividerSpec() {
    return v.a(EmptyBinding.create(
        b_2.a(R.color.qu_grey_white_1000),
        b_2.a(R.color.google_grey100),
        dp(0),
        dp(1),
        dp(0),
        dp(1)
    ));
  }
  /**
   * Each text style combines a Material text appearance, a color resource and the same v.X(5)
   * entry; getBodyTextStyleNoColor leaves the color out.
   */
  public static l getBodyTextStyle() {
    return new l(new m[] {
        v.a(b_2.e(R.style.TextAppearance_GoogleMaterial_Body2)),
        v.c(b_2.a(R.color.google_grey800)),
        v.X(5)
    });
  }
  public static l getSubtitleStyle() {
    return new l(new m[] {
        v.a(b_2.e(R.style.TextAppearance_GoogleMaterial_Subtitle2)),
        v.c(b_2.a(R.color.google_grey900)),
        v.X(5)
    });
  }
  public static l getHeadlineStyle() {
    return new l(new m[] {
        v.a(b_2.e(R.style.TextAppearance_GoogleMaterial_Headline5)),
        v.c(b_2.a(R.color.google_grey900)),
        v.X(5)
    });
  }
  public static l getBodyTextStyleNoColor() {
    return new l(new m[] {
        v.a(b_2.e(R.style.TextAppearance_GoogleMaterial_Body2)),
        v.X(5)
    });
  }

  public static l getSubtitleAltStyle() {
    return new l(new m[] {
        v.a(b_2.e(R.style.TextAppearance_GoogleMaterial_SubtitleAlt1)),
        v.c(b_2.a(R.color.google_grey900)),
        v.X(5)
    });
  }

  public static l getCaptionStyle() {
    return new l(new m[] {
        v.a(b_2.e(R.style.TextAppearance_GoogleMaterial_Caption)),
        v.c(b_2.a(R.color.google_grey800)),
        v.X(5)
    });
  }

  public static l getBodyTextMutedStyle() {
    return new l(new m[] {
        v.a(b_2.e(R.style.TextAppearance_GoogleMaterial_Body2)),
        v.c(b_2.a(R.color.mod_grey650)),
        v.X(5)
    });
  }
}
