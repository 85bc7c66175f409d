/*
 * Builds the maneuver label for the guided-navigation panel: one SqueezedLabelView node whose
 * size, margin and text sizes come from ManeuverPanelLayout's public constants. The label uses the
 * emphasis typeface and a white color, and its text is bound from the view model's maneuver label.
 */
package com.google.android.apps.gmm.navigation.ui.guidednav.layouts;

import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.views.squeezedlabel.SqueezedLabelView;
import com.google.android.apps.gmm.navigation.ui.guidednav.viewmodels.ManeuverViewModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.a_2;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.v;
import com.google.android.libraries.curvular.node.f_2;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.b_2;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

class SqueezedLabelLayout extends bs<ManeuverViewModel> {
  // Resolves the view model from the binder's type argument on first use.
  private ManeuverViewModel viewModel() {
    // Once u_3 is non-null the check is skipped, so the same ManeuverViewModel backs the binding
    // in a().
    if (u_3 == null) {
      Type type = b();
      // A ParameterizedType is not a Class, so its raw type is unwrapped; a plain Class is cast
      // directly.
      u_3 = (ManeuverViewModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    return u_3;
  }

  @Override
  protected final h_2 a() {
    // This shares iconSize, iconMargin and the subtitle sizes with the subtitle label in
    // ManeuverPanelLayout, so editing those constants changes both labels. It differs from that
    // label in v.t(80), v.X(4) and having no truncation setting. Both text sizes are 12.0, packed
    // as 3074.
    return new f_2(
        SqueezedLabelView.class,
        new m[] {
            v.B(Integer.valueOf(-2)),
            v.g(ManeuverPanelLayout.iconSize),
            v.h(ManeuverPanelLayout.iconSize),
            v.e(ManeuverPanelLayout.iconMargin),
            v.t(Integer.valueOf(80)),
            v.X(4),
            cm.a(
                ViewPropertyKey.DESIRED_TEXT_SIZE,
                ManeuverPanelLayout.subtitleTextSize,
                a_2.e),
            cm.a(
                ViewPropertyKey.MIN_TEXT_SIZE,
                ManeuverPanelLayout.subtitleMinTextSize,
                a_2.e),
            v.a(Typography.emphasisTypeface),
            v.L(Boolean.valueOf(true)),
            v.c(b_2.a(R.color.qu_grey_white_1000)),
            v.d(viewModel().getManeuverLabel())});
  }
}
