/*
 * Describes one debug row: an ExpandableTextView that shows the bound HelperItem's helper text,
 * collapsed to one line and truncated at the end. The text comes from viewModel(), which builds a
 * HelperItem on first use from the type that b() reports and caches it in u_3, so later calls
 * reuse that same instance.
 */
package com.google.android.apps.gmm.home.cards.debug;

import android.text.TextUtils;
import android.view.ViewGroup.LayoutParams;

import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.cardmodel.HelperItem;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.views.core.ExpandableTextView;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.v;
import com.google.android.libraries.curvular.node.f_2;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Layout for expandable text debug rows.
 */
public class ExpandableTextLayout extends bs<HelperItem> {

  @Override
  protected final h_2 a() {

    // The outer node spans the parent's width and wraps its height, with Dimensions.mediumSize()
    // given to v.t and v.q; the inner text view gets Dimensions.tinySize() for v.j and v.e.
    return v.e(new m[]{
        v.B(LayoutParams.MATCH_PARENT),
        v.r(LayoutParams.WRAP_CONTENT),
        v.t(Dimensions.mediumSize()),
        v.q(Dimensions.mediumSize()),
        new f_2(
            ExpandableTextView.class,
            new m[]{
                v.j(Dimensions.tinySize()),
                v.e(Dimensions.tinySize()),
                cm.a(ViewPropertyKey.COLLAPSED_LINE_COUNT, 1,
                    com.google.android.libraries.curvular.a_2.e),
                v.a(TextUtils.TruncateAt.END),
                Typography.body1Style(),
                v.d(viewModel().getHelperText())})});
  }

  /** Lazily resolves the view model bound to this layout. */
  private HelperItem viewModel() {
    // u_3 is filled only while it is null, so b() and e_2.a run once per layout object for as long
    // as u_3 stays set.
    if (u_3 == null) {
      Type type = b();
      // A generic type is reduced to its raw class before being passed to e_2.a; for example, a
      // parameterized List<HelperItem> would become List.class. The result is then cast to
      // HelperItem, so a result of any other type throws ClassCastException.
      u_3 = (HelperItem) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    return u_3;
  }
}
