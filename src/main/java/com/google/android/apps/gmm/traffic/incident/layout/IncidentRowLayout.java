/*
 * Builds a padded text row for an IncidentCardModel. IncidentLayout.row puts the text between two
 * PADDING_STYLE entries. The text uses ROW_TEXT_STYLE and grey 700, takes Dimensions.mediumSize()
 * twice and shows getRowText(). Its visibility comes from isRowVisible().
 */
package com.google.android.apps.gmm.traffic.incident.layout;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.traffic.incident.viewmodel.IncidentCardModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.b_2;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

class IncidentRowLayout extends bs<IncidentCardModel> {

  @Override
  protected h_2 a() {
    // The isRowVisible() binding is added with .a to the finished row node rather than to the
    // inner text, so it covers the padding entries too.
    return (h_2) IncidentLayout.row(
        IncidentLayout.PADDING_STYLE,
        v.z(
            v.B(-2),
            v.u(Dimensions.mediumSize()),
            v.p(Dimensions.mediumSize()),
            IncidentLayout.ROW_TEXT_STYLE,
            v.c(b_2.a(R.color.qu_grey_700)),
            v.d(viewModel().getRowText())),
        IncidentLayout.PADDING_STYLE)
        .a(
            v.s(viewModel().isRowVisible()));
  }

  /** Lazily resolves the view model instance for the bound type. */
  private IncidentCardModel viewModel() {
    // The first call resolves the model, taking the raw class of a parameterized type, and caches
    // it in u_3. Later calls reuse it.
    if (u_3 == null) {
      Type type = b();
      u_3 = (IncidentCardModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    return u_3;
  }
}
