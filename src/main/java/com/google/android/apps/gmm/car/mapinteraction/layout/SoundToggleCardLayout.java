/*
 * Builds the view tree for a sound-toggle card bound to an AlertMuteModel: a root node wraps a
 * CardView whose content node shows one of two sound icons. Content properties are nested into
 * card slot 2, and the CardView node into root slot 1, before a() returns the root. isVisible() is
 * passed with two card property groups and two content backgrounds. isMuted() is passed with two
 * icon pairs and two logging param sets. Every model read goes through the inherited u_3 field,
 * which is filled on first use from the type b() reports.
 */
package com.google.android.apps.gmm.car.mapinteraction.layout;

import android.graphics.PorterDuff;
import android.support.v7.widget.CardView;
import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.daynight.DayNightColor;
import com.google.android.apps.gmm.base.views.daynight.DayNightDrawable;
import com.google.android.apps.gmm.car.binding.CarIcons;
import com.google.android.apps.gmm.car.binding.CarStyles;
import com.google.android.apps.gmm.car.binding.MinWidthCondition;
import com.google.android.apps.gmm.car.mapinteraction.model.AlertMuteModel;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.node.ac;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.android.libraries.curvular.v;
import com.google.common.a.bf;
import com.google.common.logging.aq;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

@SuppressWarnings({"unchecked", "rawtypes"})
public class SoundToggleCardLayout extends bs<AlertMuteModel> {
  public SoundToggleCardLayout() {
  }

  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    // There are two root slots: the shared matchParent value and, assigned last, the CardView
    // node.
    com.google.android.libraries.curvular.f.m[] rootProperties = new com.google.android.libraries.curvular.f.m[2];
    Integer matchParent = -1;
    rootProperties[0] = v.r(matchParent);
    // There are three card slots: id, a visibility-dependent property group, and the content node.
    // No noClip or condition-array entries are set on this card.
    com.google.android.libraries.curvular.f.m[] cardProperties = new com.google.android.libraries.curvular.f.m[3];
    cardProperties[0] = v.m(Integer.valueOf(CarLayoutConstants.soundToggleCardId));
    // The view model is resolved lazily from the binder's type argument.
    if (u_3 == null) {
      // A ParameterizedType from b() is unwrapped to its raw Class, and a plain Class is cast
      // directly, because only a Class can be handed on.
      Type type = b();
      u_3 = (AlertMuteModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // isVisible() is passed with the two groups below and read again, as highlighted, for the
    // content background, so both depend on the same model flag.
    Boolean visible = u_3.isVisible();
    // Each group has four entries. The first three mirror each other: two colors and a corner
    // radius from CarLayoutConstants. The fourth is a fixed v.t(17) in the large group but depends
    // on screen width in the small one.
    com.google.android.libraries.curvular.f.m[] largeCardProperties = new com.google.android.libraries.curvular.f.m[4];
    largeCardProperties[0] = v.b((af) CarLayoutConstants.zoomInIconColor);
    largeCardProperties[1] = v.a((af) CarLayoutConstants.zoomInIconColor);
    com.google.android.libraries.curvular.j.a_2 largeCornerRadius = CarLayoutConstants.zoomOutIconColor;
    largeCardProperties[2] = cm.a(com.google.android.libraries.curvular.v7support.b_2.CARD_CORNER_RADIUS, largeCornerRadius,
        com.google.android.libraries.curvular.a_2.e);
    largeCardProperties[3] = v.t(Integer.valueOf(17));
    com.google.android.libraries.curvular.f.l largeCard = new com.google.android.libraries.curvular.f.l(largeCardProperties);
    com.google.android.libraries.curvular.f.m[] smallCardProperties = new com.google.android.libraries.curvular.f.m[4];
    smallCardProperties[0] = v.b((af) CarLayoutConstants.focusedBorderColor);
    smallCardProperties[1] = v.a((af) CarLayoutConstants.focusedBorderColor);
    com.google.android.libraries.curvular.j.a_2 smallCornerRadius = CarLayoutConstants.unfocusedBorderColor;
    smallCardProperties[2] = cm.a(com.google.android.libraries.curvular.v7support.b_2.CARD_CORNER_RADIUS, smallCornerRadius,
        com.google.android.libraries.curvular.a_2.e);
    // A fresh Boolean instance serves as the key the min-width condition is registered under.
    Boolean wideScreen = new Boolean(false);
    // Because this runs on each call to a(), every layout build registers its own condition
    // against a new key object, not the shared Boolean.FALSE.
    MinWidthCondition minWidthCondition = new MinWidthCondition(2, 400);
    com.google.android.libraries.curvular.g.j_2.a.a(com.google.android.libraries.curvular.g.j_2.a(wideScreen), minWidthCondition);
    // Only the small group's fourth entry pairs wideScreen with two v.t values; the large group's
    // entry is the same on every screen.
    smallCardProperties[3] = cm.a(cm.a(wideScreen), v.t(Integer.valueOf(81)), v.t(Integer.valueOf(8388691)));
    cardProperties[1] = cm.a(visible, largeCard, new com.google.android.libraries.curvular.f.l(smallCardProperties));
    // There are eleven content slots, 0 through 10, all filled below, so any added property needs
    // a larger array.
    com.google.android.libraries.curvular.f.m[] contentProperties = new com.google.android.libraries.curvular.f.m[11];
    contentProperties[0] = v.m(Integer.valueOf(CarLayoutConstants.soundToggleContentId));
    contentProperties[1] = v.B(matchParent);
    contentProperties[2] = v.r(matchParent);
    if (u_3 == null) {
      Type type = b();
      u_3 = (AlertMuteModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Boolean highlighted = u_3.isVisible();
    // Each background is a DayNightDrawable of two ripple drawables. All four calls differ only in
    // the color argument and share null, true and false.
    ag enabledBackgroundDay = CarIcons.rippleBackground(null, -1384273465, true, false);
    ag enabledBackgroundNight = CarIcons.rippleBackground(null, -1375731713, true, false);
    ac enabledBackground = v.a(new DayNightDrawable(enabledBackgroundDay, enabledBackgroundNight));
    ag disabledBackgroundDay = CarIcons.rippleBackground(null, 385875968, true, false);
    ag disabledBackgroundNight = CarIcons.rippleBackground(null, 671088639, true, false);
    contentProperties[3] = cm.a(highlighted, enabledBackground,
        v.a(new DayNightDrawable(disabledBackgroundDay, disabledBackgroundNight)));
    if (u_3 == null) {
      Type type = b();
      u_3 = (AlertMuteModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // isMuted() is passed with two icons: car_only_ic_sound_off first and car_only_ic_sound_on
    // second.
    Boolean muted = u_3.isMuted();
    // The day and night variants load the same resource and differ only in the tint color given to
    // j.ac. SRC_IN keeps the drawable's alpha shape and fills it with the tint color.
    ag soundOffDay = com.google.android.libraries.curvular.j.b_2.a(R.drawable.car_only_ic_sound_off,
        new com.google.android.libraries.curvular.j.ac(-12369085), PorterDuff.Mode.SRC_IN);
    ag soundOffNight = com.google.android.libraries.curvular.j.b_2.a(R.drawable.car_only_ic_sound_off,
        new com.google.android.libraries.curvular.j.ac(-2171170), PorterDuff.Mode.SRC_IN);
    ac soundOffIcon = v.l(new DayNightDrawable(soundOffDay, soundOffNight));
    ag soundOnDay = com.google.android.libraries.curvular.j.b_2.a(R.drawable.car_only_ic_sound_on,
        new com.google.android.libraries.curvular.j.ac(-12369085), PorterDuff.Mode.SRC_IN);
    ag soundOnNight = com.google.android.libraries.curvular.j.b_2.a(R.drawable.car_only_ic_sound_on,
        new com.google.android.libraries.curvular.j.ac(-2171170), PorterDuff.Mode.SRC_IN);
    contentProperties[4] = cm.a(muted, soundOffIcon, v.l(new DayNightDrawable(soundOnDay, soundOnNight)));
    contentProperties[5] = v.a(ImageView.ScaleType.CENTER);
    if (u_3 == null) {
      Type type = b();
      u_3 = (AlertMuteModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Slots 6, 7 and 8 pass isClickable, isAlignedToParent and isEnabled. Each read sits behind
    // its own null guard, so the order of these reads can change freely.
    contentProperties[6] = v.u(u_3.isClickable());
    if (u_3 == null) {
      Type type = b();
      u_3 = (AlertMuteModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    contentProperties[7] = v.a(u_3.isAlignedToParent());
    if (u_3 == null) {
      Type type = b();
      u_3 = (AlertMuteModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    contentProperties[8] = v.b(u_3.isEnabled());
    contentProperties[9] = v.a(ImageView.ScaleType.CENTER);
    if (u_3 == null) {
      Type type = b();
      u_3 = (AlertMuteModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The muted flag is read again so that the logging choice in slot 10 uses the same model flag
    // as the icon in slot 4.
    Boolean mutedForLogging = u_3.isMuted();
    // Both param sets are built eagerly, aq.eF for the muted side and aq.eG for the unmuted side,
    // before slot 10 is set. Each set sets only clientLeafVe and runs the same check.
    aq mutedVe = aq.eF;
    ParamsBuilder2 mutedParamsBuilder = Ue3LoggingParams.builder();
    mutedParamsBuilder.clientLeafVe = mutedVe;
    Ue3LoggingParams mutedParams = mutedParamsBuilder.build();
    // This only logs; a set that fails the check is still used.
    if (bf.a(mutedParams.serverEi) && bf.a(mutedParams.serverVed) && mutedParams.clientLeafVe == null) {
      Logger.logError("Attempted to build invalid UE3 params.");
    }
    ac mutedLogging = cm.a(ViewPropertyKey.UE3_PARAMS, mutedParams,
        com.google.android.libraries.curvular.a_2.e);
    aq unmutedVe = aq.eG;
    ParamsBuilder2 unmutedParamsBuilder = Ue3LoggingParams.builder();
    unmutedParamsBuilder.clientLeafVe = unmutedVe;
    Ue3LoggingParams unmutedParams = unmutedParamsBuilder.build();
    if (bf.a(unmutedParams.serverEi) && bf.a(unmutedParams.serverVed) && unmutedParams.clientLeafVe == null) {
      Logger.logError("Attempted to build invalid UE3 params.");
    }
    // Slot 10 gets isMuted() with both prepared alternatives. The muted wrapper was built above,
    // and the unmuted one is wrapped inline here.
    contentProperties[10] = cm.a(mutedForLogging, mutedLogging,
        cm.a(ViewPropertyKey.UE3_PARAMS, unmutedParams,
            com.google.android.libraries.curvular.a_2.e));
    // The content closes into card slot 2 once all eleven slots hold values.
    cardProperties[2] = v.i(contentProperties);
    Class cardViewClass = CardView.class;
    com.google.android.libraries.curvular.f.m[] cardViewProperties = new com.google.android.libraries.curvular.f.m[1];
    // The CardView node takes its background from CarStyles.yellowStyle, a DayNightColor, in a
    // one-entry array, while cardProperties are passed to .a(...).
    DayNightColor cardBackground = CarStyles.yellowStyle;
    cardViewProperties[0] = cm.a(com.google.android.libraries.curvular.v7support.b_2.CARD_BACKGROUND_COLOR, cardBackground,
        com.google.android.libraries.curvular.a_2.e);
    rootProperties[1] = (com.google.android.libraries.curvular.f.h_2) new com.google.android.libraries.curvular.f.f_2(cardViewClass, cardViewProperties)
        .a(cardProperties);
    // The root is returned only after slot 1 holds the CardView node, so both root slots are set
    // by now.
    return v.e(rootProperties);
  }
}
