/*
 * Builds the layout description for a DirectionsListModel as an eight-entry root property array
 * typed by GmmLinearLayout.class. Its last three entries are children in order: a
 * DirectionsSummaryLayout bound to getFooter(), a list built by
 * SwipeRefreshDisablingRecyclerView.newFactory, and a TaxiExternalAppLayout bound to
 * getSelectedItem(). Because the class extends the raw bs type, every model read casts u_3 to
 * DirectionsListModel. The second a() overload adds one TaxiTripItemView binding for each item
 * that is not highlighted, in getItems() order.
 */
package com.google.android.apps.gmm.directions.layout;

import android.content.Context;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.views.linear.GmmLinearLayout;
import com.google.android.apps.gmm.base.views.swiperefresh.SwipeRefreshContainer;
import com.google.android.apps.gmm.directions.model.DirectionsListItemModel;
import com.google.android.apps.gmm.directions.model.DirectionsListModel;
import com.google.android.apps.gmm.directions.model.DirectionsViewModel;
import com.google.android.apps.gmm.directions.views.SwipeRefreshDisablingRecyclerView;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.cm;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/** Taxi list layout. */
public class TaxiListLayout extends com.google.android.libraries.curvular.bs {
  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    // Eight slots, 0 to 7: five attributes, then the summary, list and external-app children.
    com.google.android.libraries.curvular.f.m[] properties =
        new com.google.android.libraries.curvular.f.m[8];
    properties[0] = com.google.android.libraries.curvular.v.d(DirectionsViewModel.FIRST_SLOT);
    // This boxed 1 is shared by the root's v.J entry and the list's first v.t entry.
    Integer one = 1;
    properties[1] = com.google.android.libraries.curvular.v.J(one);
    Integer matchParent = -1;
    properties[2] = com.google.android.libraries.curvular.v.B(matchParent);
    properties[3] = com.google.android.libraries.curvular.v.r(matchParent);
    properties[4] =
        com.google.android.libraries.curvular.v.a(
            com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000));
    DirectionsSummaryLayout summaryLayout = new DirectionsSummaryLayout();
    // Lazily creates the view model proxy from the bound type.
    if (u_3 == null) {
      Type type = b();
      u_3 =
          (com.google.android.libraries.curvular.di)
              com.google.android.libraries.curvular.g.e_2.a(
                  type instanceof ParameterizedType
                      ? (Class) ((ParameterizedType) type).getRawType()
                      : (Class) type);
    }
    // The cast needs the proxy built from b() to implement DirectionsListModel, or
    // ClassCastException is thrown; getFooter() is called here and twice more below, once for each
    // use.
    properties[5] =
        com.google.android.libraries.curvular.v.b(
            summaryLayout, ((DirectionsListModel) u_3).getFooter());
    // Ten list properties, indices 0 to 9, are all passed as one array to newFactory for root slot
    // 6.
    com.google.android.libraries.curvular.f.m[] listProperties =
        new com.google.android.libraries.curvular.f.m[10];
    listProperties[0] = com.google.android.libraries.curvular.v.d(SwipeRefreshContainer.SCROLLABLE_CHILD);
    listProperties[1] = com.google.android.libraries.curvular.v.B(Integer.valueOf(-2));
    listProperties[2] = com.google.android.libraries.curvular.v.c(Float.valueOf(1.0F));
    listProperties[3] = com.google.android.libraries.curvular.v.t(one);
    if (u_3 == null) {
      Type type = b();
      u_3 =
          (com.google.android.libraries.curvular.di)
              com.google.android.libraries.curvular.g.e_2.a(
                  type instanceof ParameterizedType
                      ? (Class) ((ParameterizedType) type).getRawType()
                      : (Class) type);
    }
    // The footer passes through cm.a twice before reaching f.ag, which also gets true and the
    // empty noProperties array.
    Boolean footerCondition = cm.a(((DirectionsListModel) u_3).getFooter());
    com.google.android.libraries.curvular.f.m[] noProperties =
        new com.google.android.libraries.curvular.f.m[0];
    Boolean wrappedCondition = cm.a(footerCondition);
    listProperties[4] =
        new com.google.android.libraries.curvular.f.ag(wrappedCondition, true, noProperties);
    listProperties[5] = com.google.android.libraries.curvular.v.t(Dimensions.mediumIconSize());
    listProperties[6] = com.google.android.libraries.curvular.v.q(Dimensions.mediumIconSize());
    listProperties[7] = com.google.android.libraries.curvular.v.n(Boolean.valueOf(false));
    // A new factory is made on each a() call and attached under v7support.b_2.LAYOUT_MANAGER
    // through cm.a with a_2.e.
    SnappingLinearLayoutFactory layoutManagerFactory = new SnappingLinearLayoutFactory();
    listProperties[8] =
        cm.a(
            com.google.android.libraries.curvular.v7support.b_2.LAYOUT_MANAGER,
            layoutManagerFactory,
            com.google.android.libraries.curvular.a_2.e);
    listProperties[9] =
        com.google.android.libraries.curvular.v.l(
            new com.google.android.libraries.curvular.bx(this, 0));
    properties[6] = SwipeRefreshDisablingRecyclerView.newFactory(listProperties);
    TaxiExternalAppLayout externalAppLayout = new TaxiExternalAppLayout();
    if (u_3 == null) {
      Type type = b();
      u_3 =
          (com.google.android.libraries.curvular.di)
              com.google.android.libraries.curvular.g.e_2.a(
                  type instanceof ParameterizedType
                      ? (Class) ((ParameterizedType) type).getRawType()
                      : (Class) type);
    }
    // getSelectedItem() is read once when a() runs and handed unchanged, even if null, to v.a
    // together with externalAppLayout.
    DirectionsListItemModel selectedItem = ((DirectionsListModel) u_3).getSelectedItem();
    com.google.android.libraries.curvular.f.m[] externalAppProperties =
        new com.google.android.libraries.curvular.f.m[1];
    if (u_3 == null) {
      Type type = b();
      u_3 =
          (com.google.android.libraries.curvular.di)
              com.google.android.libraries.curvular.g.e_2.a(
                  type instanceof ParameterizedType
                      ? (Class) ((ParameterizedType) type).getRawType()
                      : (Class) type);
    }
    Class<GmmLinearLayout> viewClass = GmmLinearLayout.class;
    // The external-app child's single property is v.s of cm.a(getFooter()), the same first
    // wrapping step used for the list's f.ag condition.
    externalAppProperties[0] =
        com.google.android.libraries.curvular.v.s(
            cm.a(((DirectionsListModel) u_3).getFooter()));
    properties[7] =
        com.google.android.libraries.curvular.v.a(
            externalAppLayout, selectedItem, externalAppProperties);
    return new com.google.android.libraries.curvular.f.f_2(viewClass, properties);
  }

  @Override
  protected final void a(
      int key,
      com.google.android.libraries.curvular.di viewModel,
      Context context,
      com.google.android.libraries.curvular.by result) {
    // Walks getItems() in order and adds a binding for each item whose isHighlighted() is false;
    // highlighted items get none, and an empty list adds nothing.
    for (DirectionsListItemModel item : ((DirectionsListModel) viewModel).getItems()) {
      if (!item.isHighlighted()) {
        // A fresh TaxiTripItemView is created for every bound item, so no view description is
        // shared between items.
        TaxiTripItemView taxiTripView = new TaxiTripItemView();
        if (item == null) {
          throw new NullPointerException(String.valueOf("Null viewModel provided"));
        }
        com.google.android.libraries.curvular.ca binding =
            com.google.android.libraries.curvular.v.a(taxiTripView, item);
        // Appending to result.b in loop order keeps the item order of getItems().
        result.b.add(binding);
      }
    }
  }
}
