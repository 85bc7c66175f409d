/*
 * Builds the alert-mode picker as a curvular node tree bound to an AlertModeModel: one container
 * holding three rows, for MUTED, MINIMAL and UNMUTED. Each row takes its selected flag and click
 * result from the view model and switches its icon and label styling on that flag. Each row also
 * carries UE3 logging params built from its own event code. The view model is resolved lazily from
 * the layout's declared type and cached in u_3.
 */
package com.google.android.apps.gmm.car.settings.layout;

import android.graphics.PorterDuff;
import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.base.bindings.VisualElements;
import com.google.android.apps.gmm.base.bindings.DividerViews;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.daynight.DayNightDrawable;
import com.google.android.apps.gmm.car.api.CarApiHolder;
import com.google.android.apps.gmm.car.binding.CarIcons;
import com.google.android.apps.gmm.car.binding.CarSizes;
import com.google.android.apps.gmm.car.binding.CarStyles;
import com.google.android.apps.gmm.car.binding.ConditionalDrawable;
import com.google.android.apps.gmm.car.binding.TextStyles;
import com.google.android.apps.gmm.car.settings.viewmodel.AlertModeModel;
import com.google.android.apps.gmm.navigation.service.alert.api.AlertMuteLevel;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.node.ac;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.android.libraries.curvular.v;
import com.google.common.a.bf;
import com.google.common.logging.aq;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Creates the layout of the alert mode selection.
 */
public class AlertModeLayout extends bs<AlertModeModel> {

  @Override
  protected final h_2 a() {
    // Three container properties fill the first slots, and the three rows follow in MUTED,
    // MINIMAL, UNMUTED order.
    m[] nodes = new m[6];
    nodes[0] = v.J(Integer.valueOf(1));
    Integer matchParent = -1;
    nodes[1] = v.B(matchParent);
    nodes[2] = v.r(matchParent);
    nodes[3] = buildItem(
        R.string.MENU_MUTE,
        R.drawable.car_only_ic_sound_off,
        viewModel().isSelected(AlertMuteLevel.MUTED),
        viewModel().select(AlertMuteLevel.MUTED),
        aq.gJ);
    nodes[4] = buildItem(
        R.string.MENU_TRAFFIC_ALERTS_ONLY,
        R.drawable.car_only_ic_sound_alert,
        viewModel().isSelected(AlertMuteLevel.MINIMAL),
        viewModel().select(AlertMuteLevel.MINIMAL),
        aq.gK);
    nodes[5] = buildItem(
        R.string.MENU_UNMUTE,
        R.drawable.car_only_ic_sound_on,
        viewModel().isSelected(AlertMuteLevel.UNMUTED),
        viewModel().select(AlertMuteLevel.UNMUTED),
        aq.gL);
    return v.j(nodes);
  }

