/*
 * Declares the mute menu's view tree: a card holding a vertical column with the unmute,
 * alerts-only and mute rows, separated by two spacer layouts. menuItem builds each row from a view
 * id, label strings, an icon, a selected flag, a click action and a logging element type. The
 * selected flag switches text style and icon tint, and isAvailable picks the row background. The
 * view model is created on first access from the layout's bound type and then reused.
 */
package com.google.android.apps.gmm.car.navigation.guidednav.mutemenu;

import android.graphics.PorterDuff;
import android.support.v7.widget.CardView;
import android.view.Gravity;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.base.bindings.ClickBindings;
import com.google.android.apps.gmm.base.views.daynight.DayNightDrawable;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.car.binding.CarBindings;
import com.google.android.apps.gmm.car.binding.CarIcons;
import com.google.android.apps.gmm.car.binding.CarSizes;
import com.google.android.apps.gmm.car.binding.CarStyles;
import com.google.android.apps.gmm.car.binding.CarViewIds;
import com.google.android.apps.gmm.car.binding.CarWidgetProperty;
import com.google.android.apps.gmm.car.binding.TextStyles;
import com.google.android.apps.gmm.car.views.AdjustableFocusRippleCenterFrameLayout;
import com.google.android.apps.gmm.car.views.ShortOptionTextView;
import com.google.android.apps.gmm.navigation.service.alert.api.AlertMuteLevel;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.a_2;
import com.google.android.libraries.curvular.bq;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.node.f_2;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.v;
import com.google.common.a.bf;
import com.google.common.logging.aq;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * A menu that offers the unmute, alerts only and mute options for navigation alerts.
 */
public class MuteMenuLayout extends bs<MuteMenuViewModel> {
  // View ids of the menu items, used to move the focus to one of them.
  public static final int unmuteButtonId = bq.a();

  /**
   * Private because the controller only moves focus to the unmute or mute row, so only those two
   * ids are public.
   */
  private static final int alertsOnlyButtonId = bq.a();

  public static final int muteButtonId = bq.a();

  /** Returns the view model, creating it from the bound view model type on first use. */
  private MuteMenuViewModel viewModel() {
    if (u_3 == null) {
      // A parameterized type gives its raw class, e.g. a List<X> type yields List.class; a plain
      // class is used as is. The result is cached in u_3, so later calls return the same instance.
      Type type = b();
      u_3 =
          (MuteMenuViewModel)
              e_2.a(
                  type instanceof ParameterizedType
                      ? (Class) ((ParameterizedType) type).getRawType()
                      : (Class) type);
    }
    return u_3;
  }

