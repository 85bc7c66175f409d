/*
 * Describes one row of the guided navigation menu on an AdjustableFocusRippleCenterFrameLayout,
 * filled from a GuidedNavMenuItem view model that getViewModel fetches lazily. The row's position,
 * click action, logging parameters, icon, title and enabled flag all come from that model. Several
 * entries are given two alternatives alongside CarApiHolder.instance.isEnabled(): the ripple
 * backgrounds, and the FOCUS_CENTER value, which is SELECTED_ID in one alternative and -1 in the
 * other. SELECTED_ID is also given to the icon entry, so the focus setting and the icon refer to
 * the same id.
 */
package com.google.android.apps.gmm.car.navigation.guidednav.menu;

import android.view.Gravity;
import android.widget.ImageView;

import com.google.android.apps.gmm.base.bindings.VisualElements;
import com.google.android.apps.gmm.base.views.daynight.DayNightDrawable;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.car.api.CarApiHolder;
import com.google.android.apps.gmm.car.binding.CarBindings;
import com.google.android.apps.gmm.car.binding.CarIcons;
import com.google.android.apps.gmm.car.binding.CarSizes;
import com.google.android.apps.gmm.car.binding.CarStyles;
import com.google.android.apps.gmm.car.binding.CarViewIds;
import com.google.android.apps.gmm.car.binding.CarWidgetProperty;
import com.google.android.apps.gmm.car.binding.TextStyles;
import com.google.android.apps.gmm.car.views.AdjustableFocusRippleCenterFrameLayout;
import com.google.android.libraries.curvular.bq;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Layout for {@link GuidedNavMenuItem}.
 */
public class GuidedNavMenuItemLayout extends bs<GuidedNavMenuItem> {

  /**
   * Drawn once when the class is initialised and shared by every row. It is the link between the
   * FOCUS_CENTER entry and the icon entry in a().
   */
  private static final int SELECTED_ID = bq.a();

  /**
   * Each getViewModel() call in a() returns the same cached object, so every getter is invoked on
   * one model. The root entry takes the item's position, while the inner frame and the trailing
   * empty layout both take CarViewIds.viewIdFirst.
   */
  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    // The ripple backgrounds are DayNightDrawable pairs that share CarStyles.backgroundColor and
    // differ only in the integer passed second; one pair goes with each alternative. The text
    // entry receives the title with menuItemTextColor and menuTextSize, and the final empty layout
    // receives the item's isEnabled() value.
    return
        new com.google.android.libraries.curvular.f.f_2(
            AdjustableFocusRippleCenterFrameLayout.class,
            new com.google.android.libraries.curvular.f.m[] {
                v.m(getViewModel().getPosition()),
                v.B(-1),
                v.a((af) CarSizes.menuItemHeight),
                cm.a(
                    CarApiHolder.instance.isEnabled(),
                    v.a(
                        new DayNightDrawable(
                            CarIcons.rippleBackground(CarStyles.backgroundColor, -1384273465, true, false),
                            CarIcons.rippleBackground(CarStyles.backgroundColor, -1375731713, true, false))),
                    v.a(
                        new DayNightDrawable(
                            CarIcons.rippleBackground(CarStyles.backgroundColor, 385875968, true, false),
                            CarIcons.rippleBackground(CarStyles.backgroundColor, 671088639, true, false)))),
                cm.a(
                    CarApiHolder.instance.isEnabled(),
                    cm.a(
                        CarWidgetProperty.FOCUS_CENTER, SELECTED_ID,
                        com.google.android.libraries.curvular.a_2.e),
                    cm.a(
                        CarWidgetProperty.FOCUS_CENTER, -1,
                        com.google.android.libraries.curvular.a_2.e)),
                v.u(CarApiHolder.instance.isEnabled()),
                VisualElements.create(getViewModel().getClickAction()),
                cm.a(
                    ViewPropertyKey.UE3_PARAMS, getViewModel().getVisualElement(),
                    com.google.android.libraries.curvular.a_2.e),
                v.e(
                    new com.google.android.libraries.curvular.f.m[] {
                        v.m(CarViewIds.viewIdFirst),
                        v.B(-1),
                        v.r(-1),
                        v.i(
                            new com.google.android.libraries.curvular.f.m[] {
                                v.m(SELECTED_ID),
                                v.b((af) CarSizes.iconAreaWidth),
                                v.t(Gravity.START | Gravity.CENTER_VERTICAL),
                                v.a(ImageView.ScaleType.CENTER),
                                v.l(getViewModel().getIcon())
                            }),
                        v.z(
                            new com.google.android.libraries.curvular.f.m[] {
                                v.r(-2),
                                v.t(Gravity.START | Gravity.CENTER_VERTICAL),
                                v.i(CarSizes.textStartInset),
                                v.f(CarSizes.defaultPadding),
                                v.d(getViewModel().getTitle()),
                                v.X(2),
                                TextStyles.createTextStyle(
                                    CarStyles.menuItemTextColor, CarSizes.menuTextSize),
                                v.F(2)
                            })
                    }),
                CarBindings.emptyLayout(
                    new com.google.android.libraries.curvular.f.m[] {
                        v.m(CarViewIds.viewIdFirst),
                        v.i(CarSizes.textStartInset),
                        v.t(Gravity.BOTTOM),
                        v.r(getViewModel().isEnabled())
                    })
            });
  }

  // Creates the view model proxy on first use.
  private GuidedNavMenuItem getViewModel() {
    // As in the card layout, the proxy is cached in the inherited u_3 field, so the repeated calls
    // in a() reuse it.
    if (u_3 == null) {
      // The raw type is taken from a ParameterizedType because casting one to Class would throw
      // ClassCastException.
      Type type = b();
      u_3 = (GuidedNavMenuItem) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    return u_3;
  }

}
