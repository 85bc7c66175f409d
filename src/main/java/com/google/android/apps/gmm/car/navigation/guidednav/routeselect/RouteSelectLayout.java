/*
 * Builds the view tree for the guided nav route select screen. The tree has four children: a part
 * built from two width values, a chooser driven by the view model's isLoaded, a yellow CardView
 * with the id childLayoutTypeId, and a CarPagedListView with the id pagedListViewId. The two ids
 * are allocated once, when the class loads, so the chooser and the children it points to always
 * agree. RouteSelectPresenter looks up the list by pagedListViewId after inflation and fills it
 * with route rows.
 */
package com.google.android.apps.gmm.car.navigation.guidednav.routeselect;

import android.support.v7.widget.CardView;

import com.google.android.apps.gmm.car.binding.CarSizes;
import com.google.android.apps.gmm.car.binding.CarStyles;
import com.google.android.apps.gmm.car.binding.CarViewIds;
import com.google.android.apps.gmm.car.binding.CarWidgetProperty;
import com.google.android.apps.gmm.car.binding.PagedListProperty;
import com.google.android.apps.gmm.car.binding.SatelliteNightAwareStyle;
import com.google.android.apps.gmm.car.views.CarPagedListView;
import com.google.android.libraries.curvular.bq;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.node.ac;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.aw;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/** Layout of the guided nav route select screen. */
public class RouteSelectLayout extends bs<RouteSelectViewModel> {
  /**
   * Shared by the loading card and the chooser entry that selects it.
   */
  private static final int childLayoutTypeId = bq.a();
  /**
   * Public because RouteSelectPresenter.onPush passes it to findViewById to get the list.
   */
  public static final int pagedListViewId = bq.a();

  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    // Slots 0 to 3 are filled in order below: widthParts, the chooser, the card and the list.
    m[] children = new m[4];
    aw[] widthParts = {CarSizes.tallCompactCardStyle, CarSizes.iconSize96Dp};
    children[0] = v.b((af) new com.google.android.libraries.curvular.j.h_2(widthParts, widthParts));

    // Select the child to display based on whether we have loaded data yet or not.
    if (u_3 == null) {
      // u_3 is filled lazily on the first call; for a parameterized type such as List<String> the
      // raw class List is passed on, otherwise the type itself is cast to a Class.
      Type type = b();
      u_3 =
          (RouteSelectViewModel)
              com.google.android.libraries.curvular.g.e_2.a(
                  type instanceof ParameterizedType
                      ? (Class) ((ParameterizedType) type).getRawType()
                      : (Class) type);
    }
    Boolean loaded = u_3.isLoaded();
    // The card choice and the list choice differ only in the id they carry, so each must match the
    // id set on its child below.
    ac showCard =
        cm.a(
            CarWidgetProperty.CHOOSE_VISIBLE_CHILD,
            Integer.valueOf(childLayoutTypeId),
            com.google.android.libraries.curvular.a_2.e);
    children[1] =
        cm.a(
            loaded,
            showCard,
            cm.a(
                CarWidgetProperty.CHOOSE_VISIBLE_CHILD,
                Integer.valueOf(pagedListViewId),
                com.google.android.libraries.curvular.a_2.e));

    // Add a card child shown when data hasn't been loaded yet.
    m[] cardProperties = {
      v.m(Integer.valueOf(childLayoutTypeId)),
      v.b((af) CarSizes.tallCompactCardStyle),
      v.a((af) CarSizes.smallCardStyle),
      v.i(CarSizes.iconSize96Dp),
      v.e(CarSizes.inset48Dp),
      v.m(
          v.m(Integer.valueOf(CarViewIds.viewIdFirst)),
          v.b((af) CarSizes.size64Dp),
          v.r(Integer.valueOf(-1)),
          v.t(Integer.valueOf(17)),
          v.a((Object) CarSizes.iconInset16Dp))
    };
    // A single-entry array that sets the card background to CarStyles.yellowStyle.
    m[] cardBackground = {
      cm.a(
          com.google.android.libraries.curvular.v7support.b_2.CARD_BACKGROUND_COLOR,
          CarStyles.yellowStyle,
          com.google.android.libraries.curvular.a_2.e)
    };
    // The card's first property gives it childLayoutTypeId, which is the id the chooser entry
    // refers to.
    children[2] =
        (com.google.android.libraries.curvular.f.h_2)
            new com.google.android.libraries.curvular.f.f_2(CardView.class, cardBackground)
                .a(cardProperties);

    // Add a child for displaying a list of routes when data has been loaded.
    m[] listProperties = new m[3];
    // This id lets both the chooser and the presenter's findViewById resolve this list.
    listProperties[0] = v.m(Integer.valueOf(pagedListViewId));
    // The same false value is passed to both v.l and v.n.
    Boolean clipping = false;
    listProperties[1] = v.l(clipping);
    listProperties[2] = v.n(clipping);
    // The list also gets a SatelliteNightAwareStyle through
    // PagedListProperty.SATELLITE_AND_NIGHT_AWARE.
    children[3] =
        (com.google.android.libraries.curvular.f.h_2)
            new com.google.android.libraries.curvular.f.f_2(CarPagedListView.class, listProperties)
                .a(
                    cm.a(
                        PagedListProperty.SATELLITE_AND_NIGHT_AWARE,
                        new SatelliteNightAwareStyle(),
                        com.google.android.libraries.curvular.a_2.e));
    return v.e(children);
  }
}
