/*
 * Assembles the transit options screen from a TransitOptionsState. Four top-level slots hold
 * v.J(1), a background colour, the node built from scrollChildren and a two-button bar. The scroll
 * content holds a title, a PreferredModeLayout bound to getPreferredModeViewModel() and a
 * RouteSortingLayout bound to getRouteSortingViewModel(). The Cancel and Done buttons take their
 * actions from onCancelClicked() and onDoneClicked(), and each gets logging params whose client
 * leaf is a fixed aq constant. The static placeholder is shared with RouteSortingLayout.
 */
package com.google.android.apps.gmm.directions.transitoptions.layout;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.views.ButtonBuilder;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.directions.transitoptions.api.TransitOptionsState;
import com.google.android.apps.gmm.shared.util.DeviceFlags;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.ck;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.v;
import com.google.common.a.bf;
import com.google.common.logging.aq;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class TransitOptionsLayout extends bs<TransitOptionsState> {
  /**
   * Because this field is static final, one instance is shared by all users; RouteSortingLayout
   * passes this same object to each row's radio node and subtitle rule.
   */
  public static final ck placeholder = new ck();

  @Override
  protected final h_2 a() {
    // The top-level slots are orientation, background, scroll area and button bar, and they are
    // returned together in that order.
    m[] children = new m[4];
    Integer orientationVertical = 1;
    children[0] = v.J(orientationVertical);
    children[1] = v.a(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000));
    // The scroll node gets a size value, the float 1.0, a second size value and the content node
    // built below.
    m[] scrollChildren = new m[4];
    scrollChildren[0] = v.a((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(0.0)
        ? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1));
    scrollChildren[1] = v.c(Float.valueOf(1.0F));
    scrollChildren[2] = v.a((Object) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(24.0)
        ? (com.google.common.o.a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145));
    m[] contentChildren = new m[4];
    contentChildren[0] = v.J(orientationVertical);
    contentChildren[1] = v.z(v.X(Integer.valueOf(!DeviceFlags.supportsRtl ? 1 : 5)),
        v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_black_alpha_87)),
        Typography.titleMediumStyle(),
        v.c(com.google.android.libraries.curvular.j.b_2.d(R.string.DIRECTIONS_OPTIONS_TITLE_QP)));
    // New child layouts are created on each a() call and are bound to the sub-models taken from
    // the state, each with no extra properties.
    PreferredModeLayout preferredModeLayout = new PreferredModeLayout();
    // Lazily resolve the bound view model.
    if (u_3 == null) {
      Type type = b();
      u_3 = (TransitOptionsState) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    contentChildren[2] = v.a(preferredModeLayout, u_3.getPreferredModeViewModel(), new m[0]);
    RouteSortingLayout routeSortingLayout = new RouteSortingLayout();
    // This check and those that follow re-resolve u_3 only while it is null, so all reads in one
    // call use the same state object.
    if (u_3 == null) {
      Type type = b();
      u_3 = (TransitOptionsState) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    contentChildren[3] = v.a(routeSortingLayout, u_3.getRouteSortingViewModel(), new m[0]);
    scrollChildren[3] = v.j(contentChildren);
    children[2] = v.q(scrollChildren);
    // The button labels are built from the string resource ids through cm.a, with Cancel built
    // here and Done further down.
    CharSequence cancelText = cm.a(Integer.valueOf(R.string.CANCEL_BUTTON));
    if (u_3 == null) {
      Type type = b();
      u_3 = (TransitOptionsState) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    dk cancelAction = u_3.onCancelClicked();
    // Only clientLeafVe is set on the builder: Cancel uses aq.Zl and Done uses aq.Zm, and the
    // server fields are left as the builder provides them.
    aq cancelVeType = aq.Zl;
    ParamsBuilder2 cancelParamsBuilder = Ue3LoggingParams.builder();
    cancelParamsBuilder.clientLeafVe = cancelVeType;
    Ue3LoggingParams cancelParams = cancelParamsBuilder.build();
    // clientLeafVe was assigned just above, so this check reports only if that value is absent
    // from the built params. Execution does not stop, and cancelParams is passed to the button bar
    // as built.
    if (bf.a(cancelParams.serverEi) && bf.a(cancelParams.serverVed) && cancelParams.clientLeafVe == null) {
      Logger.reportError("Attempted to build invalid UE3 params.");
    }
    CharSequence doneText = cm.a(Integer.valueOf(R.string.DONE));
    if (u_3 == null) {
      Type type = b();
      u_3 = (TransitOptionsState) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    dk doneAction = u_3.onDoneClicked();
    aq doneVeType = aq.Zm;
    ParamsBuilder2 doneParamsBuilder = Ue3LoggingParams.builder();
    doneParamsBuilder.clientLeafVe = doneVeType;
    Ue3LoggingParams doneParams = doneParamsBuilder.build();
    // This is the same check as for Cancel, applied to the Done params, and it likewise only
    // reports without stopping.
    if (bf.a(doneParams.serverEi) && bf.a(doneParams.serverVed) && doneParams.clientLeafVe == null) {
      Logger.reportError("Attempted to build invalid UE3 params.");
    }
    // The arguments run as the Cancel text, action, null and params, then the Done text, action,
    // null and params, then five layout values. The last two of those get the same 16.0-based size
    // expression.
    children[3] = ButtonBuilder.createButtonBar(cancelText, cancelAction, null, cancelParams, doneText, doneAction, null, doneParams, v.r(Integer.valueOf(-2)),
        v.n(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(30.0)
        ? (com.google.common.o.a_2.a(3840.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 7681)),
        v.c(Float.valueOf(0.0F)),
        v.f(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(16.0)
        ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097)),
        v.e(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(16.0)
        ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097)));
    // The four top-level slots are returned together; the button bar comes last, after the scroll
    // node.
    return v.j(children);
  }
}