  /** Lazily resolves the bound view model. */
  private AlertModeModel viewModel() {
    // Resolves only once. On first use, the type from b() is reduced to its raw class when it is
    // parameterized, and the result of e_2.a for that class is cached in u_3 for all later calls.
    if (u_3 == null) {
      Type type = b();
      u_3 = (AlertModeModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    return u_3;
  }

  /**
   * Builds one row from eleven child nodes: size, padding and gravity properties, a background, a
   * focus flag, click handling, UE3 params, the icon, the label, and a trailing divider.
   */
  private static h_2 buildItem(
      Integer title, Integer icon, Boolean selected,
      dk onClick, aq logEvent) {
    m[] iconNodes = new m[4];
    iconNodes[0] = v.b((af) CarSizes.size64Dp);
    iconNodes[1] = v.a((af) CarSizes.size64Dp);
    iconNodes[2] = v.a(ImageView.ScaleType.CENTER);
    // The selected source comes from focusableDayNightIcon with four fixed colors. The unselected
    // source tints the same drawable with SRC_IN into separate day and night variants.
    ac focusStateSrc = v.l(
        CarIcons.focusableDayNightIcon(icon.intValue(), -13408298, -12417548, -14002490, -1118482));
    int iconRes = icon;
    ag tintedIcon = com.google.android.libraries.curvular.j.b_2.a(iconRes,
        new com.google.android.libraries.curvular.j.ac(-570425344), PorterDuff.Mode.SRC_IN);
    ag tintedNightIcon = com.google.android.libraries.curvular.j.b_2.a(iconRes,
        new com.google.android.libraries.curvular.j.ac(-1493172225), PorterDuff.Mode.SRC_IN);
    // cm.a receives selected with the focus-state source first and the tinted day/night pair
    // second.
    iconNodes[3] = cm.a(selected, focusStateSrc,
        v.l(new DayNightDrawable(tintedIcon, tintedNightIcon)));
    h_2 iconProperty = v.i(iconNodes);
    // The label reuses selected to choose between the teal-gradient and rose text styles, both at
    // 26dp.
    h_2 labelProperty =
        v.z(
            v.a((af) SettingsCardLayout.fillSize),
            v.i(CarSizes.size64Dp),
            v.k(Integer.valueOf(16)),
            v.W(title),
            cm.a(
                selected,
                TextStyles.createTextStyle(CarStyles.tealGradientStyle, CarSizes.size26Dp),
                TextStyles.createTextStyle(CarStyles.roseStyle, CarSizes.size26Dp)));
    m[] itemNodes = new m[11];
    itemNodes[0] = v.B(Integer.valueOf(-1));
    itemNodes[1] = v.a((af) SettingsCardLayout.fillSize);
    itemNodes[2] = v.t(SettingsCardLayout.paddingSize);
    itemNodes[3] = v.t(Integer.valueOf(17));
    // hasTouchpad is read here for the background choice and read again for item 5, both while the
    // layout is built.
    Boolean focusEnabled = CarApiHolder.instance.hasTouchpad();
    DayNightDrawable highlightDrawable =
        new DayNightDrawable(
            CarIcons.rippleBackground(null, -1384273465, true, false),
            CarIcons.rippleBackground(null, -1375731713, true, false));
    DayNightDrawable backgroundDrawable =
        new DayNightDrawable(
            CarIcons.rippleBackground(null, 385875968, true, false),
            CarIcons.rippleBackground(null, 671088639, true, false));
    // ConditionalDrawable gets the touchpad flag, with the highlight ripple pair first and the
    // plainer background pair second.
    itemNodes[4] = v.a(new ConditionalDrawable(focusEnabled, highlightDrawable, backgroundDrawable));
    itemNodes[5] = v.u(Boolean.valueOf(CarApiHolder.instance.hasTouchpad()));
    itemNodes[6] = VisualElements.onClick(onClick);
    // Only clientLeafVe is set, so serverEi and serverVed keep their builder values. The check
    // below logs an error without throwing when bf.a holds for both server fields and clientLeafVe
    // is null, as it would be for a null logEvent.
    ParamsBuilder2 loggingBuilder = Ue3LoggingParams.builder();
    loggingBuilder.clientLeafVe = logEvent;
    Ue3LoggingParams loggingParams = loggingBuilder.build();
    if (bf.a(loggingParams.serverEi) && bf.a(loggingParams.serverVed)
        && loggingParams.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    // Attaches the built params to the row under ViewPropertyKey.UE3_PARAMS.
    itemNodes[7] = cm.a(ViewPropertyKey.UE3_PARAMS, loggingParams,
        com.google.android.libraries.curvular.a_2.e);
    itemNodes[8] = iconProperty;
    itemNodes[9] = labelProperty;
    // Every row, the last included, ends with a horizontal divider.
    itemNodes[10] = DividerViews.horizontalDivider(v.t(Integer.valueOf(80)));
    return v.e(itemNodes);
  }
}
