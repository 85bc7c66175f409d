/*
 * Builds one row holding a text label and a SwitchCompat, both driven by the
 * PlaceOpenSwitchViewModel proxy. The row's eleven properties are filled in slot order: the label
 * becomes slot 9 and the switch slot 10, so the label comes before the switch. The label passes
 * the model's getValue() result together with the fixed RAP_PLACE_IS_OPEN string and the model's
 * label. The switch carries logging params with a client leaf VE, the YES and NO strings, the
 * model's children and a binding obtained from the model.
 */
package com.google.android.apps.gmm.reportmapissue.layout;

import android.support.v7.widget.SwitchCompat;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.reportmapissue.viewmodel.PlaceOpenSwitchViewModel;
import com.google.android.apps.gmm.shared.util.LogUtil;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.common.a.bf;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/** Shows a switch for whether a place is open, next to its label. */
public class PlaceOpenSwitchLayout extends bs<PlaceOpenSwitchViewModel> {

  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    // Slots 0 to 8 are fixed row settings and take no model data.
    com.google.android.libraries.curvular.f.m[] properties =
        new com.google.android.libraries.curvular.f.m[11];
    Integer wrapContent = -2;
    properties[0] = com.google.android.libraries.curvular.v.r(wrapContent);
    // -1 is Android's ViewGroup.LayoutParams.MATCH_PARENT, while wrapContent (-2) is WRAP_CONTENT.
    properties[1] = com.google.android.libraries.curvular.v.B(Integer.valueOf(-1));
    properties[2] = com.google.android.libraries.curvular.v.t(Dimensions.mediumSize());
    properties[3] = com.google.android.libraries.curvular.v.q(Dimensions.mediumSize());
    properties[4] = com.google.android.libraries.curvular.v.u(Dimensions.tinySize());
    properties[5] = com.google.android.libraries.curvular.v.p(Dimensions.tinySize());
    properties[6] = com.google.android.libraries.curvular.v.a(
        com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_100));
    // One Boolean feeds two row properties, so changing it changes both.
    Boolean enabled = true;
    properties[7] = com.google.android.libraries.curvular.v.u(enabled);
    properties[8] = com.google.android.libraries.curvular.v.w(enabled);
    com.google.android.libraries.curvular.f.m[] labelProperties =
        new com.google.android.libraries.curvular.f.m[8];
    labelProperties[0] = com.google.android.libraries.curvular.v.r(wrapContent);
    labelProperties[1] = com.google.android.libraries.curvular.v.B(Integer.valueOf(0));
    labelProperties[2] = com.google.android.libraries.curvular.v.c(Float.valueOf(1.0F));
    labelProperties[3] = com.google.android.libraries.curvular.v.f(Dimensions.mediumSize());
    Integer centerVertical = 16; // 16 -> Centre vertically
    // centerVertical is reused for switch slot 2, so editing it affects both the label and the
    // switch.
    labelProperties[4] = com.google.android.libraries.curvular.v.t(centerVertical);
    labelProperties[5] = Typography.subheadStyle();
    labelProperties[6] = com.google.android.libraries.curvular.v.c(
        com.google.android.libraries.curvular.j.b_2.a(R.color.qu_black_alpha_87));
    // Creates the view model proxy on first use.
    if (u_3 == null) {
      Type type = b();
      u_3 = (PlaceOpenSwitchViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // getValue() is read once, when a() runs, before the label's text choices are built.
    Boolean showOpenText = u_3.getValue();
    com.google.android.libraries.curvular.f.ac openText = com.google.android.libraries.curvular.v.d(
        cm.a(Integer.valueOf(R.string.RAP_PLACE_IS_OPEN)));
    if (u_3 == null) {
      Type type = b();
      u_3 = (PlaceOpenSwitchViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    labelProperties[7] = cm.a(showOpenText, openText,
        com.google.android.libraries.curvular.v.d(u_3.getLabel()));
    properties[9] = com.google.android.libraries.curvular.v.z(labelProperties);
    com.google.android.libraries.curvular.f.m[] switchProperties =
        new com.google.android.libraries.curvular.f.m[8];
    switchProperties[0] = com.google.android.libraries.curvular.v.r(wrapContent);
    switchProperties[1] = com.google.android.libraries.curvular.v.B(wrapContent);
    switchProperties[2] = com.google.android.libraries.curvular.v.t(centerVertical);
    com.google.common.logging.aq leafVe = com.google.common.logging.aq.VW;
    // Only clientLeafVe is set here; serverEi and serverVed keep the builder's defaults.
    ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
    paramsBuilder.clientLeafVe = leafVe;
    Ue3LoggingParams ue3Params = paramsBuilder.build();
    // The check only logs an error and never stops the build, and the params are attached to the
    // switch below either way.
    if (bf.a(ue3Params.serverEi) && bf.a(ue3Params.serverVed)
        && ue3Params.clientLeafVe == null) {
      LogUtil.error("Attempted to build invalid UE3 params.");
    }
    // The params are stored under the UE3_PARAMS view property key.
    switchProperties[3] = cm.a(ViewPropertyKey.UE3_PARAMS, ue3Params,
        com.google.android.libraries.curvular.a_2.e);
    // Slots 4 and 5 carry the YES_BUTTON and NO_BUTTON strings, in that order.
    switchProperties[4] = com.google.android.libraries.curvular.v.e(
        com.google.android.libraries.curvular.j.b_2.d(R.string.YES_BUTTON));
    switchProperties[5] = com.google.android.libraries.curvular.v.d(
        com.google.android.libraries.curvular.j.b_2.d(R.string.NO_BUTTON));
    if (u_3 == null) {
      Type type = b();
      u_3 = (PlaceOpenSwitchViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The switch also receives the model's children.
    switchProperties[6] = com.google.android.libraries.curvular.v.j(u_3.getChildren());
    if (u_3 == null) {
      Type type = b();
      u_3 = (PlaceOpenSwitchViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Unlike the label, which goes through a helper, the switch element is built directly from
    // this class at slot 10.
    Class<SwitchCompat> switchClass = SwitchCompat.class;
    switchProperties[7] = com.google.android.libraries.curvular.v.c(
        u_3.getBinding(com.google.android.libraries.curvular.g.e_2.b(1)));
    properties[10] = new com.google.android.libraries.curvular.f.f_2(switchClass, switchProperties);
    return com.google.android.libraries.curvular.v.j(properties);
  }
}
