/*
 * Builds a row for a HybridMapModel with a place icon and the subtitle text through
 * HybridMapCardLayout.iconAndTextRow, and by default frames it with withCardLayout. The icon is
 * the place drawable tinted with the blue colour resource. The subtitle uses body style, a dark
 * translucent colour and end truncation. The model is resolved lazily into u_3, and the subtitle
 * is read from it twice.
 */
package com.google.android.apps.gmm.base.hybridmap.layout;

import android.text.TextUtils;

import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.hybridmap.viewmodels.HybridMapModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.v;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.a_2;
import com.google.android.libraries.curvular.drawable.b_2;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class PlaceInfoLayout
        extends bs<HybridMapModel>
{
  public PlaceInfoLayout() {}

  @Override
  protected final h_2 a()
  {
    m[] arrayOfPropertyNode1 = new m[3];
    arrayOfPropertyNode1[0] = v.B(Integer.valueOf(-2));
    arrayOfPropertyNode1[1] = v.r(Integer.valueOf(-2));
    arrayOfPropertyNode1[2] = v.l(b_2.a(R.drawable.ic_qu_place, b_2.a(R.color.qu_google_blue_500)));
    h_2 localPropertyNode = v.i(arrayOfPropertyNode1);
    m[] arrayOfPropertyNode2 = new m[7];
    arrayOfPropertyNode2[0] = Typography.body1Style();
    arrayOfPropertyNode2[1] = v.a(new a_2(!com.google.common.o.a_2.a(5.0)
        ? (com.google.common.o.a_2.a(640.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1281), false);
    arrayOfPropertyNode2[2] = v.c(b_2.a(R.color.qu_black_alpha_87));
    arrayOfPropertyNode2[3] = v.F(Integer.valueOf(3));
    // Subtitle text that is too long ends with an ellipsis.
    arrayOfPropertyNode2[4] = v.a(TextUtils.TruncateAt.END);
    arrayOfPropertyNode2[5] = v.X(5);
    // Lazily resolves the view model from the binder's type argument.
    if (u_3 == null) {
      Type type = b();
      u_3 = (HybridMapModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    arrayOfPropertyNode2[6] = v.d(u_3.getSubtitle());
    // shouldWrapInCard is read twice, here and just below, and must give the same answer both
    // times so that the row's v.j value matches the wrapper.
    h_2 localObject = HybridMapCardLayout.iconAndTextRow(localPropertyNode, v.z(arrayOfPropertyNode2), !shouldWrapInCard(), new m[0]);
    if (shouldWrapInCard()) {
      localObject = HybridMapCardLayout.withCardLayout(localObject, new m[0]);
    }
    if (u_3 == null) {
      Type type = b();
      u_3 = (HybridMapModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The subtitle also goes through cm.a to v.r on the final node, whether it is wrapped or not.
    localObject.a(v.r(cm.a(u_3.getSubtitle())));
    return localObject;
  }

  /**
   * Hook for subclasses; UnwrappedPlaceInfoLayout returns false to get the bare row.
   */
  protected boolean shouldWrapInCard()
  {
    return true;
  }
}
