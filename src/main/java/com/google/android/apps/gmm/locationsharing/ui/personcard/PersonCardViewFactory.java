/*
 * Builds the declarative layout for one sharing toggle row: a root node made by v.e from eight
 * child nodes, bound to a PersonCardItemModel. Four fixed attribute nodes come first, then the
 * toggle click and the UE3 logging params, then a progress bar built from five nodes and a
 * SwitchCompat built from six. Model values are read through u_3, which is filled lazily from the
 * class's generic type before any read.
 */
package com.google.android.apps.gmm.locationsharing.ui.personcard;

import android.support.v7.widget.SwitchCompat;

import com.google.android.apps.gmm.base.layout.properties.GmmViewProperties;
import com.google.android.apps.gmm.base.views.core.GmmProgressBarBinding;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class PersonCardViewFactory
  extends bs<PersonCardItemModel>
{
  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a()
  {
    // Every one of the eight slots is written before the array goes to v.e, in the index order
    // shown.
    com.google.android.libraries.curvular.f.m[] arrayOfNode = new com.google.android.libraries.curvular.f.m[8];
    Integer wrapContent = -2;
    arrayOfNode[0] = com.google.android.libraries.curvular.v.B(wrapContent);
    arrayOfNode[1] = com.google.android.libraries.curvular.v.r(Integer.valueOf(-1));
    // Both sizing nodes use the same conditional: when com.google.common.o.a_2.a(13.0) is false,
    // the value is a rounded number masked to 24 bits, shifted left eight bits with 0x11 in the
    // low byte; otherwise the literal is used.
    arrayOfNode[2] = com.google.android.libraries.curvular.v.t(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(13.0)
        ? (com.google.common.o.a_2.a(1664.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3329));
    arrayOfNode[3] = com.google.android.libraries.curvular.v.q(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(13.0)
        ? (com.google.common.o.a_2.a(1664.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3329));
    // u_3 is filled only when null: b() gives the declared type, its raw class is taken when
    // parameterized, and g.e_2.a's result for that class is cast to the model type. Each later
    // read repeats this guard, so no read depends on this first one running.
    if (u_3 == null)
    {
      Type type = b();
      u_3 = (PersonCardItemModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The node receives whatever onToggleClicked() returns on u_3 while the layout is being built.
    arrayOfNode[4] = com.google.android.libraries.curvular.v.b(u_3.onToggleClicked());
    if (u_3 == null)
    {
      Type type = b();
      u_3 = (PersonCardItemModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Ue3LoggingParams loggingParams = u_3.getLoggingParams();
    // Attaches the model's UE3 logging params under GmmViewProperties.UE3_PARAMS.
    arrayOfNode[5] = cm.a(GmmViewProperties.UE3_PARAMS, loggingParams,
        com.google.android.libraries.curvular.a_2.e);
    com.google.android.libraries.curvular.f.m[] arrayOfNode1 = new com.google.android.libraries.curvular.f.m[5];
    if (u_3 == null)
    {
      Type type = b();
      u_3 = (PersonCardItemModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The progress bar's first node takes isLoading(), the same flag that blocks clicks in
    // PersonCardItem.
    arrayOfNode1[0] = com.google.android.libraries.curvular.v.s(u_3.isLoading());
    arrayOfNode1[1] = com.google.android.libraries.curvular.v.b((com.google.android.libraries.curvular.j.af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(32.0)
        ? (com.google.common.o.a_2.a(4096.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 8193));
    arrayOfNode1[2] = com.google.android.libraries.curvular.v.a((com.google.android.libraries.curvular.j.af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(32.0)
        ? (com.google.common.o.a_2.a(4096.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 8193));
    arrayOfNode1[3] = com.google.android.libraries.curvular.v.q(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(6.0)
        ? (com.google.common.o.a_2.a(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1537));
    // 17 is the value of Android's Gravity.CENTER, shared by the progress bar and the switch.
    Integer centerGravity = 17;
    arrayOfNode1[4] = com.google.android.libraries.curvular.v.t(centerGravity);
    arrayOfNode[6] = GmmProgressBarBinding.createBinding(null, arrayOfNode1);
    com.google.android.libraries.curvular.f.m[] arrayOfNode2 = new com.google.android.libraries.curvular.f.m[6];
    arrayOfNode2[0] = com.google.android.libraries.curvular.v.B(wrapContent);
    arrayOfNode2[1] = com.google.android.libraries.curvular.v.t(centerGravity);
    // The accessibility string is formatted with the model's name as its only argument;
    // PersonCardItem gives an empty name for a null sharer.
    Integer accessibilityTextId = R.string.SHARING_TOGGLE_ACCESSIBILITY_TEXT_FOR_NAME;
    Object[] formatArgs = new Object[1];
    if (u_3 == null)
    {
      Type type = b();
      u_3 = (PersonCardItemModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    formatArgs[0] = u_3.getName();
    arrayOfNode2[2] = com.google.android.libraries.curvular.v.a(accessibilityTextId, formatArgs);
    if (u_3 == null)
    {
      Type type = b();
      u_3 = (PersonCardItemModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Boolean loading = u_3.isLoading();
    if (u_3 == null)
    {
      Type type = b();
      u_3 = (PersonCardItemModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Combines loading and isSwitchHidden() through cm.b; since PersonCardItem always returns
    // false for isSwitchHidden(), only loading varies there.
    arrayOfNode2[3] = com.google.android.libraries.curvular.v.r(cm.b(loading, u_3.isSwitchHidden()));
    arrayOfNode2[4] = com.google.android.libraries.curvular.v.k(Boolean.valueOf(false));
    if (u_3 == null)
    {
      Type type = b();
      u_3 = (PersonCardItemModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Class<SwitchCompat> switchClass = SwitchCompat.class;
    // The switch's last node takes isChecked(), which PersonCardItem inverts while the sharer is
    // hidden.
    arrayOfNode2[5] = com.google.android.libraries.curvular.v.j(u_3.isChecked());
    // Wraps the six switch nodes in a SwitchCompat node, the root's final child.
    arrayOfNode[7] = new com.google.android.libraries.curvular.f.f_2(switchClass, arrayOfNode2);
    return com.google.android.libraries.curvular.v.e(arrayOfNode);
  }
}
