/*
 * Builds a car paged list for a SearchItemsModel, with one SearchCardLayout bound to the entries
 * of getItems(). a() collects six list properties and passes them to
 * PagedListBindings.carPagedList; one of them is a bx built from this binder and 0. The position
 * callback casts the view model and hands a new SearchCardLayout, together with the items, to the
 * child binding context.
 */
package com.google.android.apps.gmm.car.navigation.search.layout;

import android.content.Context;

import com.google.android.apps.gmm.car.binding.CarSizes;
import com.google.android.apps.gmm.car.binding.PagedListBindings;
import com.google.android.apps.gmm.car.navigation.search.viewmodel.SearchItemsModel;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.bx;
import com.google.android.libraries.curvular.by;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.aw;
import com.google.android.libraries.curvular.v;

import java.math.RoundingMode;

/**
 * A view binder to display a paged list of SearchItems.
 */
public class SearchContainerLayout extends bs {

  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    m[] properties = new m[6];
    properties[0] = v.j(CarSizes.defaultStateTint);
    // 1dp
    properties[1] = v.u(new com.google.android.libraries.curvular.j.a_2(
        !com.google.common.o.a_2.a(1.0)
            ? (com.google.common.o.a_2.a(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
            : 257));
    // The same two-element array is passed as both h_2 constructor arguments, as in
    // SearchCardLayout.
    aw[] sizes = {CarSizes.wideCardStyle, CarSizes.iconSize96Dp};
    properties[2] = v.b((af) new com.google.android.libraries.curvular.j.h_2(sizes, sizes));
    // One false value is used for two separate properties.
    Boolean disabled = false;
    properties[3] = v.l(disabled);
    properties[4] = v.n(disabled);
    properties[5] = v.l(new bx(this, 0));
    return PagedListBindings.carPagedList(properties);
  }

  @Override
  protected final void a(int position, di viewModel, Context context, by childBindingContext) {
    // Throws ClassCastException when the bound view model is not a SearchItemsModel.
    SearchItemsModel searchItemsModel = (SearchItemsModel) viewModel;
    childBindingContext.a(new SearchCardLayout(), searchItemsModel.getItems());
  }
}
