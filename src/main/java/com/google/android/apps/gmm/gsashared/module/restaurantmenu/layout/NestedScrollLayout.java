/*
 * Lays out one MenuSectionList page as a NestedScrollView with a white background color resource
 * and an inner node. When bound, it hands the page's categories to DividerBinder.bindDividers
 * together with a RestaurantMenuScrollLayout and a Divider.
 */
package com.google.android.apps.gmm.gsashared.module.restaurantmenu.layout;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;

import com.google.android.apps.gmm.gsashared.common.views.dividers.Divider;
import com.google.android.apps.gmm.gsashared.common.views.dividers.DividerBinder;
import com.google.android.apps.gmm.gsashared.module.restaurantmenu.model.MenuCategory;
import com.google.android.apps.gmm.gsashared.module.restaurantmenu.model.MenuSectionList;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.bx;
import com.google.android.libraries.curvular.by;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.f_2;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.drawable.b_2;
import com.google.android.libraries.curvular.v;

import java.util.List;

class NestedScrollLayout
  extends bs
{
  @Override
  protected final h_2 a()
  {
    m[] arrayOfNode = new m[3];
    arrayOfNode[0] = v.a(b_2.a(R.color.quantum_white_100));
    arrayOfNode[1] = v.I(Boolean.valueOf(false));
    arrayOfNode[2] = v.j(new m[] { v.r(Integer.valueOf(-2)), v.B(Integer.valueOf(-1)), v.J(Integer.valueOf(1)), v.l(new bx(this, 0)) });
    return new f_2(NestedScrollView.class, arrayOfNode);
  }
  
  @Override
  protected final void a(int paramInt, di paramViewModel, Context paramContext, by paramBindingContext)
  {
    // The cast requires the bound view model to be a MenuSectionList, which matches what
    // ViewModelTypeResolverImpl returns for this layout; any other type throws ClassCastException.
    List<MenuCategory> localCategories = ((MenuSectionList)paramViewModel).getCategories();
    // A new RestaurantMenuScrollLayout and Divider are created on every bind call.
    DividerBinder.bindDividers(paramBindingContext, localCategories, new RestaurantMenuScrollLayout(true), new Divider());
  }
}
