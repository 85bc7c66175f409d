/*
 * Builds a labeled form row for a semi-structured address. A grey place icon and a caption string
 * form the label, and the content is a ProblemOptionsLayout bound to the ActionGroupModel.
 * FormFieldLayout.buildLabeledRow combines them into the returned node.
 */
package com.google.android.apps.gmm.reportaproblem.common.layouts;

import com.google.android.apps.gmm.base.layouts.form.FormFieldLayout;
import com.google.android.apps.gmm.reportaproblem.common.form.ActionGroupModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.v;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.android.libraries.curvular.drawable.b_2;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/** Semi Structured Address. */
public class SemiStructuredAddressLayout extends bs<ActionGroupModel> {
  @Override
  public final h_2 a() {
    ag icon = b_2.c(R.drawable.ic_qu_place_small);
    com.google.android.libraries.curvular.j.v iconColor = b_2.a(R.color.qu_grey_700);
    CharSequence label = cm.a(Integer.valueOf(R.string.SEMI_STRUCTURED_ADDRESS_CAPTION));
    m[] row = new m[3];
    row[0] = v.B(Integer.valueOf(-1));
    row[1] = v.r(Integer.valueOf(-2));
    ProblemOptionsLayout optionsLayout = new ProblemOptionsLayout();
    // The model is created on first use from the erased class of b()'s type and cached in u_3.
    // That same instance is passed whole to the nested ProblemOptionsLayout, with no extra
    // properties.
    if (u_3 == null) {
      Type type = b();
      u_3 = (ActionGroupModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    row[2] = v.a(optionsLayout, (ActionGroupModel) u_3, new m[0]);
    return FormFieldLayout.buildLabeledRow(icon, iconColor, label, v.j(row));
  }
}
