/*
 * Builds a tappable row for the opening date, bound to a ButtonModel. The row takes the model's
 * binding, UE3 logging params with leaf aq.aj, a one-line title read from the model, and a
 * trailing grey chevron. The finished row is handed to DataProvider.create with a calendar icon
 * and the OPENING_DATE_TITLE string, which wrap it into the returned node. The model instance in
 * u_3 is created on first use and then shared by both reads.
 */
package com.google.android.apps.gmm.reportaproblem.common.layouts;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.reportaproblem.common.form.ButtonModel;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.v;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.b_2;
import com.google.common.a.bf;
import com.google.common.logging.aq;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/** Card row that shows the opening date. */
public class OpeningDateCardLayout extends bs<ButtonModel> {

  @Override
  protected final h_2 a() {
    m[] row = new m[10];
    row[0] = v.J(Integer.valueOf(0));
    row[1] = v.B(Integer.valueOf(-1));
    row[2] = v.r(Integer.valueOf(-2));
    row[3] = v.n(Dimensions.fabSize());
    row[4] = v.f(Dimensions.defaultPaddings());
    row[5] = v.k(Boolean.valueOf(true));
    // This check runs before getBinding and guarantees u_3 is set. The second check before
    // getTitle then finds it non-null and skips creation, unless e_2.a returned null.
    if (u_3 == null) {
      Type type = b();
      u_3 = (ButtonModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    row[6] = v.b(((ButtonModel) u_3).getBinding());
    ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
    paramsBuilder.clientLeafVe = aq.aj;
    Ue3LoggingParams params = paramsBuilder.build();
    // The check only logs: construction continues and the params are attached to the row whatever
    // it finds. Because clientLeafVe was set just above, it can fire only when aq.aj is null and
    // both server fields satisfy bf.a.
    if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    row[7] = cm.a(ViewPropertyKey.UE3_PARAMS, params,
        com.google.android.libraries.curvular.a_2.e);
    m[] title = new m[9];
    title[0] = v.X(5);
    title[1] = v.i(Dimensions.tinySize());
    title[2] = v.B(Integer.valueOf(-1));
    title[3] = v.r(Integer.valueOf(-2));
    title[4] = v.c(Float.valueOf(1.0f));
    title[5] = v.j(Dimensions.mediumSize());
    title[6] = Typography.body1Style();
    title[7] = v.F(Integer.valueOf(1));
    if (u_3 == null) {
      Type type = b();
      u_3 = (ButtonModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    title[8] = v.d(((ButtonModel) u_3).getTitle());
    row[8] = v.z(title);
    // Trailing icon node, which combines the chevron drawable with the qu_grey_700 color and
    // Dimensions.smallSize().
    row[9] = v.i(v.t(Integer.valueOf(16)),
        v.c(Float.valueOf(0.0f)),
        v.b((af) Dimensions.smallSize()),
        v.f(b_2.a(R.color.qu_grey_700)),
        v.l(b_2.c(R.drawable.quantum_ic_chevron_right_black_24)));
    return DataProvider.create(R.drawable.ic_qu_calendar, R.string.OPENING_DATE_TITLE,
        v.j(row));
  }
}
