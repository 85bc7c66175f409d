/*
 * Describes one feedback option as a node tree: an outer container with six properties. The last
 * property wraps a child node whose style group, text, click handler and selected state come from
 * the bound option item. All three item reads share one lazily resolved view model.
 */
package com.google.android.apps.gmm.experiences.details.modules.feedback.layout;

import com.google.android.apps.gmm.base.mod.curvular.ModSpacing;
import com.google.android.apps.gmm.experiences.details.modules.feedback.api.FeedbackOptionItem;
import com.google.android.apps.gmm.shared.util.DeviceFlags;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.l;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.a_2;
import com.google.android.libraries.curvular.drawable.b_2;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/** View for a single feedback option. */
class FeedbackOptionItemLayout extends bs<FeedbackOptionItem> {
  @Override
  protected final h_2 a() {
    m[] properties = new m[6];
    properties[0] = v.r(Integer.valueOf(-2));
    Integer matchParent = -1;
    properties[1] = v.B(matchParent);
    properties[2] = v.a(b_2.a(R.color.qu_grey_white_1000));
    // The same 20.0-based expression is repeated as the child's last style entry, so editing one
    // without the other makes the outer and inner values differ.
    properties[3] = v.t(new a_2(!com.google.common.o.a_2.a(20.0)
        ? (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121));
    properties[4] = v.k(Boolean.valueOf(true));
    m[] buttonProperties = new m[4];
    m[] styleProperties = {
        v.B(matchParent),
        v.a(b_2.e(R.style.TextAppearance_GoogleMaterial_Body2)),
        v.X(!DeviceFlags.supportsTextAlignment ? 1 : 5),
        v.c(b_2.a(R.color.google_grey800)),
        v.n(ModSpacing.createTouchTarget48()),
        v.u(new a_2(!com.google.common.o.a_2.a(14.0)
            ? (com.google.common.o.a_2.a(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3585)),
        v.p(new a_2(!com.google.common.o.a_2.a(14.0)
            ? (com.google.common.o.a_2.a(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3585)),
        v.t(new a_2(!com.google.common.o.a_2.a(20.0)
            ? (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121))};
    // The style entries are grouped into one l node placed first, ahead of the text, click handler
    // and selected state.
    buttonProperties[0] = new l(styleProperties);
    buttonProperties[1] = v.d(cachedViewModel().getText());
    // select() and isSelected() are called while the tree is built, so their return values at that
    // moment are passed on, not the methods themselves.
    buttonProperties[2] = v.b(cachedViewModel().select());
    buttonProperties[3] = v.j(cachedViewModel().isSelected());
    properties[5] = v.n(buttonProperties);
    return v.p(properties);
  }

  /** Creates the view model on first use and returns it. */
  private FeedbackOptionItem cachedViewModel() {
    // A parameterized type from b() is reduced to its raw class before e_2.a runs, and the result
    // is kept in the inherited u_3 for later calls.
    if (u_3 == null) {
      Type type = b();
      u_3 = (FeedbackOptionItem) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    return (FeedbackOptionItem) u_3;
  }
}
