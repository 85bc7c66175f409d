/*
 * Describes the sign-in screen for OfflineLoginViewModel as a single element with nine properties.
 * After five plain settings come, in order, a toolbar built from the model's card model, a sign-in
 * prompt in the large sheet title style, the offline maps illustration, and a flat blue button
 * labelled with the sign-in title. The button carries UE3 logging params for aq.Jh and takes the
 * result of onSignInClicked. The toolbar and the button both read the model through u_3, which is
 * filled lazily.
 */
package com.google.android.apps.gmm.offline.loginui;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.layouts.appbar.ToolbarLayout;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.drawable.w;
import com.google.android.libraries.curvular.v;
import com.google.common.a.bf;
import com.google.common.logging.aq;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class OfflineLoginLayout extends bs<OfflineLoginViewModel> {

  @Override
  protected final h_2 a() {
    m[] properties = new m[9];
    properties[0] = v.B(Integer.valueOf(-1));
    Integer wrapContent = -2;
    properties[1] = v.r(wrapContent);
    Integer one = 1;
    properties[2] = v.k(one);
    properties[3] = v.a(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000));
    properties[4] = v.J(one);
    ToolbarLayout toolbar = new ToolbarLayout();
    // Resolve the view model lazily from the generic type argument of this layout.
    if (u_3 == null) {
      // When b() gives a parameterized type, only its raw class goes to the lookup, and the result
      // is cast to the view model interface.
      Type type = b();
      u_3 = (OfflineLoginViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    properties[5] = v.a(toolbar, u_3.getCardModel(), new m[0]);
    // Each of the four packed values below takes one of two branches, chosen by a check on its
    // first constant. One branch masks a rounded value to 24 bits, shifts it left by 8 and ORs in
    // 0x11; the other uses a fixed constant.
    properties[6] = v.z(v.B(wrapContent), v.r(wrapContent), v.k(Integer.valueOf(17)),
        v.u(new w(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(80.0)
        ? (com.google.common.o.a_2.a(10240.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 20481),
        new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(40.0)
        ? (com.google.common.o.a_2.a(5120.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 10241),
        new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(120.0)
        ? (com.google.common.o.a_2.a(15360.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 30721),
        new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(60.0)
        ? (com.google.common.o.a_2.a(7680.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 15361))),
        v.p(Dimensions.compactPaddings()), Typography.black87Color(),
        Typography.largeSheetTitleStyle(),
        v.c(com.google.android.libraries.curvular.j.b_2.d(R.string.OFFLINE_MAPS_CARD_SIGN_IN_PROMPT)));
    properties[7] = v.i(v.B(wrapContent), v.r(wrapContent), v.p(Dimensions.compactPaddings()),
        v.V(Integer.valueOf(R.drawable.illus_offline_maps_full)));
    m[] buttonProperties = new m[10];
    buttonProperties[0] = v.B(wrapContent);
    buttonProperties[1] = v.r(wrapContent);
    buttonProperties[2] = v.t(Dimensions.midPadding());
    buttonProperties[3] = v.q(Dimensions.midPadding());
    buttonProperties[4] = Typography.buttonStyle();
    buttonProperties[5] = v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000));
    buttonProperties[6] = v.a(Typography.quantumFlatBlueButtonBackground());
    aq veType = aq.Jh;
    ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
    paramsBuilder.clientLeafVe = veType;
    Ue3LoggingParams params = paramsBuilder.build();
    // An error is logged only when both bf.a checks pass and clientLeafVe is null, which needs
    // build() to have dropped the aq.Jh set above. The params are attached to the button whether
    // or not the error is logged.
    if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
      Logger.logError("Attempted to build invalid UE3 params.");
    }
    buttonProperties[7] = cm.a(ViewPropertyKey.UE3_PARAMS, params,
        com.google.android.libraries.curvular.a_2.e);
    buttonProperties[8] = v.c(com.google.android.libraries.curvular.j.b_2.d(R.string.OFFLINE_SIGN_IN_TITLE));
    // This is the same lookup as before the toolbar; it is skipped whenever that one left u_3
    // non-null.
    if (u_3 == null) {
      Type type = b();
      u_3 = (OfflineLoginViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // onSignInClicked is called while the tree is being built, and the value it returns is what
    // goes to v.b.
    buttonProperties[9] = v.b(u_3.onSignInClicked());
    properties[8] = v.a(buttonProperties);
    return v.j(properties);
  }
}
