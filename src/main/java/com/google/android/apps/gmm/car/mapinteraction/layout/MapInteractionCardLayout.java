/*
 * Builds a declarative view tree for a map-interaction card bound to an IconToggleModel. A root
 * node holds a CardView node, and the CardView node holds a content node. a() fills three property
 * arrays (root, card and content) and nests them from the inside out: content properties go into
 * card slot 5, then the CardView node goes into root slot 3, then the root is returned. Every
 * model read goes through the inherited u_3 field, which is filled on first use from the type that
 * b() reports. Several slots receive a model Boolean together with two prepared property values,
 * and the content node carries UE3 logging params.
 */
package com.google.android.apps.gmm.car.mapinteraction.layout;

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
import com.google.android.apps.gmm.car.mapinteraction.model.IconToggleModel;
import com.google.android.apps.gmm.car.state.CarModeHolder;
import com.google.android.apps.gmm.shared.util.Logger;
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
public class MapInteractionCardLayout extends bs<IconToggleModel> {
  public MapInteractionCardLayout() {
  }

  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    // There are four root slots, and each is filled once below. Slot 3 receives the CardView node
    // last, after the card and content arrays are complete.
    com.google.android.libraries.curvular.f.m[] rootProperties = new com.google.android.libraries.curvular.f.m[4];
    // matchParent and noClip are boxed once and reused by the root, card and content nodes, so
    // changing either value here changes all of them.
    Integer matchParent = -1;
    rootProperties[0] = v.r(matchParent);
    Boolean noClip = false;
    rootProperties[1] = v.l(noClip);
    rootProperties[2] = v.n(noClip);
    // There are six card slots: id, a selection-dependent property group, a value tied to three
    // conditions, two noClip entries, and the nested content node in slot 5.
    com.google.android.libraries.curvular.f.m[] cardProperties = new com.google.android.libraries.curvular.f.m[6];
    cardProperties[0] = v.m(Integer.valueOf(CarLayoutConstants.mapInteractionCardId));
    // The view model is resolved lazily from the binder's type argument.
    if (u_3 == null) {
      // b() may report a ParameterizedType when the model type is itself generic. Only a raw Class
      // can be passed on, so the raw type is unwrapped there, while a plain Class is cast
      // directly.
      Type type = b();
      u_3 = (IconToggleModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // isSelected() is passed with the two groups built next. The same model flag is read again for
    // centerConditions and, as highlighted, for the content background.
    Boolean selected = u_3.isSelected();
    // Both groups have three entries set in the same order from CarLayoutConstants fields, so the
    // two alternatives set the same properties and differ only in value.
    com.google.android.libraries.curvular.f.m[] largeCardProperties = new com.google.android.libraries.curvular.f.m[3];
    largeCardProperties[0] = v.b((af) CarLayoutConstants.zoomInIconColor);
    largeCardProperties[1] = v.a((af) CarLayoutConstants.zoomInIconColor);
    com.google.android.libraries.curvular.j.a_2 largeCornerRadius = CarLayoutConstants.zoomOutIconColor;
    largeCardProperties[2] = cm.a(com.google.android.libraries.curvular.v7support.b_2.CARD_CORNER_RADIUS, largeCornerRadius,
        com.google.android.libraries.curvular.a_2.e);
    com.google.android.libraries.curvular.f.l largeCard = new com.google.android.libraries.curvular.f.l(largeCardProperties);
    com.google.android.libraries.curvular.f.m[] smallCardProperties = new com.google.android.libraries.curvular.f.m[3];
    smallCardProperties[0] = v.b((af) CarLayoutConstants.focusedBorderColor);
    smallCardProperties[1] = v.a((af) CarLayoutConstants.focusedBorderColor);
    com.google.android.libraries.curvular.j.a_2 smallCornerRadius = CarLayoutConstants.unfocusedBorderColor;
    smallCardProperties[2] = cm.a(com.google.android.libraries.curvular.v7support.b_2.CARD_CORNER_RADIUS, smallCornerRadius,
        com.google.android.libraries.curvular.a_2.e);
    cardProperties[1] = cm.a(selected, largeCard, new com.google.android.libraries.curvular.f.l(smallCardProperties));
    Boolean[] centerConditions = new Boolean[3];
    // This value is read from the static CarModeHolder when a() runs, not from the model.
    centerConditions[0] = CarModeHolder.isCarModeEnabled();
    // A fresh Boolean instance serves as the key the min-width condition is registered under.
    Boolean wideScreen = new Boolean(false);
    // The explicit new Boolean is required because Boolean.valueOf(false) and autoboxing always
    // yield the one shared Boolean.FALSE, which would make every such key the same object. The
    // condition is registered against this instance on the next line.
    MinWidthCondition minWidthCondition = new MinWidthCondition(2, 400);
    com.google.android.libraries.curvular.g.j_2.a.a(com.google.android.libraries.curvular.g.j_2.a(wideScreen), minWidthCondition);
    // Slot 1 refers to the same wideScreen object registered above, so the registration and this
    // line must keep using one instance.
    centerConditions[1] = cm.a(wideScreen);
    if (u_3 == null) {
      Type type = b();
      u_3 = (IconToggleModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    centerConditions[2] = u_3.isSelected();
    // All three conditions are passed together with two v.t values. This is the only card slot
    // that depends on car mode and screen width as well as the model.
    cardProperties[2] = cm.a(cm.b(centerConditions), v.t(Integer.valueOf(17)), v.t(Integer.valueOf(81)));
    cardProperties[3] = v.l(noClip);
    cardProperties[4] = v.n(noClip);
    // There are ten content slots, 0 through 9, all filled below, so the array size must grow with
    // any added property.
    com.google.android.libraries.curvular.f.m[] contentProperties = new com.google.android.libraries.curvular.f.m[10];
    contentProperties[0] = v.m(Integer.valueOf(CarLayoutConstants.mapInteractionContentId));
    contentProperties[1] = v.B(matchParent);
    contentProperties[2] = v.r(matchParent);
    if (u_3 == null) {
      Type type = b();
      u_3 = (IconToggleModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // This is the same isSelected() flag the card uses, so the content background and the card
    // groups depend on one model value.
    Boolean highlighted = u_3.isSelected();
    // Each background pairs a day and a night ripple drawable in a DayNightDrawable. The pairs
    // differ only in the color argument; null, true and false are the same in all four calls.
    ag enabledBackgroundDay = CarIcons.rippleBackground(null, -1384273465, true, false);
    ag enabledBackgroundNight = CarIcons.rippleBackground(null, -1375731713, true, false);
    ac enabledBackground = v.a(new DayNightDrawable(enabledBackgroundDay, enabledBackgroundNight));
    ag disabledBackgroundDay = CarIcons.rippleBackground(null, 385875968, true, false);
    ag disabledBackgroundNight = CarIcons.rippleBackground(null, 671088639, true, false);
    contentProperties[3] = cm.a(highlighted, enabledBackground,
        v.a(new DayNightDrawable(disabledBackgroundDay, disabledBackgroundNight)));
    if (u_3 == null) {
      Type type = b();
      u_3 = (IconToggleModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Slots 4, 6, 7 and 8 pass the model's focusable, visible, muted and aligned flags. Each read
    // sits behind its own null guard, so these reads can be reordered without losing
    // initialization.
    contentProperties[4] = v.l(u_3.isFocusable());
    contentProperties[5] = v.a(ImageView.ScaleType.CENTER);
    if (u_3 == null) {
      Type type = b();
      u_3 = (IconToggleModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    contentProperties[6] = v.u(u_3.isVisible());
    if (u_3 == null) {
      Type type = b();
      u_3 = (IconToggleModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    contentProperties[7] = v.a(u_3.isMuted());
    if (u_3 == null) {
      Type type = b();
      u_3 = (IconToggleModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    contentProperties[8] = v.b(u_3.isAligned());
    // The content node's logging params name aq.eT as the client leaf; no other builder field is
    // set here.
    aq toggleVe = aq.eT;
    ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
    paramsBuilder.clientLeafVe = toggleVe;
    Ue3LoggingParams params = paramsBuilder.build();
    // The check logs through Logger but neither throws nor skips, so the params are attached in
    // slot 9 whatever the outcome.
    if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
      Logger.logError("Attempted to build invalid UE3 params.");
    }
    contentProperties[9] = cm.a(ViewPropertyKey.UE3_PARAMS, params,
        com.google.android.libraries.curvular.a_2.e);
    cardProperties[5] = v.i(contentProperties);
    // The CardView node gets a one-entry array holding its background color from
    // CarStyles.yellowStyle. The finished cardProperties are passed to .a(...) on that node.
    Class cardViewClass = CardView.class;
    com.google.android.libraries.curvular.f.m[] cardViewProperties = new com.google.android.libraries.curvular.f.m[1];
    DayNightColor cardBackground = CarStyles.yellowStyle;
    cardViewProperties[0] = cm.a(com.google.android.libraries.curvular.v7support.b_2.CARD_BACKGROUND_COLOR, cardBackground,
        com.google.android.libraries.curvular.a_2.e);
    rootProperties[3] = (com.google.android.libraries.curvular.f.h_2) new com.google.android.libraries.curvular.f.f_2(cardViewClass, cardViewProperties)
        .a(cardProperties);
    // The root is assembled last; returning earlier would leave slot 3 unset.
    return v.e(rootProperties);
  }
}
