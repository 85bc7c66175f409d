/*
 * Describes a compass button inside a CardView as a curvular node tree bound to a
 * FocusToggleModel. a() builds the tree from the inside out. The compass attributes are filled
 * first and become the card's last attribute. The card then becomes the last root attribute, and
 * v.e turns the root array into the returned tree. The model is fetched lazily into the inherited
 * u_3 field and supplies focusability, parent alignment and the condition handed to cm.a with the
 * two UE3 logging nodes.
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

public class CompassCardLayout extends bs<FocusToggleModel> {
  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    // Four root slots, all filled below. Slot 3 is reserved for the card node, which can only be
    // built once its own attributes are complete.
    com.google.android.libraries.curvular.f.m[] rootAttributes = new com.google.android.libraries.curvular.f.m[4];
    rootAttributes[0] = v.a((af) CarLayoutConstants.focusedBorderColor);
    Boolean disabled = false;
    rootAttributes[1] = v.l(disabled);
    rootAttributes[2] = v.n(disabled);
    // Six card slots. Slot 5 receives the compass layout built further down.
    com.google.android.libraries.curvular.f.m[] cardAttributes = new com.google.android.libraries.curvular.f.m[6];
    cardAttributes[0] = v.m(Integer.valueOf(CarLayoutConstants.cardId));
    cardAttributes[1] = v.b((af) CarLayoutConstants.zoomInIconColor);
    cardAttributes[2] = v.a((af) CarLayoutConstants.zoomInIconColor);
    cardAttributes[3] = v.t(Integer.valueOf(17));
    // The corner radius is read from the constant named zoomOutIconColor, which is a curvular
    // j.a_2 value.
    com.google.android.libraries.curvular.j.a_2 cornerRadius = CarLayoutConstants.zoomOutIconColor;
    cardAttributes[4] = cm.a(com.google.android.libraries.curvular.v7support.b_2.CARD_CORNER_RADIUS, cornerRadius,
        com.google.android.libraries.curvular.a_2.e);
    com.google.android.libraries.curvular.f.m[] compassAttributes = new com.google.android.libraries.curvular.f.m[9];
    compassAttributes[0] = v.m(Integer.valueOf(CarLayoutConstants.compassId));
    // -1 is Android's ViewGroup.LayoutParams.MATCH_PARENT value, and both of the next two
    // attributes receive it.
    Integer matchParent = -1;
    compassAttributes[1] = v.B(matchParent);
    compassAttributes[2] = v.r(matchParent);
    // The day and night ripple backgrounds differ only in their color int, and they are paired
    // into one DayNightDrawable below.
    ag dayBackground = CarIcons.rippleBackground(null, -1384273465, true, false);
    ag nightBackground = CarIcons.rippleBackground(null, -1375731713, true, false);
    compassAttributes[3] = v.a(new DayNightDrawable(dayBackground, nightBackground));
    compassAttributes[4] = CompassButtonView.compassNeedle(
        com.google.android.libraries.curvular.j.b_2.c(R.drawable.ic_compass_needle));
    ag northIcon = com.google.android.libraries.curvular.j.b_2.c(R.drawable.ic_compass_north);
    ag northIconNight = com.google.android.libraries.curvular.j.b_2.c(R.drawable.ic_compass_north_night);
    compassAttributes[5] = CompassButtonView.compassNorthIcon(new DayNightDrawable(northIcon, northIconNight));
    // Lazily creates the model when u_3 is null. b() gives the binder's model type, a
    // ParameterizedType is reduced to its raw class, and that class is passed to g.e_2.a. The same
    // guard precedes each later read of u_3, so no read happens before a model has been obtained.
    if (u_3 == null) {
      Type type = b();
      u_3 = (FocusToggleModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    compassAttributes[6] = v.u(u_3.getFocusable());
    if (u_3 == null) {
      Type type = b();
      u_3 = (FocusToggleModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    compassAttributes[7] = v.a(u_3.getAlignWithParent());
    if (u_3 == null) {
      Type type = b();
      u_3 = (FocusToggleModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The condition is read once here. It is later passed to cm.a together with the node tagged
    // aq.dm first and the node tagged aq.dl second.
    Boolean condition = u_3.getCondition();
    aq primaryType = aq.dm;
    ParamsBuilder2 primaryBuilder = Ue3LoggingParams.builder();
    primaryBuilder.clientLeafVe = primaryType;
    Ue3LoggingParams primaryParams = primaryBuilder.build();
    // Only logs, and only when bf.a holds for both server fields and clientLeafVe is null. The
    // params are used either way, so building the tree continues.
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
    // cm.a receives the model's condition, then the primary node, then a secondary node built the
    // same way under ViewPropertyKey.UE3_PARAMS.
    compassAttributes[8] = cm.a(condition, primaryUe3,
        cm.a(ViewPropertyKey.UE3_PARAMS, secondaryParams,
            com.google.android.libraries.curvular.a_2.e));
    // Built only after all nine compass slots are set, since compassLayout receives the whole
    // array.
    cardAttributes[5] = CompassButtonView.compassLayout(compassAttributes);
    Class cardClass = CardView.class;
    com.google.android.libraries.curvular.f.m[] cardStyle = new com.google.android.libraries.curvular.f.m[1];
    // The card background goes through the style array passed to f_2, not through cardAttributes.
    DayNightColor cardBackground = CarStyles.yellowStyle;
    cardStyle[0] = cm.a(com.google.android.libraries.curvular.v7support.b_2.CARD_BACKGROUND_COLOR, cardBackground,
        com.google.android.libraries.curvular.a_2.e);
    rootAttributes[3] = (com.google.android.libraries.curvular.f.h_2) new com.google.android.libraries.curvular.f.f_2(
        cardClass, cardStyle).a(cardAttributes);
    // v.e receives the four root attributes, the last of which is the card node.
    return v.e(rootAttributes);
  }
}
