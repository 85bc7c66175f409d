/*
 * Describes the guided navigation menu card declaratively. a() returns a tree rooted at CardView
 * that holds a header row and a right-hand paged list below it. The header row reads its two
 * actions and its title from the GuidedNavMenuHeader view model. getViewModel obtains that model
 * once and caches it in the inherited field u_3. The paged list entry carries
 * GuidedNavMenuDividerLayout.VIEW_TYPE_ID, so this layout and the divider layout are tied through
 * that static id. The list also takes CarSizes.headerHeight, the same size given to the header
 * row, and card width, padding and colours come from the shared CarSizes and CarStyles values.
 */
package com.google.android.apps.gmm.car.navigation.guidednav.menu;

import android.annotation.TargetApi;
import android.graphics.PorterDuff;
import android.support.v7.widget.CardView;
import android.view.Gravity;

import com.google.android.apps.gmm.base.views.daynight.DayNightDrawable;
import com.google.android.apps.gmm.car.binding.CarBindings;
import com.google.android.apps.gmm.car.binding.CarSizes;
import com.google.android.apps.gmm.car.binding.CarStyles;
import com.google.android.apps.gmm.car.binding.CardStyle;
import com.google.android.apps.gmm.car.binding.PagedListBindings;
import com.google.android.apps.gmm.car.binding.PagedListProperty;
import com.google.android.apps.gmm.car.binding.TextStyles;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.drawable.ac;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * 'Card' for the guided navigation menu.
 */
@TargetApi(21)
public class GuidedNavMenuCardLayout extends bs<GuidedNavMenuHeader> {

  /**
   * a() builds the whole tree in one expression. Every getViewModel() call it makes returns the
   * same cached object, so the header's actions and title all come from one view model.
   */
  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    // The two actions and the title are read into locals before the tree is built, so each getter
    // runs once per call to a(), in the order close, back, title.
    dk closeAction = getViewModel().getCloseAction();
    dk backAction = getViewModel().getBackAction();
    String title = getViewModel().getTitle();
    // In the header row, closeAction is bound with the car_only_ic_back drawable at the start
    // edge, and backAction with car_only_ic_close at the end edge. Each drawable is a
    // DayNightDrawable holding the same icon in two tints. The tints are applied with PorterDuff
    // SRC_IN, so the tint colour replaces the icon's colour while the icon's alpha shape is kept.
    // The title text sits between the two icons, and a trailing empty layout is anchored to the
    // bottom.
    return new com.google.android.libraries.curvular.f.f_2(
            CardView.class,
            new com.google.android.libraries.curvular.f.m[] {
                cm.a(
                    com.google.android.libraries.curvular.v7support.b_2.CARD_BACKGROUND_COLOR,
                    CarStyles.backgroundColor,
                    com.google.android.libraries.curvular.a_2.e)
            })
        .a(
            new com.google.android.libraries.curvular.f.m[] {
              v.b((af) CarSizes.cardWidth),
              v.r(-1),
              v.d(CarSizes.defaultPadding),
              cm.a(
                  com.google.android.libraries.curvular.v7support.b_2.CARD_CORNER_RADIUS,
                  // Packed dimension value for 8.0.
                  new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(8.0)
                      ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                      : 2049),
                  com.google.android.libraries.curvular.a_2.e),
              (com.google.android.libraries.curvular.f.h_2) v.e(
                  new com.google.android.libraries.curvular.f.m[] {
                      v.a(CarStyles.backgroundColor),
                      v.B(-1),
                      v.a((af) CarSizes.headerHeight),
                      CardStyle.buildStyle(
                          closeAction,
                          new DayNightDrawable(
                              com.google.android.libraries.curvular.j.b_2.a(
                                  R.drawable.car_only_ic_back,
                                  new ac(0xff434343),
                                  PorterDuff.Mode.SRC_IN),
                              com.google.android.libraries.curvular.j.b_2.a(
                                  R.drawable.car_only_ic_back,
                                  new ac(0xffdedede),
                                  PorterDuff.Mode.SRC_IN)),
                          v.t(Gravity.START | Gravity.CENTER_VERTICAL)),
                      v.z(
                          v.i(CarSizes.textStartInset),
                          v.f(CarSizes.iconAreaWidth),
                          v.k(Gravity.START | Gravity.CENTER_VERTICAL),
                          v.d(title),
                          v.X(2),
                          TextStyles.createTextStyle(
                              CarStyles.headerTextColor, CarSizes.menuTextSize),
                          v.F(1)),
                      CardStyle.buildStyle(
                          backAction,
                          new DayNightDrawable(
                              com.google.android.libraries.curvular.j.b_2.a(
                                  R.drawable.car_only_ic_close,
                                  new ac(0xff434343),
                                  PorterDuff.Mode.SRC_IN),
                              com.google.android.libraries.curvular.j.b_2.a(
                                  R.drawable.car_only_ic_close,
                                  new ac(0xffdedede),
                                  PorterDuff.Mode.SRC_IN)),
                          v.t(Gravity.END | Gravity.CENTER_VERTICAL)),
                      CarBindings.emptyLayout(
                          v.t(Gravity.BOTTOM))
                  }).a(new com.google.android.libraries.curvular.f.m[0]),
              PagedListBindings.rhsPagedList(
                  new com.google.android.libraries.curvular.f.m[] {
                      v.m(GuidedNavMenuDividerLayout.VIEW_TYPE_ID),
                      v.B(-1),
                      v.r(-1),
                      v.j(CarSizes.headerHeight),
                      cm.a(
                          PagedListProperty.END_PADDING_WHEN_SCROLL_BAR_HIDDEN,
                          CarSizes.defaultPadding,
                          com.google.android.libraries.curvular.a_2.e)
                  })
            });
  }

  // Creates the view model proxy on first use.
  private GuidedNavMenuHeader getViewModel() {
    // u_3 is the inherited cache: once it is set, later calls skip the reflective lookup and
    // return the same object.
    if (u_3 == null) {
      // When b() yields a ParameterizedType, its raw type is used, because casting a
      // ParameterizedType to Class would throw ClassCastException. For example, a type such as
      // Foo<Bar> becomes Foo before the lookup.
      Type type = b();
      u_3 = (GuidedNavMenuHeader) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    return u_3;
  }
}
