/*
 * Holds a shared accent color and a helper for caption-styled text rows tinted with it, used for
 * the start and end time error rows.
 */
package com.google.android.apps.gmm.ugc.events.layouts;

import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.cm;

/**
 * Helper methods for creating views for layouts.
 */
public final class EventLayoutHelper {

  /**
   * Resolved once from qu_vanilla_red_500 and shared by every row that createLabeledRow builds.
   */
  public static final com.google.android.libraries.curvular.j.v accentColor =
      com.google.android.libraries.curvular.j.b_2.a(R.color.qu_vanilla_red_500);

  /**
   * text goes in twice, wrapped by cm.a for v.r and raw for v.d. Caller properties are appended
   * after the built-in ones by .a(properties), and an empty varargs adds none.
   */
  public static com.google.android.libraries.curvular.f.h_2 createLabeledRow(
      String text, com.google.android.libraries.curvular.f.m... properties) {
    return com.google.android.libraries.curvular.v.z(
        com.google.android.libraries.curvular.v.r(cm.a(text)),
        com.google.android.libraries.curvular.v.B(Integer.valueOf(-1)),
        com.google.android.libraries.curvular.v.r(Integer.valueOf(-2)),
        com.google.android.libraries.curvular.v.d(text),
        Typography.captionStyle(),
        com.google.android.libraries.curvular.v.c(
            accentColor)).a(properties);
  }

}