  /**
   * Builds one row: a full-width frame of compact card height holding an icon and a text view. A
   * null shortTextId gives a single plain label; a non-null one gives a ShortOptionTextView that
   * carries both the long and the short string. selected picks the teal gradient over the rose
   * style and the focusable day-night icon over the two fixed-tint variants. defaultInstanceHolder
   * is bound as the click handler and veType as the logging element.
   */
  private final h_2 menuItem(
      int viewId,
      int longTextId,
      @f.a.a_2 Integer shortTextId,
      int iconId,
      Boolean selected,
      dk defaultInstanceHolder,
      aq veType) {
    // Both branches set the same properties apart from how the label is given.
    h_2 text =
        shortTextId != null
            ? new f_2(
                ShortOptionTextView.class,
                new m[] {
                  v.o(Boolean.TRUE),
                  v.r(Integer.valueOf(LayoutParams.WRAP_CONTENT)),
                  v.t(Integer.valueOf(Gravity.START | Gravity.CENTER_VERTICAL)),
                  v.i(CarSizes.size80Dp),
                  v.f(CarSizes.iconInset16Dp),
                  cm.a(
                      CarWidgetProperty.LONG_TEXT,
                      com.google.android.libraries.curvular.j.b_2.d(longTextId),
                      a_2.e),
                  cm.a(
                      CarWidgetProperty.SHORT_TEXT,
                      com.google.android.libraries.curvular.j.b_2.d(shortTextId),
                      a_2.e),
                  v.L(Boolean.TRUE),
                  TextStyles.createTextStyle(CarSizes.size26Dp),
                  cm.a(
                      selected,
                      v.c(CarStyles.tealGradientStyle),
                      v.c(CarStyles.roseStyle))
                })
            : v.z(
                new m[] {
                  v.o(Boolean.TRUE),
                  v.r(Integer.valueOf(LayoutParams.WRAP_CONTENT)),
                  v.t(Integer.valueOf(Gravity.START | Gravity.CENTER_VERTICAL)),
                  v.i(CarSizes.size80Dp),
                  v.f(CarSizes.iconInset16Dp),
                  v.c(com.google.android.libraries.curvular.j.b_2.d(longTextId)),
                  v.L(Boolean.TRUE),
                  TextStyles.createTextStyle(CarSizes.size26Dp),
                  cm.a(
                      selected,
                      v.c(CarStyles.tealGradientStyle),
                      v.c(CarStyles.roseStyle))
                });

    // The logging params carry only the client leaf element type. When veType is null and both
    // server fields pass bf.a, an error is logged rather than thrown, and the row is still built.
    ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
    paramsBuilder.clientLeafVe = veType;
    Ue3LoggingParams loggingParams = paramsBuilder.build();
    if (bf.a(loggingParams.serverEi)
        && bf.a(loggingParams.serverVed)
        && loggingParams.clientLeafVe == null) {
      Logger.logError("Attempted to build invalid UE3 params.");
    }

    // isAvailable is read twice, once to choose between two day-night ripple backgrounds and once
    // for a separate property; both calls reach the same cached view model.
    return new f_2(
        AdjustableFocusRippleCenterFrameLayout.class,
        new m[] {
          v.m(Integer.valueOf(viewId)),
          v.B(Integer.valueOf(LayoutParams.MATCH_PARENT)),
          v.a((af) CarSizes.compactCardHeight),
          cm.a(
              viewModel().isAvailable(),
              v.a(
                  new DayNightDrawable(
                      CarIcons.rippleBackground(null, -1384273465, true, false),
                      CarIcons.rippleBackground(null, -1375731713, true, false))),
              v.a(
                  new DayNightDrawable(
                      CarIcons.rippleBackground(null, 385875968, true, false),
                      CarIcons.rippleBackground(null, 671088639, true, false)))),
          v.u(viewModel().isAvailable()),
          ClickBindings.onClick(defaultInstanceHolder),
          cm.a(ViewPropertyKey.UE3_PARAMS, loggingParams, a_2.e),
          v.i(
              new m[] {
                v.o(Boolean.TRUE),
                v.b((af) CarSizes.size64Dp),
                v.t(Integer.valueOf(Gravity.START | Gravity.CENTER_VERTICAL)),
                v.a(ImageView.ScaleType.CENTER),
                cm.a(
                    selected,
                    v.l(
                        CarIcons.focusableDayNightIcon(
                            iconId, -13408298, -12417548, -14002490, -1118482)),
                    v.l(
                        new DayNightDrawable(
                            com.google.android.libraries.curvular.j.b_2.a(
                                iconId,
                                new com.google.android.libraries.curvular.j.ac(-570425344),
                                PorterDuff.Mode.SRC_IN),
                            com.google.android.libraries.curvular.j.b_2.a(
                                iconId,
                                new com.google.android.libraries.curvular.j.ac(-1493172225),
                                PorterDuff.Mode.SRC_IN))))
              }),
          text
        });
  }

  /**
   * Builds the three rows in fixed top-to-bottom order: unmute, alerts-only, mute. Only the
   * alerts-only row passes a short label. A row is selected when the current mute level equals its
   * level, and the result of each action getter is bound as that row's click handler.
   */
  @Override
  protected final h_2 a() {
    h_2 unmuteButton =
        menuItem(
            unmuteButtonId,
            R.string.MENU_UNMUTE,
            null,
            R.drawable.car_only_ic_sound_on,
            viewModel().isMode(AlertMuteLevel.UNMUTED),
            viewModel().getUnmuteAction(),
            aq.fs);

    h_2 alertsOnlyButton =
        menuItem(
            alertsOnlyButtonId,
            R.string.MENU_TRAFFIC_ALERTS_ONLY,
            R.string.MENU_ALERTS_ONLY,
            R.drawable.car_only_ic_sound_alert,
            viewModel().isMode(AlertMuteLevel.MINIMAL),
            viewModel().getAlertsOnlyAction(),
            aq.fp);

    h_2 muteButton =
        menuItem(
            muteButtonId,
            R.string.MENU_MUTE,
            null,
            R.drawable.car_only_ic_sound_off,
            viewModel().isMode(AlertMuteLevel.MUTED),
            viewModel().getMuteAction(),
            aq.fq);

    // The card takes its background from the yellow style and holds one vertical column, which
    // gets CarViewIds.viewIdFirst the same way each row gets its own id.
    return new f_2(
            CardView.class,
            new m[] {
              cm.a(
                  com.google.android.libraries.curvular.v7support.b_2.CARD_BACKGROUND_COLOR,
                  CarStyles.yellowStyle,
                  a_2.e)
            })
        .a(
            new m[] {
              v.b((af) CarSizes.tallCompactCardWidth),
              v.r(Integer.valueOf(LayoutParams.WRAP_CONTENT)),
              v.i(CarSizes.iconSize96Dp),
              v.j(
                  v.m(Integer.valueOf(CarViewIds.viewIdFirst)),
                  v.J(Integer.valueOf(LinearLayout.VERTICAL)),
                  v.r(Integer.valueOf(LayoutParams.WRAP_CONTENT)),
                  unmuteButton,
                  CarBindings.emptyLayout(v.i(CarSizes.size80Dp)),
                  alertsOnlyButton,
                  CarBindings.emptyLayout(v.i(CarSizes.size80Dp)),
                  muteButton)
            });
  }
}
