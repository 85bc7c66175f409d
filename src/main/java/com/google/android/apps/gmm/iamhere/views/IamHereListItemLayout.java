/*
 * Builds the declarative view tree for a list item bound to an ExtendedItem. a() combines fixed
 * resources (pale_grey, dialog_listitem_height, padding_content) with values read from a proxy of
 * the model. Two child nodes are added, each inflated from
 * viewbinder_singlelinetextboxtextview_internal and styled MediumPrimaryText and
 * MicroTertiaryText.
 */
package com.google.android.apps.gmm.iamhere.views;

import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.cardmodel.ExtendedItem;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.a_2;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.b_2;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/** Layout binder for Iamhere ListItem. */
public class IamHereListItemLayout extends bs<ExtendedItem> {
  @Override
  @SuppressWarnings("unchecked")
  protected final h_2 a() {
    // The model getters d, c, f, k and j are called on the proxy rather than on a real item, so
    // the values are wired to whatever ExtendedItem is bound later.
    return v.j(new m[] {
        v.b(viewModelProxy().d()),
        v.k(viewModelProxy().c()),
        cm.a(ViewPropertyKey.UE3_PARAMS, viewModelProxy().f(), a_2.e),
        v.a(b_2.a(R.color.pale_grey)),
        v.a((af) b_2.b(R.dimen.dialog_listitem_height)),
        v.B(Integer.valueOf(-1)),
        v.n(b_2.b(R.dimen.dialog_listitem_height)),
        v.J(Integer.valueOf(1)),
        v.k(Integer.valueOf(16)),
        v.t(b_2.b(R.dimen.padding_content)),
        v.q(b_2.b(R.dimen.padding_content)),
        v.a(
            R.layout.viewbinder_singlelinetextboxtextview_internal,
            new m[] {
                v.f(viewModelProxy().k()),
                v.Y(R.style.MediumPrimaryText)}),
        v.a(
            R.layout.viewbinder_singlelinetextboxtextview_internal,
            new m[] {
                v.f(viewModelProxy().j()),
                v.Y(R.style.MicroTertiaryText)})});
  }

  /** Lazily creates the proxy through which view model properties are bound. */
  @SuppressWarnings("unchecked")
  private di viewModelProxy() {
    // The proxy is created once and stored in u_3, so later calls to a() reuse the same instance.
    if (u_3 == null) {
      Type type = b();
      // If b() reports a parameterized type, only its raw class is passed to e_2.a, because a
      // class object, not a generic Type, is needed to build the proxy.
      u_3 = (ExtendedItem) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    return u_3;
  }
}
