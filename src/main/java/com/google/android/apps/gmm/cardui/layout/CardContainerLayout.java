/*
 * Builds a text node for a CardSectionViewModel and passes an eleven-slot property array to v.z.
 * The slots hold visibility, two packed dimensions, body typography, logging parameters, click
 * handling and the section text. Every read from the model goes through u_3, which is filled from
 * the bound type whenever it is still null, so one instance serves all the reads in a().
 */
package com.google.android.apps.gmm.cardui.layout;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.cardui.viewmodel.CardSectionViewModel;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.a_2;
import com.google.android.libraries.curvular.v;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Text layout for a {@link CardSectionViewModel}.
 */
public class CardContainerLayout extends bs<CardSectionViewModel> {

  @Override
  protected final h_2 a() {
    m[] properties = new m[11];
    // Resolve the view model proxy from the bound type on first use.
    if (u_3 == null) {
      Type type = b();
      u_3 = (CardSectionViewModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    properties[0] = v.s(u_3.isVisible());
    // Dimensions are packed as (value << 8) | unit.
    properties[1] = v.a((Object) new a_2(!DoubleMath.isMathematicalInteger(16.0)
        ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
    properties[2] = v.X(5);
    // The same scheme applies to 2.0, giving 514 = (2 << 8) | 2; here the low byte is 2, not the 1
    // used in slot 1.
    properties[3] = v.k(new a_2(!DoubleMath.isMathematicalInteger(2.0)
        ? (DoubleMath.roundToInt(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 514));
    properties[4] = Typography.body1Style();
    properties[5] = Typography.black54Color();
    properties[6] = v.a(Typography.primaryTextProperty());
    if (u_3 == null) {
      Type type = b();
      u_3 = (CardSectionViewModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Logging parameters are attached under ViewPropertyKey.UE3_PARAMS with the same a_2.e
    // argument that the other layouts in this package pass.
    Ue3LoggingParams loggingParams = u_3.getUe3Params();
    properties[7] = cm.a(ViewPropertyKey.UE3_PARAMS, loggingParams,
        com.google.android.libraries.curvular.a_2.e);
    if (u_3 == null) {
      Type type = b();
      u_3 = (CardSectionViewModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // onClick receives the value of e_2.b(), and the handler it returns fills slot 8;
    // isClickable() is read separately for slot 9.
    properties[8] = v.b(u_3.onClick(e_2.b()));
    if (u_3 == null) {
      Type type = b();
      u_3 = (CardSectionViewModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    properties[9] = v.k(u_3.isClickable());
    if (u_3 == null) {
      Type type = b();
      u_3 = (CardSectionViewModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The text fills the last slot, so all eleven entries are set before the array reaches v.z.
    properties[10] = v.d(u_3.getText());
    return v.z(properties);
  }
}
