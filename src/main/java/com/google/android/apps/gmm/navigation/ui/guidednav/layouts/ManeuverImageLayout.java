/*
 * Builds the maneuver-image node for the guided-navigation panel: one f_2 node for
 * ManeuverImageView whose spacing and size come from ManeuverPanelLayout's public dimension
 * constants. It binds the maneuver icon from the view model and sets a fixed white color.
 * viewModel() resolves the view model lazily and caches it in the inherited u_3 field, and a()
 * reads it while building the node.
 */
package com.google.android.apps.gmm.navigation.ui.guidednav.layouts;

import com.google.android.apps.gmm.navigation.ui.guidednav.viewmodels.ManeuverViewModel;
import com.google.android.apps.gmm.navigation.ui.guidednav.views.ManeuverImageView;
import com.google.android.apps.gmm.navigation.ui.guidednav.views.NavViewBindings;
import com.google.android.apps.gmm.navigation.ui.guidednav.views.NavViewProperty;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.v;
import com.google.android.libraries.curvular.node.f_2;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.b_2;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

class ManeuverImageLayout extends bs<ManeuverViewModel> {
  // Resolves the view model from the binder's type argument on first use.
  private ManeuverViewModel viewModel() {
    // u_3 is inherited and shared by every call here, so once it is set the lookup is skipped and
    // the same instance is returned.
    if (u_3 == null) {
      Type type = b();
      // A ParameterizedType is not a Class, so its raw type is unwrapped first; a plain Class is
      // cast directly.
      u_3 = (ManeuverViewModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    return u_3;
  }

  @Override
  protected final h_2 a() {
    // The one maneuverSize constant feeds both v.g and v.h, so changing it changes both. The af
    // casts are checked at run time against constants declared as aw.
    return new f_2(
        ManeuverImageView.class,
        new m[] {
            v.a((af) ManeuverPanelLayout.maneuverImageStart),
            v.b((af) ManeuverPanelLayout.maneuverImageEnd),
            v.j(ManeuverPanelLayout.maneuverMarginTop),
            v.g(ManeuverPanelLayout.maneuverSize),
            v.h(ManeuverPanelLayout.maneuverSize),
            v.t(Integer.valueOf(17)),
            cm.a(NavViewProperty.MANEUVER, viewModel().getRouteIconModel(), NavViewBindings.NAV_VIEW_BINDER),
            cm.a(
                NavViewProperty.MANEUVER_COLOR, b_2.a(R.color.gmm_white), NavViewBindings.NAV_VIEW_BINDER)});
  }
}
