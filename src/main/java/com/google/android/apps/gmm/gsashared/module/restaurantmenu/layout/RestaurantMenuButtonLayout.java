/*
 * Builds the view tree for one restaurant-menu tab button: a rounded shape with fixed corner
 * dimensions around a text node that shows the tab's title. The constructor's highlighted flag,
 * together with the tab's selected state, decides which colour resources the text uses, and the
 * same flag is also handed to the superclass.
 */
package com.google.android.apps.gmm.gsashared.module.restaurantmenu.layout;

import com.google.android.apps.gmm.gsashared.common.helpers.ShapeDimensions;
import com.google.android.apps.gmm.gsashared.module.restaurantmenu.model.MenuTab;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class RestaurantMenuButtonLayout extends bs<MenuTab> {
  private final boolean highlighted;

  protected RestaurantMenuButtonLayout(boolean highlighted) {
    super(Boolean.valueOf(highlighted));
    this.highlighted = highlighted;
  }

  @Override
  protected final h_2 a() {
    m[] nodes = new m[6];
    nodes[0] = v.a((af) ShapeDimensions.largeCornerRadius());
    nodes[1] = v.t(ShapeDimensions.quadCornerRadii());
    nodes[2] = v.q(ShapeDimensions.quadCornerRadii());
    nodes[3] = v.k(Integer.valueOf(17));
    nodes[4] = v.u(Boolean.valueOf(true));
    m[] textNodes = new m[3];
    textNodes[0] = v.Y(R.style.quantum_text_button_white);
    // The bound MenuTab field is filled lazily when still null, from the raw class of the type b()
    // returns, with a ParameterizedType unwrapped first; the second check before isSelected does
    // nothing once the field is set.
    if (u_3 == null) {
      Type type = b();
      u_3 = (MenuTab) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    textNodes[1] = v.d(u_3.getTitle());
    if (u_3 == null) {
      Type type = b();
      u_3 = (MenuTab) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // When highlighted is true the pair is blue and grey600, otherwise white and secondary white;
    // in each pair the first colour is the one given right after isSelected.
    textNodes[2] = cm.a(u_3.isSelected(),
        v.c(highlighted ? com.google.android.libraries.curvular.j.b_2.a(R.color.qu_google_blue_500)
            : com.google.android.libraries.curvular.j.b_2.a(R.color.quantum_white_text)),
        v.c(highlighted ? com.google.android.libraries.curvular.j.b_2.a(R.color.quantum_grey600)
            : com.google.android.libraries.curvular.j.b_2.a(R.color.quantum_white_secondary_text)));
    nodes[5] = v.z(textNodes);
    return v.j(nodes);
  }
}
