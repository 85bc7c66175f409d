/*
 * Builds a filled-style button node whose text, click handler, top spacing and UE3 parameters all
 * come from an IndexedItem view model. Every getter call in a() goes through viewModel(), which
 * looks the model up once and keeps it in the inherited field u_3.
 */
package com.google.android.apps.gmm.directions.commute.hub.layout;

import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.cardmodel.IndexedItem;
import com.google.android.apps.gmm.base.mod.components.button.ButtonStyles;
import com.google.android.libraries.curvular.a_2;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

final class CommuteHeaderLayout
    extends bs<IndexedItem> {

  @Override
  protected final h_2 a() {
    return ButtonStyles.filledButton(new m[] {
        v.B(-2),
        v.r(-2),
        v.d(viewModel().getText()),
        v.b(viewModel().getClickHandler()),
        v.p(viewModel().getTopSpacing()),
        cm.a(
            ViewPropertyKey.UE3_PARAMS,
            viewModel().getUe3Params(),
            a_2.e)
    });
  }

  // Resolves the view model from the binder's type argument on first use.
  private IndexedItem viewModel() {
    if (u_3 == null) {
      Type type = b();
      // A parameterized type is reduced to its raw class first, because a ParameterizedType cannot
      // be cast to Class and the lookup is handed a Class.
      u_3 = (IndexedItem) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    return (IndexedItem) u_3;
  }
}
