/*
 * Lays out one MenuDish: a top row with a column for the dish name and description beside a price
 * column, and below it a node for the dish's options. Values from
 * ShapeDimensions.mediumCornerRadius and smallSpacing set the outer and column sizes. When bound,
 * the options node is handed a new MenuOptionLayout together with the dish's options.
 */
package com.google.android.apps.gmm.gsashared.module.restaurantmenu.layout;

import android.content.Context;

import com.google.android.apps.gmm.gsashared.common.helpers.ShapeDimensions;
import com.google.android.apps.gmm.gsashared.module.restaurantmenu.model.MenuDish;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.bx;
import com.google.android.libraries.curvular.by;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.b_2;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

class RestaurantMenuTabsLayout
  extends bs
{
  @Override
  protected final h_2 a()
  {
    // Five entries: three settings, then the top row in slot 3 and the options node in slot 4.
    m[] arrayOfNode1 = new m[5];
    arrayOfNode1[0] = v.u(ShapeDimensions.mediumCornerRadius());
    arrayOfNode1[1] = v.p(ShapeDimensions.mediumCornerRadius());
    arrayOfNode1[2] = v.J(Integer.valueOf(1));
    m[] arrayOfNode2 = new m[4];
    arrayOfNode2[0] = v.B(Integer.valueOf(-1));
    arrayOfNode2[1] = v.r(Integer.valueOf(-2));
    m[] arrayOfNode3 = new m[4];
    arrayOfNode3[0] = v.c(Float.valueOf(1.0F));
    arrayOfNode3[1] = v.J(Integer.valueOf(1));
    m[] arrayOfNode4 = new m[3];
    // u_3 is filled lazily in the same way at each of the six checks before a getter is read. The
    // Type from b() is reduced to its raw Class when it is a ParameterizedType, since casting that
    // to Class would throw ClassCastException, and e_2.a is then called with the class. After the
    // first fill, the later checks find u_3 set and skip the block.
    if (u_3 == null)
    {
      Type localType = b();
      Class localClass;
      if ((localType instanceof ParameterizedType)) {
        localClass = (Class)((ParameterizedType)localType).getRawType();
      } else {
        localClass = (Class)localType;
      }
      u_3 = (di)e_2.a(localClass);
    }
    // u_3 is held as di, so each read casts it to MenuDish; a view model of any other type throws
    // ClassCastException here.
    arrayOfNode4[0] = v.d(((MenuDish)u_3).getName());
    arrayOfNode4[1] = v.X(Integer.valueOf(5));
    arrayOfNode4[2] = v.Y(Integer.valueOf(R.style.quantum_text_subhead_black));
    arrayOfNode3[2] = v.z(arrayOfNode4);
    m[] arrayOfNode5 = new m[5];
    if (u_3 == null)
    {
      Type localType = b();
      Class localClass;
      if ((localType instanceof ParameterizedType)) {
        localClass = (Class)((ParameterizedType)localType).getRawType();
      } else {
        localClass = (Class)localType;
      }
      u_3 = (di)e_2.a(localClass);
    }
    // The description is read twice, once through cm.a for this node's first entry and once as the
    // shown text. The price and options nodes below follow the same pattern with their own
    // getters.
    arrayOfNode5[0] = v.r(cm.a(((MenuDish)u_3).getDescription()));
    if (u_3 == null)
    {
      Type localType = b();
      Class localClass;
      if ((localType instanceof ParameterizedType)) {
        localClass = (Class)((ParameterizedType)localType).getRawType();
      } else {
        localClass = (Class)localType;
      }
      u_3 = (di)e_2.a(localClass);
    }
    arrayOfNode5[1] = v.d(((MenuDish)u_3).getDescription());
    arrayOfNode5[2] = v.X(Integer.valueOf(5));
    // The description uses the body style and the secondary black color, while the name and price
    // use the subhead style.
    arrayOfNode5[3] = v.Y(Integer.valueOf(R.style.quantum_text_body_1_black));
    arrayOfNode5[4] = v.c(b_2.a(R.color.quantum_black_secondary_text));
    arrayOfNode3[3] = v.z(arrayOfNode5);
    arrayOfNode2[2] = v.j(arrayOfNode3);
    m[] arrayOfNode6 = new m[6];
    if (u_3 == null)
    {
      Type localType = b();
      Class localClass;
      if ((localType instanceof ParameterizedType)) {
        localClass = (Class)((ParameterizedType)localType).getRawType();
      } else {
        localClass = (Class)localType;
      }
      u_3 = (di)e_2.a(localClass);
    }
    arrayOfNode6[0] = v.r(cm.a(((MenuDish)u_3).getPrice()));
    arrayOfNode6[1] = v.c(Float.valueOf(0.0F));
    arrayOfNode6[2] = v.i(ShapeDimensions.smallSpacing());
    if (u_3 == null)
    {
      Type localType = b();
      Class localClass;
      if ((localType instanceof ParameterizedType)) {
        localClass = (Class)((ParameterizedType)localType).getRawType();
      } else {
        localClass = (Class)localType;
      }
      u_3 = (di)e_2.a(localClass);
    }
    arrayOfNode6[3] = v.d(((MenuDish)u_3).getPrice());
    arrayOfNode6[4] = v.X(Integer.valueOf(5));
    arrayOfNode6[5] = v.Y(Integer.valueOf(R.style.quantum_text_subhead_black));
    arrayOfNode2[3] = v.z(arrayOfNode6);
    arrayOfNode1[3] = v.j(arrayOfNode2);
    m[] arrayOfNode7 = new m[5];
    if (u_3 == null)
    {
      Type localType = b();
      Class localClass;
      if ((localType instanceof ParameterizedType)) {
        localClass = (Class)((ParameterizedType)localType).getRawType();
      } else {
        localClass = (Class)localType;
      }
      u_3 = (di)e_2.a(localClass);
    }
    arrayOfNode7[0] = v.r(cm.a(((MenuDish)u_3).getOptions()));
    arrayOfNode7[1] = v.j(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(12.0)
        ? (com.google.common.o.a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073));
    arrayOfNode7[2] = v.t(ShapeDimensions.smallSpacing());
    arrayOfNode7[3] = v.J(Integer.valueOf(1));
    arrayOfNode7[4] = v.l(new bx(this, 0));
    arrayOfNode1[4] = v.j(arrayOfNode7);
    return v.j(arrayOfNode1);
  }
  
  @Override
  protected final void a(int paramInt, di paramViewModel, Context paramContext, by paramBindingContext)
  {
    // The cast relies on ViewModelTypeResolverImpl mapping this layout class to MenuDish.
    MenuDish localMenuDish = (MenuDish)paramViewModel;
    // MenuDishImpl.getOptions builds a fresh list on each call, so each bind passes a new list
    // along with a new MenuOptionLayout.
    paramBindingContext.a(new MenuOptionLayout(), localMenuDish.getOptions());
  }
}
