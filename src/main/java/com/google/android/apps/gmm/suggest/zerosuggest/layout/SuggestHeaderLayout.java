/*
 * Lays out a HelperItem as one header, an outer node that wraps one text node. It takes padding
 * sizes from Dimensions and style, colour, font and spacing from Typography. a() reads getText()
 * twice from the proxy that viewModel() supplies: once for the outer node and once as the text
 * itself.
 */
package com.google.android.apps.gmm.suggest.zerosuggest.layout;

import com.google.android.apps.gmm.base.cardmodel.HelperItem;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/** A layout for a {@link HelperItem} when shown on the zero state. */
public class SuggestHeaderLayout extends bs<HelperItem> {
  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    return v.e(
        v.r(cm.a(viewModel().getText())),
        v.B(-1),
        v.r(-2),
        v.t(Dimensions.mediumSize()),
        v.q(Dimensions.mediumSize()),
        v.u(Dimensions.tinySize()),
        v.u(true),
        v.z(
            Typography.headerStyle(),
            Typography.headerColor(),
            v.a(Typography.headerFont),
            Typography.headerSpacing(),
            v.d(0.05F),
            v.X(5),
            v.d(true),
            v.d(viewModel().getText())));
  }

  /** Lazily creates the view model proxy that the layout properties are bound against. */
  private HelperItem viewModel() {
    // The proxy is created on the first call and cached in u_3, so both getText() calls in a() go
    // to the same object.
    if (u_3 == null) {
      Type type = b();
      // A parameterized type is reduced to its raw class before it is passed on, because only a
      // Class is cast here.
      u_3 = (HelperItem) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    return u_3;
  }
}
