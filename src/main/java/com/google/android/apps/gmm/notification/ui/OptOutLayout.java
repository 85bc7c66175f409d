/*
 * Builds the curvular node tree for the opt-out sheet. An outer container holds logging params, a
 * notification icon and an inner container. The inner container stacks a title taken from
 * collapsedText, a body taken from expandedText, and a row holding a turn-off button and a got-it
 * button. Each button node gets an id, a background, its own UE3 params, its click binding and a
 * text child. The view model is read from u_3, which is filled by reflection the first time a null
 * check finds it empty. Every node array is sized to exactly the slots assigned, so adding a
 * property means growing the array.
 */
package com.google.android.apps.gmm.notification.ui;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Curvular layout for the opt-out fragment.
 */
public class OptOutLayout extends bs<OptOutViewModel> {

  @Override
  protected final h_2 a() {
    // Ten slots, filled 0 through 9. Slot 9 is the text child, built below.
    m[] gotItButton = new m[10];
    gotItButton[0] = v.n(Dimensions.fabSize());
    // Boxed once and reused for several slots in both buttons and in both button texts.
    Boolean enabled = true;
    gotItButton[1] = v.u(enabled);
    // The value -2 matches Android's ViewGroup.LayoutParams.WRAP_CONTENT. Both buttons share it.
    Integer wrapContent = -2;
    gotItButton[2] = v.B(wrapContent);
    // The got-it button's id, distinct from the turn-off id used below.
    gotItButton[3] = v.m(Integer.valueOf(R.id.notification_opt_out_dismiss));
    Integer buttonBackground = R.drawable.clear_flat_button_selector;
    gotItButton[4] = v.b(buttonBackground);
    // The view model is resolved lazily from the layout's type argument.
    if (u_3 == null) {
      // When b() returns a parameterized type, its raw class is handed to e_2.a. Otherwise the
      // type is cast to Class directly.
      Type type = b();
      u_3 = (OptOutViewModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    Ue3LoggingParams gotItParams = u_3.gotItUe3Params();
    gotItButton[5] = cm.a(ViewPropertyKey.UE3_PARAMS, gotItParams,
        com.google.android.libraries.curvular.a_2.e);
    // This repeats the lazy resolution before each read of u_3. Once an earlier check has set it,
    // the block is skipped.
    if (u_3 == null) {
      Type type = b();
      u_3 = (OptOutViewModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    gotItButton[6] = v.b(u_3.gotItBinding());
    gotItButton[7] = v.t(Dimensions.mediumSize());
    // At slot 8 the got-it button uses defaultPaddings, while the turn-off button uses mediumSize.
    gotItButton[8] = v.q(Dimensions.defaultPaddings());
    m[] gotItText = new m[5];
    gotItText[0] = Typography.buttonStyle();
    gotItText[1] = v.d(enabled);
    // Got-it text is blue-500. Turn-off text uses black at alpha 54, so the two differ in colour.
    gotItText[2] = v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_google_blue_500));
    Integer sixteen = 16;
    gotItText[3] = v.t(sixteen);
    gotItText[4] = v.c(com.google.android.libraries.curvular.j.b_2.d(R.string.NOTIFICATION_OPT_OUT_GOT_IT));
    gotItButton[9] = v.z(gotItText);
    // Built now but placed only later, into the action row of the inner container.
    h_2 gotItView = v.e(gotItButton);

    m[] turnOffButton = new m[10];
    turnOffButton[0] = v.n(Dimensions.fabSize());
    turnOffButton[1] = v.u(enabled);
    turnOffButton[2] = v.B(wrapContent);
    turnOffButton[3] = v.m(Integer.valueOf(R.id.notification_opt_out_turn_off));
    turnOffButton[4] = v.b(buttonBackground);
    if (u_3 == null) {
      Type type = b();
      u_3 = (OptOutViewModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    Ue3LoggingParams turnOffParams = u_3.turnOffUe3Params();
    turnOffButton[5] = cm.a(ViewPropertyKey.UE3_PARAMS, turnOffParams,
        com.google.android.libraries.curvular.a_2.e);
    if (u_3 == null) {
      Type type = b();
      u_3 = (OptOutViewModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    // The turn-off click goes through the view model's turnOffBinding, and the got-it click goes
    // through gotItBinding.
    turnOffButton[6] = v.b(u_3.turnOffBinding());
    turnOffButton[7] = v.t(Dimensions.mediumSize());
    turnOffButton[8] = v.q(Dimensions.mediumSize());
    turnOffButton[9] = v.z(Typography.buttonStyle(), v.d(enabled),
        v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_black_alpha_54)), v.t(sixteen),
        v.c(com.google.android.libraries.curvular.j.b_2.d(R.string.NOTIFICATION_OPT_OUT_TURN_OFF)));
    h_2 turnOffView = v.e(turnOffButton);

    m[] container = new m[7];
    container[0] = v.J(Integer.valueOf(0));
    // The value -1 matches Android's ViewGroup.LayoutParams.MATCH_PARENT. It is used by both
    // containers.
    Integer matchParent = -1;
    container[1] = v.B(matchParent);
    container[2] = v.a(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_200));
    container[3] = v.t(Dimensions.defaultPaddings());
    if (u_3 == null) {
      Type type = b();
      u_3 = (OptOutViewModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    Ue3LoggingParams containerParams = u_3.containerUe3Params();
    container[4] = cm.a(ViewPropertyKey.UE3_PARAMS, containerParams,
        com.google.android.libraries.curvular.a_2.e);
    // Slot 5 of the outer container takes the notifications drawable, tinted grey-600, with small
    // and medium dimensions.
    container[5] = v.i(v.f(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_600)),
        v.V(Integer.valueOf(R.drawable.quantum_ic_notifications_active_white_24)),
        v.f(Dimensions.smallSize()), v.u(Dimensions.mediumSize()),
        v.p(Dimensions.mediumSize()));

    m[] innerContainer = new m[8];
    // ContainerHeightCallable looks up this id to measure the sheet's content height. Renaming it
    // makes that measurement return 0.
    innerContainer[0] = v.m(Integer.valueOf(R.id.notification_opt_out_inner_container));
    innerContainer[1] = v.J(Integer.valueOf(1));
    innerContainer[2] = v.B(matchParent);
    innerContainer[3] = v.r(wrapContent);
    innerContainer[4] = v.u(Dimensions.mediumSize());

    m[] titleText = new m[5];
    titleText[0] = v.q(Dimensions.defaultPaddings());
    titleText[1] = Typography.titleMediumStyle();
    titleText[2] = Typography.titleTypeface();
    // The title and body nodes share this value expression and differ only in the trailing
    // boolean, true here and false for the body.
    titleText[3] = v.a(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(2.0)
        ? (com.google.common.o.a_2.a(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 514), true);
    if (u_3 == null) {
      Type type = b();
      u_3 = (OptOutViewModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    titleText[4] = v.d(u_3.collapsedText());
    innerContainer[5] = v.z(titleText);

    m[] bodyText = new m[4];
    bodyText[0] = v.q(Dimensions.defaultPaddings());
    bodyText[1] = v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_800));
    bodyText[2] = v.a(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(2.0)
        ? (com.google.common.o.a_2.a(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 514), false);
    if (u_3 == null) {
      Type type = b();
      u_3 = (OptOutViewModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    bodyText[3] = v.d(u_3.expandedText());
    innerContainer[6] = v.z(bodyText);
    // The turn-off view is passed before the got-it view, and that is the order in which they are
    // given to the row.
    innerContainer[7] = v.j(v.k(Integer.valueOf(8388613)), turnOffView, gotItView,
        v.p(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(8.0)
            ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049)));
    // The inner container becomes the last child of the outer container, which is the root
    // returned.
    container[6] = v.j(innerContainer);
    return v.j(container);
  }
}
