/*
 * Builds one sync list row that shows a SyncItemViewModel's text. It has four top-level entries,
 * and the last wraps a color entry and the text.
 */
package com.google.android.apps.gmm.personalplaces.debug.sync.layout;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.personalplaces.debug.sync.viewmodel.SyncItemViewModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class SyncItemLayout
  extends bs<SyncItemViewModel>
{

  @Override
  protected final h_2 a()
  {
    // All four slots are filled before v.j, so a new entry means resizing this array or the nested
    // one.
    m[] LAYOUT_ELEMENTS = new m[4];
    LAYOUT_ELEMENTS[0] = v.J(Integer.valueOf(0));
    LAYOUT_ELEMENTS[1] = v.B(Integer.valueOf(-1));
    LAYOUT_ELEMENTS[2] = v.a((Object) Dimensions.mediumSize());
    m[] LAYOUT_TEXT_VIEW_ELEMENTS = new m[2];
    LAYOUT_TEXT_VIEW_ELEMENTS[0] = v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_black_alpha_87));
    // Creates the view model lazily from the layout's type argument.
    if (u_3 == null) {
      Type type = b();
      // A parameterized type is reduced to its raw class, and a result that is not a
      // SyncItemViewModel throws ClassCastException.
      u_3 = (SyncItemViewModel) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    // getText is passed as is, so a null string held by SyncItemViewModelImpl reaches v.d
    // unchanged.
    LAYOUT_TEXT_VIEW_ELEMENTS[1] = v.d(u_3.getText());
    LAYOUT_ELEMENTS[3] = v.z(LAYOUT_TEXT_VIEW_ELEMENTS);
    return v.j(LAYOUT_ELEMENTS);
  }
}
