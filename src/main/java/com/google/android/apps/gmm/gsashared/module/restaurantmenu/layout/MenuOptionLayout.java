/*
 * Describes the row for one MenuOption as a tree of curvular nodes. The outer node's last two
 * entries are a label group and a price group. The label uses the secondary black text color
 * resource and the price uses the subhead black text style.
 */
package com.google.android.apps.gmm.gsashared.module.restaurantmenu.layout;

import com.google.android.apps.gmm.gsashared.common.helpers.ShapeDimensions;
import com.google.android.apps.gmm.gsashared.module.restaurantmenu.model.MenuOption;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.b_2;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

class MenuOptionLayout
  extends bs<MenuOption>
{
  @Override
  protected final h_2 a()
  {
    m[] arrayOfNode1 = new m[4];
    arrayOfNode1[0] = v.B(Integer.valueOf(-1));
    arrayOfNode1[1] = v.r(Integer.valueOf(-2));
    m[] arrayOfNode2 = new m[4];
    arrayOfNode2[0] = v.c(Float.valueOf(1.0F));
    // u_3 is filled lazily. The Type from b() is reduced to its raw Class when it is a
    // ParameterizedType, because casting that to Class would throw ClassCastException, and then
    // e_2.a is called with that class.
    if (u_3 == null)
    {
      Type localType = b();
      Class localClass;
      if ((localType instanceof ParameterizedType)) {
        localClass = (Class)((ParameterizedType)localType).getRawType();
      } else {
        localClass = (Class)localType;
      }
      u_3 = (MenuOption)e_2.a(localClass);
    }
    arrayOfNode2[1] = v.d(u_3.getLabel());
    arrayOfNode2[2] = v.X(Integer.valueOf(5));
    arrayOfNode2[3] = v.c(b_2.a(R.color.quantum_black_secondary_text));
    arrayOfNode1[2] = v.z(arrayOfNode2);
    m[] arrayOfNode3 = new m[5];
    arrayOfNode3[0] = v.c(Float.valueOf(0.0F));
    arrayOfNode3[1] = v.i(ShapeDimensions.smallSpacing());
    // The same fill is repeated in case u_3 is still null; once it is set, this block is skipped
    // and the price is read from the same u_3.
    if (u_3 == null)
    {
      Type localType = b();
      Class localClass;
      if ((localType instanceof ParameterizedType)) {
        localClass = (Class)((ParameterizedType)localType).getRawType();
      } else {
        localClass = (Class)localType;
      }
      u_3 = (MenuOption)e_2.a(localClass);
    }
    arrayOfNode3[2] = v.d(u_3.getPrice());
    arrayOfNode3[3] = v.X(Integer.valueOf(5));
    arrayOfNode3[4] = v.Y(Integer.valueOf(R.style.quantum_text_subhead_black));
    arrayOfNode1[3] = v.z(arrayOfNode3);
    return v.j(arrayOfNode1);
  }
}
