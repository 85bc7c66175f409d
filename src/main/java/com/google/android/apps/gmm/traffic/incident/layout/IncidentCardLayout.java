/*
 * Builds one padded row for an IncidentCardModel: IncidentLayout.row puts a text element between
 * two PADDING_STYLE entries. The text shows getCardText() in grey 700 with ROW_TEXT_STYLE, and it
 * is logged with the model's logging params under aq.agw.
 */
package com.google.android.apps.gmm.traffic.incident.layout;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.bindings.ViewBindings;
import com.google.android.apps.gmm.traffic.incident.viewmodel.IncidentCardModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.b_2;
import com.google.android.libraries.curvular.v;
import com.google.common.logging.aq;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

class IncidentCardLayout extends bs<IncidentCardModel> {

  @Override
  protected h_2 a() {
    // isCardVisible() is bound through .a on the finished row node, so it applies to the row as a
    // whole rather than to the text inside it.
    return (h_2) IncidentLayout.row(
        IncidentLayout.PADDING_STYLE,
        v.z(
            ViewBindings.logging(viewModel().getLoggingParams(), aq.agw),
            v.B(-2),
            v.u(Dimensions.mediumSize()),
            v.p(Dimensions.mediumSize()),
            IncidentLayout.ROW_TEXT_STYLE,
            v.c(b_2.a(R.color.qu_grey_700)),
            v.d(viewModel().getCardText())),
        IncidentLayout.PADDING_STYLE)
        .a(
            v.s(viewModel().isCardVisible()));
  }

  /** Lazily resolves the view model instance for the bound type. */
  private IncidentCardModel viewModel() {
    // The first call resolves the model from the bound type, using the raw class when the type is
    // parameterized, and stores it in u_3. Later calls return that same instance.
    if (u_3 == null) {
      Type type = b();
      u_3 = (IncidentCardModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    return u_3;
  }
}
