/*
 * Builds the rover title row from six nodes: an orientation of 0, a blue background, the
 * titleTextStyle dimension, -1, a gravity value and a text node. The text node takes its click
 * action and text from the TitledTextModel in u_3, uses the button typography and a translucent
 * white colour, and has the default paddings applied.
 */
package com.google.android.apps.gmm.startpage.layout;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.startpage.viewmodel.TitledTextModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * The rover title layout, containing text and a button.
 */
public class RoverTitleLayout extends bs<TitledTextModel> {
  /**
   * Holds Dimensions.fabSize(). RoverSpacerLayout reuses this field, so changing it also changes
   * the spacer.
   */
  public static final com.google.android.libraries.curvular.j.aw titleTextStyle = Dimensions.fabSize();

  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    com.google.android.libraries.curvular.f.m[] nodes = new com.google.android.libraries.curvular.f.m[6];
    nodes[0] = v.J(Integer.valueOf(0));
    nodes[1] = v.a(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_google_blue_800));
    nodes[2] = v.a((com.google.android.libraries.curvular.j.af) titleTextStyle);
    Integer matchParent = -1;
    nodes[3] = v.B(matchParent);
    nodes[4] = v.k(Integer.valueOf(8388629));
    com.google.android.libraries.curvular.f.m[] paddings = {
        v.t(Dimensions.defaultPaddings()),
        v.q(Dimensions.defaultPaddings())};
    com.google.android.libraries.curvular.f.m[] textNodes = new com.google.android.libraries.curvular.f.m[8];
    // u_3 is typed TitledTextModel here, so no cast is needed after the lazy fill from b()'s raw
    // class.
    if (u_3 == null) {
      Type type = b();
      u_3 = (TitledTextModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    textNodes[0] = v.b(u_3.getTextAction());
    textNodes[1] = v.B(Integer.valueOf(-2));
    textNodes[2] = v.r(matchParent);
    textNodes[3] = v.k(Integer.valueOf(16));
    textNodes[4] = v.a(Typography.dividerProperty());
    textNodes[5] = Typography.buttonStyle();
    // This check repeats the earlier one and does nothing once u_3 is set, so both the action and
    // the text come from the same model.
    if (u_3 == null) {
      Type type = b();
      u_3 = (TitledTextModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    textNodes[6] = v.d(u_3.getText());
    textNodes[7] = v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_white_alpha_54));
    // The paddings are applied to the text node through .a, and the result is cast back to h_2 to
    // fit the nodes array.
    nodes[5] = (com.google.android.libraries.curvular.f.h_2) v.z(textNodes).a(paddings);
    return v.j(nodes);
  }
}
