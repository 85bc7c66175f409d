/*
 * Builds the node tree for one account row bound to an AccountItemModel. A ten-entry array holds
 * size and spacing values, the model's click action, a UE3 logging tag and an image node for the
 * model's icon. A nested eight-entry text node shows the model's title, cut off at the end. The
 * model is created on first need, cached in u_3 and reused by every later read.
 */
package com.google.android.apps.gmm.login.layouts;

import android.text.TextUtils;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.gmm.login.model.AccountItemModel;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.v;
import com.google.common.a.bf;
import com.google.common.logging.aq;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class AccountItemLayout extends bs<AccountItemModel> {

  @Override
  protected final h_2 a() {
    m[] nodes = new m[10];
    // The -1 here is the same value that LoginLayout names matchParent.
    nodes[0] = v.B(Integer.valueOf(-1));
    // Literal dp values, packed as TypedValue complex data.
    nodes[1] = v.a((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(56.0)
        ? (com.google.common.o.a_2.a(7168.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 14337));
    // Padding-style values follow the packing noted above: 24.0 becomes 24 × 128 = 3072, is masked
    // to 24 bits, shifted left by 8 and OR'd with 0x11, unless a_2.a(24.0) is true, in which case
    // the constant 6145 is used instead.
    nodes[2] = v.t(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(24.0)
        ? (com.google.common.o.a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145));
    nodes[3] = v.q(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(24.0)
        ? (com.google.common.o.a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145));
    nodes[4] = v.k(Integer.valueOf(16));
    // Creates the model once from the raw class behind b(), dropping type arguments when b()
    // yields a ParameterizedType; the same guard comes before every read of u_3, so no read
    // depends on another having run first.
    if (u_3 == null) {
      Type type = b();
      u_3 = (AccountItemModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    nodes[5] = v.b(u_3.onClick());
    nodes[6] = Typography.iconColorAttribute();
    aq itemVe = aq.acE;
    ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
    paramsBuilder.clientLeafVe = itemVe;
    Ue3LoggingParams params = paramsBuilder.build();
    // Logs an error only when clientLeafVe is null and both server fields pass bf.a, so whether it
    // fires depends on the aq.acE value set just above.
    if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    nodes[7] = cm.a(ViewPropertyKey.UE3_PARAMS, params,
        com.google.android.libraries.curvular.a_2.e);
    if (u_3 == null) {
      Type type = b();
      u_3 = (AccountItemModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    // Both icon dimensions use Dimensions.tinySize().
    nodes[8] = WebImageView.createImageNode(u_3.getIcon(), v.j(Dimensions.tinySize()),
        v.e(Dimensions.tinySize()));
    m[] textNodes = new m[8];
    textNodes[0] = v.t(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(24.0)
        ? (com.google.common.o.a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145));
    textNodes[1] = v.q(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(24.0)
        ? (com.google.common.o.a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145));
    textNodes[2] = v.r(Integer.valueOf(-2));
    textNodes[3] = v.F(Integer.valueOf(1));
    // Long titles are cut at the end rather than at the start or in the middle.
    textNodes[4] = v.a(TextUtils.TruncateAt.END);
    textNodes[5] = Typography.body1Style();
    textNodes[6] = v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_black_alpha_87));
    if (u_3 == null) {
      Type type = b();
      u_3 = (AccountItemModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    textNodes[7] = v.d(u_3.getTitle());
    nodes[9] = v.z(textNodes);
    return v.j(nodes);
  }
}
