/*
 * Builds the node tree for one debug row from a DebugItemViewModel. It has five top-level entries:
 * the fourth wraps six entries that use the title and primary action, and the fifth wraps two
 * entries that use the secondary action and enabled flag. The model field u_3 is filled on first
 * need and then reused, so all four getters read the same instance.
 */
package com.google.android.apps.gmm.personalplaces.debug.layout;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.personalplaces.debug.viewmodel.DebugItemViewModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class DebugItemLayout
  extends bs<DebugItemViewModel>
{

  @Override
  protected final h_2 a()
  {
    // Slots 0 to 4 are all filled before v.j receives the array, and slots 3 and 4 hold the nested
    // groups built below.
    m[] LAYOUT_ELEMENTS = new m[5];
    LAYOUT_ELEMENTS[0] = v.J(Integer.valueOf(0));
    LAYOUT_ELEMENTS[1] = v.B(Integer.valueOf(-1));
    LAYOUT_ELEMENTS[2] = v.a((Object) Dimensions.mediumSize());
    m[] LAYOUT_TEXT_VIEW_ELEMENTS = new m[6];
    LAYOUT_TEXT_VIEW_ELEMENTS[0] = v.c(Float.valueOf(1.0F));
    LAYOUT_TEXT_VIEW_ELEMENTS[1] = Typography.singleLineEllipsisStyle();
    LAYOUT_TEXT_VIEW_ELEMENTS[2] = Typography.subheadStyle();
    LAYOUT_TEXT_VIEW_ELEMENTS[3] = v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_black_alpha_87));
    // Creates the view model lazily from the layout's type argument.
    if (u_3 == null) {
      Type type = b();
      // A parameterized type is reduced to its raw class before e_2.a. A result that is not a
      // DebugItemViewModel throws ClassCastException.
      u_3 = (DebugItemViewModel) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    LAYOUT_TEXT_VIEW_ELEMENTS[4] = v.d(u_3.getTitle());
    // Once u_3 is set, this check and the later ones are skipped; each repeats the same fallback
    // before a getter is called.
    if (u_3 == null) {
      Type type = b();
      u_3 = (DebugItemViewModel) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    LAYOUT_TEXT_VIEW_ELEMENTS[5] = v.b(u_3.getPrimaryAction());
    LAYOUT_ELEMENTS[3] = v.z(LAYOUT_TEXT_VIEW_ELEMENTS);
    // This second nested group holds two entries, one from getSecondaryAction and one from
    // isEnabled.
    m[] LAYOUT_CHECK_BOX_ELEMENTS = new m[2];
    if (u_3 == null) {
      Type type = b();
      u_3 = (DebugItemViewModel) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    LAYOUT_CHECK_BOX_ELEMENTS[0] = v.b(u_3.getSecondaryAction());
    if (u_3 == null) {
      Type type = b();
      u_3 = (DebugItemViewModel) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    LAYOUT_CHECK_BOX_ELEMENTS[1] = v.j(u_3.isEnabled());
    LAYOUT_ELEMENTS[4] = v.b(LAYOUT_CHECK_BOX_ELEMENTS);
    return v.j(LAYOUT_ELEMENTS);
  }
}
