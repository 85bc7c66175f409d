/*
 * Describes one tab header as a node tree bound to a TabModel. A padded container carries the
 * model's UE3 logging params and holds a text element whose style, title, content description and
 * colour come from the model. The view model is a lazily created proxy of the class resolved from
 * b().
 */
package com.google.android.apps.gmm.place.tabs.layout;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.place.tabs.api.TabModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * A layout for creating a tab header to add to a tab layout.
 */
class TabHeaderLayout extends bs<TabModel> {

  /**
   * The colour call receives the model's isSelected flag together with two colour resources, blue
   * first and grey second, so the header's text colour is tied to its selection state.
   */
  @Override
  protected final h_2 a() {
    return v.j(new m[] {
        v.a((af) Dimensions.fabSize()),
        v.t(Dimensions.defaultPaddings()),
        v.q(Dimensions.defaultPaddings()),
        v.k(Integer.valueOf(17)),
        v.u(Boolean.valueOf(true)),
        v.a(Typography.hintTextProperty()),
        cm.a(ViewPropertyKey.UE3_PARAMS, getViewModel().getLoggingParams(),
            com.google.android.libraries.curvular.a_2.e),
        v.z(new m[] {
            v.Y(R.style.quantum_text_button_white),
            v.a((CharSequence) getViewModel().getContentDescription()),
            v.d(getViewModel().getTitle()),
            cm.a(getViewModel().isSelected(),
                v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.quantum_googblue500)),
                v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_600)))})});
  }

  // Creates the view model proxy on first use.
  private TabModel getViewModel() {
    // Same lazy caching as in PlaceTabsLayout: u_3 is filled once from the raw class of b() and
    // reused afterwards.
    if (u_3 == null) {
      Type type = b();
      u_3 = (TabModel) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    return u_3;
  }
}
