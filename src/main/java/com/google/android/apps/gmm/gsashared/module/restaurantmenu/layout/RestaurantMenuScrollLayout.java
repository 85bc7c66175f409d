/*
 * Builds the view tree for one menu category and binds its dishes. With showDividers set, the
 * category name appears as a styled header on a grey100 background, followed by a divider and then
 * the dish list. Without it, the header and divider slots get m.e, and the three nodes sit inside
 * a NestedScrollView with a white background. The dish list is filled by the binding method,
 * reached through the bx index 0 given to the list node.
 */
package com.google.android.apps.gmm.gsashared.module.restaurantmenu.layout;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;

import com.google.android.apps.gmm.gsashared.common.helpers.ShapeDimensions;
import com.google.android.apps.gmm.gsashared.common.views.dividers.Divider;
import com.google.android.apps.gmm.gsashared.common.views.dividers.DividerBinder;
import com.google.android.apps.gmm.gsashared.module.restaurantmenu.model.MenuCategory;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.bx;
import com.google.android.libraries.curvular.by;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

class RestaurantMenuScrollLayout extends bs<MenuCategory> {
  private final boolean showDividers;

  RestaurantMenuScrollLayout(boolean showDividers) {
    super(Boolean.valueOf(showDividers));
    this.showDividers = showDividers;
  }

  @Override
  protected final h_2 a() {
    m[] nodes = new m[3];
    m headerNode;
    // Only the header variant reads the bound model, so the lazy fill of the MenuCategory field
    // happens only when showDividers is true.
    if (showDividers) {
      m[] headerNodes = new m[7];
      headerNodes[0] = v.B(Integer.valueOf(-1));
      headerNodes[1] = v.r(Integer.valueOf(-2));
      headerNodes[2] = v.a(com.google.android.libraries.curvular.j.b_2.a(R.color.quantum_grey100));
      headerNodes[3] = v.a(ShapeDimensions.quadCornerRadiiLarge(),
          ShapeDimensions.mediumCornerRadius(),
          ShapeDimensions.quadCornerRadiiLarge(),
          ShapeDimensions.mediumCornerRadius());
      if (u_3 == null) {
        Type type = b();
        u_3 = (MenuCategory) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
            ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      headerNodes[4] = v.d(u_3.getName());
      headerNodes[5] = v.X(5);
      headerNodes[6] = v.Y(R.style.quantum_text_menu_black);
      headerNode = v.z(headerNodes);
    } else {
      headerNode = m.e;
    }
    nodes[0] = headerNode;
    nodes[1] = showDividers ? Divider.layout(new m[0]) : m.e;
    m[] listNodes = new m[6];
    listNodes[0] = v.B(Integer.valueOf(-1));
    listNodes[1] = v.r(Integer.valueOf(-2));
    listNodes[2] = v.t(ShapeDimensions.quadCornerRadiiLarge());
    listNodes[3] = v.q(ShapeDimensions.quadCornerRadiiLarge());
    Integer one = 1;
    listNodes[4] = v.J(one);
    listNodes[5] = v.l(new bx(this, 0));
    nodes[2] = v.j(listNodes);
    // The wrapping depends on showDividers: true reuses the plain container node with the same
    // value 1 given to the list, false puts the nodes in a NestedScrollView instead.
    return showDividers ? v.j(nodes).a(v.J(one))
        : new com.google.android.libraries.curvular.f.f_2(NestedScrollView.class, nodes)
            .a(v.I(Boolean.valueOf(false)),
                v.a(com.google.android.libraries.curvular.j.b_2.a(R.color.quantum_white_100)));
  }

  @Override
  protected final void a(int i, di viewModel, Context context, by bindingContext) {
    // The index i is not checked because the list node is the only one registered, with index 0;
    // each dish of the category is bound with a RestaurantMenuTabsLayout and a Divider through
    // DividerBinder.
    DividerBinder.bindWithDividers(bindingContext,
        ((MenuCategory) viewModel).getDishes(),
        new RestaurantMenuTabsLayout(),
        new Divider());
  }
}
