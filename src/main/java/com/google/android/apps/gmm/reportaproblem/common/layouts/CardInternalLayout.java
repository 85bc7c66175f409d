/*
 * Builds a declarative view tree for a card from a TwoLineItem model. The outer node holds a
 * four-entry card array, whose last entry wraps the inflated viewbinder_card_internal layout with
 * the no_rmi drawable and a nested helper-text node. The helper text is read from the model, which
 * is created lazily first, and the content and helper-text nodes are tagged with the class's two
 * static keys.
 */
package com.google.android.apps.gmm.reportaproblem.common.layouts;

import com.google.android.apps.gmm.base.cardmodel.TwoLineItem;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.ck;
import com.google.android.libraries.curvular.v;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.b_2;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/** Internal card with an image above a centered helper text. */
public class CardInternalLayout extends bs<TwoLineItem> {
  /**
   * Shared static keys attached to the content node and the helper-text node, so every instance of
   * this layout uses the same two key objects.
   */
  private static final ck outerTag = new ck();
  private static final ck innerTag = new ck();

  @Override
  protected final h_2 a() {
    m[] card = new m[4];
    card[0] = v.J(Integer.valueOf(1));
    card[1] = v.B(Integer.valueOf(-1));
    card[2] = v.r(Integer.valueOf(-1));
    m[] content = new m[6];
    content[0] = v.e(outerTag);
    content[1] = v.J(Integer.valueOf(1));
    content[2] = v.k(Integer.valueOf(17));
    content[3] = v.a((Object) Dimensions.mediumSize());
    content[4] = v.i(v.l(b_2.c(R.drawable.no_rmi)));
    m[] helperText = new m[5];
    helperText[0] = v.e(innerTag);
    helperText[1] = v.k(Integer.valueOf(17));
    // u_3 is filled lazily. The erased class of b()'s type (the raw type when it is parameterized)
    // goes to e_2.a, and the result is cached so the helper text is read from that one instance.
    if (u_3 == null) {
      Type type = b();
      u_3 = (TwoLineItem) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    helperText[2] = v.d(((TwoLineItem) u_3).getHelperText());
    helperText[3] = Typography.captionAppearance();
    helperText[4] = Typography.captionStyle();
    content[5] = v.z(helperText);
    card[3] = v.a(R.layout.viewbinder_card_internal, content);
    return v.j(card);
  }
}
