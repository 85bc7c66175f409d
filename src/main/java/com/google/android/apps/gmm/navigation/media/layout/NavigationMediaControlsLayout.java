/*
 * Builds a media card whose child passes MediaBrowserLayout.controlBarHeight to both v.a and v.b.
 * The child has a day/night grey background and runs the animator given at construction.
 */
package com.google.android.apps.gmm.navigation.media.layout;

import com.google.android.apps.gmm.base.views.daynight.DayNightColor;
import com.google.android.apps.gmm.navigation.media.model.MediaCard;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.c_2;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.b_2;
import com.google.android.libraries.curvular.v;

import java.math.RoundingMode;

/**
 * Media card frame sized by the media browser dimensions, with a day/night background.
 */
class NavigationMediaControlsLayout extends bs<MediaCard> {
  private final c_2 fadeInAnimation;

  public NavigationMediaControlsLayout(c_2 fadeInAnimation) {
    // The animator goes to the superclass and also into the field read by a().
    super(fadeInAnimation);
    this.fadeInAnimation = fadeInAnimation;
  }

  @Override
  protected final h_2 a() {
    // Each encoded size uses the literal when a(...) returns true for the value. Otherwise the
    // rounded value is masked to 24 bits, shifted left 8 and ORed with 0x11, so 3072 gives 786449.
    // The literals equal (24 << 8) | 1 and (109 << 8) | 1.
    return v.e(
        // Dimensions of 24 and 109, encoded as a whole number or as a fixed-point value.
        v.e(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(24.0)
            ? (com.google.common.o.a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145)),
        v.a((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(109.0)
            ? (com.google.common.o.a_2.a(13952.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 27905)),
        v.j(
        v.t(1),
        v.a((af) MediaBrowserLayout.controlBarHeight),
        v.b((af) MediaBrowserLayout.controlBarHeight),
        v.a(new DayNightColor(
            b_2.a(R.color.qu_grey_300),
            b_2.a(R.color.qu_grey_800))),
        v.a(fadeInAnimation)));
  }
}
