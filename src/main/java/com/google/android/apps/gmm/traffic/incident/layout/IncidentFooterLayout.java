/*
 * Builds a padded footer row for an IncidentCardModel. IncidentLayout.row places a text element
 * between two PADDING_STYLE entries. The text shows getFooterText() in grey 700 using TEXT_STYLE,
 * and the row is tied to isFooterVisible().
 */
package com.google.android.apps.gmm.traffic.incident.layout;

import com.google.android.apps.gmm.traffic.incident.viewmodel.IncidentCardModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.b_2;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

class IncidentFooterLayout extends bs<IncidentCardModel> {

  @Override
  protected h_2 a() {
    // isFooterVisible() is attached via .a to the whole row node, padding included, not to the
    // text element alone.
    return (h_2) IncidentLayout.row(
        IncidentLayout.PADDING_STYLE,
        v.z(
            v.B(-2),
            IncidentLayout.TEXT_STYLE,
            v.c(b_2.a(R.color.qu_grey_700)),
            v.d(viewModel().getFooterText())),
        IncidentLayout.PADDING_STYLE)
        .a(
            v.s(viewModel().isFooterVisible()));
  }

  /** Lazily resolves the view model instance for the bound type. */
  private IncidentCardModel viewModel() {
    // The model is resolved from the bound type on first use and cached in u_3. Later calls skip
    // the lookup.
    if (u_3 == null) {
      Type type = b();
      u_3 = (IncidentCardModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    return u_3;
  }
}
