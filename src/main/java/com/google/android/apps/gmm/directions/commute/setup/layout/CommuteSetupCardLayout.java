/*
 * Builds the commute setup card for an ActionsModel. A root node holds a scrolling child, and that
 * child holds a container with four rows in fixed slot order: a divider row, a label cell, a list
 * of steps and a value cell. The label and value rows each reuse CommuteSetupItemLayout2, one with
 * the model's label and one with its value. The steps row passes the model's steps to
 * CommuteSetupListBinder. The rows are tied to one another through the refs shared with
 * CommuteSetupLegLayout.
 */
package com.google.android.apps.gmm.directions.commute.setup.layout;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.directions.commute.setup.viewmodel.ActionsModel;
import com.google.android.apps.gmm.directions.views.ShadowFrameLayout;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.as;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.ci;
import com.google.android.libraries.curvular.f_2;
import com.google.android.libraries.curvular.v;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.a_2;
import com.google.android.libraries.curvular.drawable.b_2;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

class CommuteSetupCardLayout extends bs<ActionsModel> {

  @Override
  protected final h_2 a() {
    // Each array is sized to exactly the entries written into it. Adding an entry means growing
    // the array first, or the write throws ArrayIndexOutOfBoundsException.
    m[] root = new m[5];
    // -1 and -2 are Android's MATCH_PARENT and WRAP_CONTENT layout-size values.
    Integer matchParent = -1;
    root[0] = v.B(matchParent);
    root[1] = v.r(matchParent);
    root[2] = v.J(Integer.valueOf(1));
    root[3] = v.a(b_2.a(R.color.google_white));

    // Entire container including steps and buttons
    m[] scroll = new m[4];
    scroll[0] = v.B(matchParent);
    scroll[1] = v.r(matchParent);
    scroll[2] = v.q(Boolean.valueOf(true));
    m[] container = new m[8];
    container[0] = v.B(matchParent);
    container[1] = v.r(matchParent);
    // Each packed argument is computed one of two ways, chosen by a check on the plain value. One
    // way masks the rounded scaled value to 24 bits, shifts it left 8 and ORs in 0x11; the other
    // is a fixed constant. Here 1536.0 is 12 × 128 and 3073 is 12 × 256 + 1, and the divider
    // follows the same pattern with 34 and 32.
    container[2] = v.u(new a_2(!com.google.common.o.a_2.a(12.0)
        ? (com.google.common.o.a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073));
    container[3] = v.p(new a_2(!com.google.common.o.a_2.a(12.0)
        ? (com.google.common.o.a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073));

    m[] divider = new m[4];
    divider[0] = v.r(matchParent);
    divider[1] = v.i(new a_2(!com.google.common.o.a_2.a(34.0)
        ? (com.google.common.o.a_2.a(4352.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 8705));
    divider[2] = v.j(new a_2(!com.google.common.o.a_2.a(32.0)
        ? (com.google.common.o.a_2.a(4096.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 8193));
    // The divider sits first but names headRef, which is attached to the value row at the end of
    // the container.
    ci[] dividerRules = new ci[2];
    dividerRules[0] = new as(f_2.a(2), CommuteSetupLegLayout.headRef);
    dividerRules[1] = new as(f_2.a(10), null);
    divider[3] = v.a(dividerRules);
    container[4] = CommuteSetupLegLayout.buildDividerRow(divider);

    m[] labelItem = new m[4];
    // The refs form a chain. The steps row names tailRef (this label row), the value row names
    // middleRef (the steps row), and the divider names headRef (the value row). Changing one ref
    // breaks the next row's link.
    labelItem[0] = v.d(CommuteSetupLegLayout.tailRef);
    labelItem[1] = v.B(matchParent);
    Integer wrapContent = -2;
    labelItem[2] = v.r(wrapContent);
    CommuteSetupItemLayout2 labelLayout = new CommuteSetupItemLayout2();
    // Lazily creates the view model for the bound type.
    if (u_3 == null) {
      Type type = b();
      u_3 = (ActionsModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    labelItem[3] = v.a(labelLayout, u_3.getLabel(),
        new m[] {v.t(Dimensions.mediumIconSize()), v.e(Dimensions.tinyCornerSize())});
    container[5] = v.e(labelItem);

    m[] stepsList = new m[5];
    stepsList[0] = v.d(CommuteSetupLegLayout.middleRef);
    stepsList[1] = v.B(matchParent);
    stepsList[2] = v.r(wrapContent);
    ci[] stepsRules = new ci[1];
    stepsRules[0] = new as(f_2.a(3), CommuteSetupLegLayout.tailRef);
    stepsList[3] = v.a(stepsRules);
    CommuteSetupListBinder stepsLayout = new CommuteSetupListBinder();
    // The check repeats before every model read. Once the first check has created the model, the
    // later ones are skipped, so all three rows read one instance.
    if (u_3 == null) {
      Type type = b();
      u_3 = (ActionsModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    stepsList[4] = v.a(stepsLayout, u_3.getSteps(), new m[0]);
    container[6] = v.e(stepsList);

    m[] valueItem = new m[5];
    valueItem[0] = v.d(CommuteSetupLegLayout.headRef);
    valueItem[1] = v.B(matchParent);
    valueItem[2] = v.r(wrapContent);
    ci[] valueRules = new ci[1];
    valueRules[0] = new as(f_2.a(3), CommuteSetupLegLayout.middleRef);
    valueItem[3] = v.a(valueRules);
    CommuteSetupItemLayout2 valueLayout = new CommuteSetupItemLayout2();
    if (u_3 == null) {
      Type type = b();
      u_3 = (ActionsModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // This differs from the label row only in reading getValue and in its second extra entry.
    valueItem[4] = v.a(valueLayout, u_3.getValue(),
        new m[] {v.t(Dimensions.mediumIconSize()), v.j(Dimensions.tinyCornerSize())});
    container[7] = v.e(valueItem);

    scroll[3] = v.p(container);
    // The scroll node is wrapped by ShadowFrameLayout.bindBothShadows before it becomes the root's
    // last entry.
    root[4] = ShadowFrameLayout.bindBothShadows(v.q(scroll));
    return v.j(root);
  }
}
