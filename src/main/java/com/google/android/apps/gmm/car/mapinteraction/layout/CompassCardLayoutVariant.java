/*
 * Builds the same compass-in-CardView tree as CompassCardLayout, with differences to keep in mind
 * when editing either file. The root gets its own id from the static layoutId and a highlightColor
 * attribute instead of the two false-valued flags. The card reads focusedBorderColor and
 * unfocusedBorderColor where the other layout reads the zoom icon constants, and the ripple colors
 * differ. The model is read only for its condition. Because the compass's v.u attribute is fixed
 * at false and there is no parent-alignment attribute, compassAttributes has eight slots instead
 * of nine.
 */
package com.google.android.apps.gmm.car.mapinteraction.layout;

import android.support.v7.widget.CardView;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.views.daynight.DayNightColor;
import com.google.android.apps.gmm.base.views.daynight.DayNightDrawable;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.car.binding.CarIcons;
import com.google.android.apps.gmm.car.binding.CarStyles;
import com.google.android.apps.gmm.car.mapinteraction.model.FocusToggleModel;
import com.google.android.apps.gmm.map.ui.CompassButtonView;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bq;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.ac;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.android.libraries.curvular.v;
import com.google.common.a.bf;
import com.google.common.logging.aq;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class CompassCardLayoutVariant extends bs<FocusToggleModel> {
  /**
   * Holds the value bq.a() returns when the class initializes, and is used below as the root's id.
   * Being public and static, it can be read from other code without an instance.
   */
  public static final int layoutId = bq.a();

  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    // Three root slots: the id, the color and, last, the card node.
    com.google.android.libraries.curvular.f.m[] rootAttributes = new com.google.android.libraries.curvular.f.m[3];
    rootAttributes[0] = v.m(Integer.valueOf(layoutId));
    rootAttributes[1] = v.a((af) CarLayoutConstants.highlightColor);
    com.google.android.libraries.curvular.f.m[] cardAttributes = new com.google.android.libraries.curvular.f.m[6];
    cardAttributes[0] = v.m(Integer.valueOf(CarLayoutConstants.cardId));
    cardAttributes[1] = v.b((af) CarLayoutConstants.focusedBorderColor);
    cardAttributes[2] = v.a((af) CarLayoutConstants.focusedBorderColor);
    cardAttributes[3] = v.t(Integer.valueOf(17));
    // The corner radius comes from the constant named unfocusedBorderColor, not zoomOutIconColor
    // as in CompassCardLayout.
    com.google.android.libraries.curvular.j.a_2 cornerRadius = CarLayoutConstants.unfocusedBorderColor;
    cardAttributes[4] = cm.a(com.google.android.libraries.curvular.v7support.b_2.CARD_CORNER_RADIUS, cornerRadius,
        com.google.android.libraries.curvular.a_2.e);
    com.google.android.libraries.curvular.f.m[] compassAttributes = new com.google.android.libraries.curvular.f.m[8];
    compassAttributes[0] = v.m(Integer.valueOf(CarLayoutConstants.compassId));
    Integer matchParent = -1;
    compassAttributes[1] = v.B(matchParent);
    compassAttributes[2] = v.r(matchParent);
    // These ripple colors differ from CompassCardLayout's, and both drawables are paired into one
    // DayNightDrawable.
    ag dayBackground = CarIcons.rippleBackground(null, 385875968, true, false);
    ag nightBackground = CarIcons.rippleBackground(null, 671088639, true, false);
    compassAttributes[3] = v.a(new DayNightDrawable(dayBackground, nightBackground));
    compassAttributes[4] = CompassButtonView.compassNeedle(
        com.google.android.libraries.curvular.j.b_2.c(R.drawable.ic_compass_needle));
    ag northIcon = com.google.android.libraries.curvular.j.b_2.c(R.drawable.ic_compass_north);
    ag northIconNight = com.google.android.libraries.curvular.j.b_2.c(R.drawable.ic_compass_north_night);
    compassAttributes[5] = CompassButtonView.compassNorthIcon(new DayNightDrawable(northIcon, northIconNight));
    // Only one lazy fetch is needed because u_3 is read just once, for the condition. The fetch
    // resolves b() to a raw class and passes it to g.e_2.a.
    if (u_3 == null) {
      Type type = b();
      u_3 = (FocusToggleModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Boolean condition = u_3.getCondition();
    aq primaryType = aq.dm;
    ParamsBuilder2 primaryBuilder = Ue3LoggingParams.builder();
    primaryBuilder.clientLeafVe = primaryType;
    Ue3LoggingParams primaryParams = primaryBuilder.build();
    // Logs and carries on, since the params object is used whether or not this check fires.
    if (bf.a(primaryParams.serverEi) && bf.a(primaryParams.serverVed) && primaryParams.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    ac primaryUe3 = cm.a(ViewPropertyKey.UE3_PARAMS, primaryParams,
        com.google.android.libraries.curvular.a_2.e);
    aq secondaryType = aq.dl;
    ParamsBuilder2 secondaryBuilder = Ue3LoggingParams.builder();
    secondaryBuilder.clientLeafVe = secondaryType;
    Ue3LoggingParams secondaryParams = secondaryBuilder.build();
    if (bf.a(secondaryParams.serverEi) && bf.a(secondaryParams.serverVed) && secondaryParams.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    // Same argument order as in CompassCardLayout: the condition, then the aq.dm node, then the
    // aq.dl node.
    compassAttributes[6] = cm.a(condition, primaryUe3,
        cm.a(ViewPropertyKey.UE3_PARAMS, secondaryParams,
            com.google.android.libraries.curvular.a_2.e));
    // A fixed false, where CompassCardLayout passes the model's getFocusable(), so this compass
    // does not follow the model for that attribute.
    compassAttributes[7] = v.u(Boolean.valueOf(false));
    // Runs after all eight compass slots are set, since compassLayout receives the whole array.
    cardAttributes[5] = CompassButtonView.compassLayout(compassAttributes);
    Class cardClass = CardView.class;
    com.google.android.libraries.curvular.f.m[] cardStyle = new com.google.android.libraries.curvular.f.m[1];
    DayNightColor cardBackground = CarStyles.yellowStyle;
    cardStyle[0] = cm.a(com.google.android.libraries.curvular.v7support.b_2.CARD_BACKGROUND_COLOR, cardBackground,
        com.google.android.libraries.curvular.a_2.e);
    rootAttributes[2] = (com.google.android.libraries.curvular.f.h_2) new com.google.android.libraries.curvular.f.f_2(
        cardClass, cardStyle).a(cardAttributes);
    return v.e(rootAttributes);
  }
}
