/*
 * Builds the sign-in sheet from a LoginViewModel. A nine-entry node array holds size, padding and
 * background values, an optional frame around the inner layout given to the constructor, a list
 * whose rows come from the model's items, and a button row with a Cancel button tagged for UE3
 * logging. The model in u_3 is created once on first need. It must be a LoginViewModel, because
 * its cancelable flag, dismiss action and items are all read through casts.
 */
package com.google.android.apps.gmm.login.layouts;

import android.content.Context;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.views.ButtonBuilder;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.mod.curvular.ModSpacing;
import com.google.android.apps.gmm.login.model.LoginViewModel;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.bx;
import com.google.android.libraries.curvular.by;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.android.libraries.curvular.v;
import com.google.common.a.bf;
import com.google.common.logging.aq;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class LoginLayout extends bs {

  /**
   * Nullable; when it is absent the sheet has no framed inner content. The same value is also
   * passed to the superclass constructor.
   */
  @f.a.a_2
  private final bs<di> innerLayout;

  public LoginLayout(@f.a.a_2 bs<di> innerLayout) {
    super(innerLayout);
    this.innerLayout = innerLayout;
  }

  @Override
  protected final h_2 a() {
    m[] nodes = new m[9];
    nodes[0] = v.J(Integer.valueOf(1));
    Integer matchParent = -1;
    nodes[1] = v.B(matchParent);
    Integer wrapContent = -2;
    nodes[2] = v.r(wrapContent);
    // Literal dp values, packed as TypedValue complex data.
    nodes[3] = v.p(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(24.0)
        ? (com.google.common.o.a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145));
    nodes[4] = v.u(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(24.0)
        ? (com.google.common.o.a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145));
    nodes[5] = v.a(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000));
    m frameNode;
    // A null inner layout puts m.e in slot 6, so the node array keeps nine entries and the later
    // slots do not shift.
    if (innerLayout == null) {
      frameNode = m.e;
    } else {
      m[] frameNodes = new m[3];
      frameNodes[0] = v.B(wrapContent);
      frameNodes[1] = v.r(wrapContent);
      bs inner = innerLayout;
      if (u_3 == null) {
        Type type = b();
        u_3 = (di) e_2.a(type instanceof ParameterizedType
            ? (Class) ((ParameterizedType) type).getRawType()
            : (Class) type);
      }
      // The inner layout is passed this sheet's cached model u_3 together with an empty node
      // array.
      frameNodes[2] = v.a(inner, u_3, new m[0]);
      frameNode = v.e(frameNodes);
    }
    nodes[6] = frameNode;
    m[] listNodes = new m[6];
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    // The cast throws ClassCastException if the created model is not a LoginViewModel;
    // ViewModelTypeResolverImpl maps this layout to that type.
    listNodes[0] = v.r(((LoginViewModel) u_3).isCancelable());
    listNodes[1] = v.a(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000));
    // 280.0 scales to 280 × 128 = 35840 before masking and shifting, and 71681 is the constant for
    // the other branch.
    listNodes[2] = v.b((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(280.0)
        ? (com.google.common.o.a_2.a(35840.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 71681));
    listNodes[3] = v.c(Float.valueOf(1.0F));
    listNodes[4] = v.c((ag) null);
    // The a(int, ...) override below ignores its slot argument, so whatever slot bx carries gets
    // the model's account rows.
    listNodes[5] = v.l(new bx(this, 0));
    nodes[7] = v.k(listNodes);
    m[] buttonRowNodes = new m[5];
    buttonRowNodes[0] = v.B(matchParent);
    buttonRowNodes[1] = v.r(wrapContent);
    buttonRowNodes[2] = v.k(Integer.valueOf(8388629));
    buttonRowNodes[3] = v.q(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(24.0)
        ? (com.google.common.o.a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145));
    CharSequence cancelLabel = cm.a(Integer.valueOf(R.string.CANCEL_BUTTON));
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    // onDismiss() is invoked here, and its returned dk goes to ButtonBuilder.createButton together
    // with the Cancel label.
    dk dismissAction = ((LoginViewModel) u_3).onDismiss();
    m[] buttonNodes = new m[4];
    buttonNodes[0] = v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_google_blue_700));
    buttonNodes[1] = v.a((af) ModSpacing.createTouchTarget48());
    // For 0.0 the scaled value is 0, so the packed branch yields just 0x11 and the other branch
    // yields 1.
    buttonNodes[2] = v.a((Object) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(0.0)
        ? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1));
    aq cancelVe = aq.acD;
    ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
    paramsBuilder.clientLeafVe = cancelVe;
    Ue3LoggingParams params = paramsBuilder.build();
    // As in AccountItemLayout, the error is logged only if clientLeafVe is null and both server
    // fields pass bf.a; here clientLeafVe holds aq.acD.
    if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    buttonNodes[3] = cm.a(ViewPropertyKey.UE3_PARAMS, params,
        com.google.android.libraries.curvular.a_2.e);
    buttonRowNodes[4] = ButtonBuilder.createButton(cancelLabel, dismissAction, Boolean.FALSE, buttonNodes);
    nodes[8] = v.j(buttonRowNodes);
    return v.j(nodes);
  }

  @Override
  protected final void a(int slot, di source,
      Context context, by idx) {
    LoginViewModel viewModel = (LoginViewModel) source;
    // Each call appends one AccountItemLayout for each model from getItems(); with LoginPresenter
    // as the model, two accounts plus the add row give three rows.
    idx.a(new AccountItemLayout(), viewModel.getItems());
  }
}
