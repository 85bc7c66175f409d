/*
 * Builds the sync debug header screen from a SyncHeaderViewModel. A toolbar comes from getHeader,
 * and the label, nested through v.a, v.z and v.q, becomes the sixth top-level entry.
 */
package com.google.android.apps.gmm.personalplaces.debug.sync.layout;

import com.google.android.apps.gmm.base.views.toolbar.GmmToolbarView;
import com.google.android.apps.gmm.personalplaces.debug.sync.viewmodel.SyncHeaderViewModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class SyncHeaderLayout
  extends bs<SyncHeaderViewModel>
{

  @Override
  protected final h_2 a()
  {
    m[] LAYOUT_ELEMENTS = new m[6];

    // The single -1 value is reused for four entries, two at the top level and two around the
    // label.
    Integer widthHeigthValue = -1;
    LAYOUT_ELEMENTS[0] = v.B(widthHeigthValue);
    LAYOUT_ELEMENTS[1] = v.r(widthHeigthValue);
    LAYOUT_ELEMENTS[2] = v.J(Integer.valueOf(1));
    LAYOUT_ELEMENTS[3] = v.a(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000));
    m[] GMMTOOLBARVIEW_LAYOUT_ELEMENTS = new m[1];
    // Creates the view model lazily from the layout's type argument.
    if (u_3 == null) {
      Type type = b();
      // A parameterized type is reduced to its raw class before e_2.a. The result must be a
      // SyncHeaderViewModel or the cast throws.
      u_3 = (SyncHeaderViewModel) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    GMMTOOLBARVIEW_LAYOUT_ELEMENTS[0] = GmmToolbarView.toolbarProperties(u_3.getHeader());
    LAYOUT_ELEMENTS[4] = GmmToolbarView.toolbar(GMMTOOLBARVIEW_LAYOUT_ELEMENTS);
    m[] SCROLLVIEWBINDER_LAYOUT_ELEMENTS = new m[1];
    m[] LAYOUT_TEXT_VIEW_ELEMENTS = new m[1];
    // These three entries go with the label into v.a, and each outer array holds one element that
    // wraps the next.
    Object[] LAYOUT_TEXT_ELEMENTS = new Object[3];
    LAYOUT_TEXT_ELEMENTS[0] = v.a(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000));
    LAYOUT_TEXT_ELEMENTS[1] = v.B(widthHeigthValue);
    LAYOUT_TEXT_ELEMENTS[2] = v.r(widthHeigthValue);
    // u_3 is already set by the toolbar step, so this check only repeats the same fallback.
    if (u_3 == null) {
      Type type = b();
      u_3 = (SyncHeaderViewModel) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    LAYOUT_TEXT_VIEW_ELEMENTS[0] = v.a(u_3.getLabel(), LAYOUT_TEXT_ELEMENTS);
    SCROLLVIEWBINDER_LAYOUT_ELEMENTS[0] = v.z(LAYOUT_TEXT_VIEW_ELEMENTS);
    LAYOUT_ELEMENTS[5] = v.q(SCROLLVIEWBINDER_LAYOUT_ELEMENTS);
    return v.j(LAYOUT_ELEMENTS);
  }
}
