/*
 * Builds a padded summary row for an IncidentCardModel. It holds a 16dp-square icon from
 * getSummaryIcon() followed by getSummaryText() in blue 600 using TEXT_STYLE. The 8dp value is
 * passed alongside the text. Click handling, clickability and visibility all come from the model
 * and are bound to the row as a whole. The model is resolved once through viewModel() and reused
 * for every getter.
 */
package com.google.android.apps.gmm.traffic.incident.layout;

import com.google.android.apps.gmm.traffic.incident.viewmodel.IncidentCardModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.b_2;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

class IncidentSummaryLayout extends bs<IncidentCardModel> {

  @Override
  protected h_2 a() {
    // onSummaryClicked(), isSummaryClickable() and isSummaryVisible() are applied through .a to
    // the complete row node, not to the icon or text inside it.
    return (h_2) IncidentLayout.row(
        IncidentLayout.PADDING_STYLE,
        v.j(
            v.J(0),
            v.i(
                // 16dp, packed as a TypedValue complex dimension.
                v.b((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(16.0)
                    ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097)),
                v.a((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(16.0)
                    ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097)),
                v.l(viewModel().getSummaryIcon())),
            v.z(
                v.B(-2),
                v.r(-2),
                v.t(8388627),
                IncidentLayout.TEXT_STYLE,
                v.c(b_2.a(R.color.qu_google_blue_600)),
                // 8dp, packed as a TypedValue complex dimension.
                v.i(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(8.0)
                    ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049)),
                v.d(viewModel().getSummaryText()))),
        IncidentLayout.PADDING_STYLE)
        .a(
            v.b(viewModel().onSummaryClicked()),
            v.k(viewModel().isSummaryClickable()),
            v.s(viewModel().isSummaryVisible()));
  }

  /** Lazily resolves the view model instance for the bound type. */
  private IncidentCardModel viewModel() {
    // The model is resolved and cached in u_3 on the first call, and returned from the cache
    // afterwards.
    if (u_3 == null) {
      Type type = b();
      u_3 = (IncidentCardModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    return u_3;
  }
}
