/*
 * Builds the car-screen traffic incident card as a nested tree of property arrays. The root is a
 * DefaultFocusingFrameLayout holding two things: an incident row with an icon and a details
 * column, and a cancel frame at the bottom. The details column stacks a title, a body with a
 * description row and a loading row, and a retry frame. Every property that depends on the view
 * model reads u_3, which is resolved lazily through b() before its first use. hasError, isLoaded
 * and isFocusable are passed into several properties, and five static keys let rules and
 * default-focus entries name other views in the tree. createLayoutParams stands apart and sizes
 * the whole card within a parent FrameLayout.
 */
package com.google.android.apps.gmm.car.trafficincident;

import android.graphics.PorterDuff;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.VisualElements;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.daynight.DayNightDrawable;
import com.google.android.apps.gmm.car.binding.CarSizes;
import com.google.android.apps.gmm.car.binding.CarStyles;
import com.google.android.apps.gmm.car.binding.CarWidgetProperty;
import com.google.android.apps.gmm.car.binding.MinWidthCondition;
import com.google.android.apps.gmm.car.binding.RippleUtil;
import com.google.android.apps.gmm.car.binding.TextStyles;
import com.google.android.apps.gmm.car.directions.CarContext;
import com.google.android.apps.gmm.car.state.CarModeHolder;
import com.google.android.apps.gmm.car.views.AdjustableFocusRippleCenterFrameLayout;
import com.google.android.apps.gmm.car.views.DefaultFocusingFrameLayout;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.as;
import com.google.android.libraries.curvular.bq;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.ci;
import com.google.android.libraries.curvular.ck;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.node.ac;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.android.libraries.curvular.v;
import com.google.common.a.bf;
import com.google.common.logging.aq;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Traffic incident presentation view for car.
 */
public class TrafficIncidentLayout extends bs<TrafficIncidentViewModel> {

  /**
   * Each key is one instance shared by every tree this class builds. contentKey is set on the
   * title and named by the body and retry rules. focusKey and cancelKey are set on the retry and
   * cancel frames and named by the root's two DEFAULT_FOCUS entries. dividerKey goes to the
   * description and loadingKey to the loading row. Renaming or dropping a key on one view breaks
   * the entries that refer to it.
   */
  private static final ck contentKey = new ck();
  private static final ck dividerKey = new ck();
  private static final ck cancelKey = new ck();
  private static final ck focusKey = new ck();
  private static final ck loadingKey = new ck();
  /**
   * Obtained once at class load. The same value is handed to the cancel icon's properties and to
   * one of the cancel frame's FOCUS_CENTER entries.
   */
  private static final int focusId = bq.a();

  /**
   * Width comes from mediumCardStyle and height fills the parent. Both margins read CarModeHolder
   * when this is called, so params built before a car-mode change keep the margins of the old
   * mode.
   */
  public static FrameLayout.LayoutParams createLayoutParams(CarContext context) {
    FrameLayout.LayoutParams lp =
        new FrameLayout.LayoutParams(CarSizes.mediumCardStyle.c(context.context),
            ViewGroup.LayoutParams.MATCH_PARENT);
    lp.topMargin =
        (CarModeHolder.isCarModeEnabled() ? CarSizes.iconPadding16Dp : CarSizes.defaultStateTint)
            .b(context.context);
    // With car mode off, the top margin uses defaultStateTint and the bottom margin is 0 plus
    // inset48Dp. With it on, the top uses iconPadding16Dp and the bottom is defaultStateTint plus
    // inset48Dp.
    lp.bottomMargin =
        (CarModeHolder.isCarModeEnabled() ? CarSizes.defaultStateTint.b(context.context) : 0)
            + CarSizes.inset48Dp.b(context.context);
    lp.setMarginStart(CarSizes.iconPadding16Dp.b(context.context));
    return lp;
  }

  /**
   * Fills each property array in place, then wraps it and stores it in its parent's array, so each
   * array's size must equal the number of slots written; a slot left unwritten stays null. The
   * drawables, logging params and width-condition key are created anew on every call.
   */
  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    m[] rootProperties = new m[3];
    // The same lazy fetch appears before each u_3 read. b() supplies the declared view-model type,
    // a parameterized type is reduced to its raw class, and the result is cast to
    // TrafficIncidentViewModel. Once u_3 is set, the later copies do nothing, but each read still
    // works if the blocks are reordered.
    if (u_3 == null) {
      Type type = b();
      u_3 = (TrafficIncidentViewModel) com.google.android.libraries.curvular.g.e_2.a(
          type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // hasError is read once at bind time and passed with two DEFAULT_FOCUS entries: one naming
    // focusKey, the retry frame, and one naming cancelKey, the cancel frame.
    Boolean hasError = u_3.hasError();
    ac retryFocus = cm.a(CarWidgetProperty.DEFAULT_FOCUS, focusKey,
        com.google.android.libraries.curvular.a_2.e);
    rootProperties[0] = cm.a(hasError, retryFocus,
        cm.a(CarWidgetProperty.DEFAULT_FOCUS, cancelKey, com.google.android.libraries.curvular.a_2.e));

    m[] incidentProperties = new m[3];
    // -2 equals ViewGroup.LayoutParams.WRAP_CONTENT; this boxed value is reused by the body, retry
    // frame and cancel frame.
    Integer wrapContent = -2;
    incidentProperties[0] = v.r(wrapContent);

    m[] iconProperties = new m[5];
    iconProperties[0] = v.b((af) CarSizes.size64Dp);
    iconProperties[1] = v.a((af) CarSizes.size64Dp);
    // 8388611 equals Gravity.START; the retry and cancel icons reuse it.
    Integer start = 8388611;
    iconProperties[2] = v.t(start);
    if (u_3 == null) {
      Type type = b();
      u_3 = (TrafficIncidentViewModel) com.google.android.libraries.curvular.g.e_2.a(
          type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    iconProperties[3] = v.l(u_3.getIcon());
    iconProperties[4] = v.a(ImageView.ScaleType.CENTER);
    incidentProperties[1] = v.i(iconProperties);

    m[] detailsProperties = new m[3];

    m[] titleProperties = new m[9];
    titleProperties[0] = v.d(contentKey);
    titleProperties[1] = v.a((af) CarSizes.size64Dp);
    titleProperties[2] = v.i(CarSizes.size80Dp);
    // The title's only rule passes null as its second argument, whereas the body and retry rules
    // pass contentKey there.
    titleProperties[3] =
        v.a(new ci[] {new as(com.google.android.libraries.curvular.f_2.a(10), null)});
    titleProperties[4] = v.q(CarSizes.iconInset16Dp);
    // 16 equals Gravity.CENTER_VERTICAL; it is reused by the loading row and the cancel label.
    Integer centerVertical = 16;
    titleProperties[5] = v.k(centerVertical);
    if (u_3 == null) {
      Type type = b();
      u_3 = (TrafficIncidentViewModel) com.google.android.libraries.curvular.g.e_2.a(
          type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    titleProperties[6] = v.d(u_3.getTitle());
    Boolean enabled = true;
    titleProperties[7] = v.L(enabled);
    titleProperties[8] = TextStyles.createTextStyle(CarStyles.roseStyle, CarSizes.size32Dp);
    detailsProperties[0] = v.z(titleProperties);

    m[] bodyProperties = new m[6];
    bodyProperties[0] = v.r(wrapContent);
    bodyProperties[1] = v.i(CarSizes.size80Dp);
    ci[] bodyRules = new ci[1];
    // The body and the retry frame each carry one rule naming contentKey, the title's key, so both
    // refer to the title.
    bodyRules[0] = new as(com.google.android.libraries.curvular.f_2.a(3), contentKey);
    bodyProperties[2] = v.a(bodyRules);
    if (u_3 == null) {
      Type type = b();
      u_3 = (TrafficIncidentViewModel) com.google.android.libraries.curvular.g.e_2.a(
          type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The body takes hasError here, and the retry frame takes the same flag through a different
    // property, so the two follow one error state.
    bodyProperties[3] = v.r(u_3.hasError());

    m[] descriptionProperties = new m[6];
    descriptionProperties[0] = v.d(dividerKey);
    descriptionProperties[1] = v.q(CarSizes.iconInset16Dp);
    if (u_3 == null) {
      Type type = b();
      u_3 = (TrafficIncidentViewModel) com.google.android.libraries.curvular.g.e_2.a(
          type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The description takes isLoaded, while the loading row later takes hasError and isLoaded
    // together, so both rows depend on the load state.
    descriptionProperties[2] = v.s(u_3.isLoaded());
    if (u_3 == null) {
      Type type = b();
      u_3 = (TrafficIncidentViewModel) com.google.android.libraries.curvular.g.e_2.a(
          type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    descriptionProperties[3] = v.d(u_3.getDescription());
    // A distinct Boolean instance is registered as the key of the width condition.
    Boolean hasMinWidth = new Boolean(false);
    // Boolean.valueOf(false) would return the shared Boolean.FALSE; a new instance gives the
    // registration a key that no other code holds. MinWidthCondition(2, 400) is registered under
    // that key on every call to a(), and the description's next property pairs the key with the
    // values 4 and 3.
    MinWidthCondition minWidthCondition = new MinWidthCondition(2, 400);
    com.google.android.libraries.curvular.g.j_2.a.a(
        com.google.android.libraries.curvular.g.j_2.a(hasMinWidth), minWidthCondition);
    descriptionProperties[4] =
        cm.a(cm.a(hasMinWidth), v.F(Integer.valueOf(4)), v.F(Integer.valueOf(3)));
    descriptionProperties[5] =
        TextStyles.createTextStyle(CarStyles.gradientBlueStyle, CarSizes.size26Dp);
    bodyProperties[4] = v.z(descriptionProperties);

    m[] loadingProperties = new m[7];
    loadingProperties[0] = v.d(loadingKey);
    loadingProperties[1] = v.J(Integer.valueOf(0));
    // -1 equals ViewGroup.LayoutParams.MATCH_PARENT; it is reused for the retry and cancel frames
    // and as the other FOCUS_CENTER value.
    Integer matchParent = -1;
    loadingProperties[2] = v.B(matchParent);
    loadingProperties[3] = v.a((af) CarSizes.compactCardStyle);
    if (u_3 == null) {
      Type type = b();
      u_3 = (TrafficIncidentViewModel) com.google.android.libraries.curvular.g.e_2.a(
          type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Boolean loadingHasError = u_3.hasError();
    if (u_3 == null) {
      Type type = b();
      u_3 = (TrafficIncidentViewModel) com.google.android.libraries.curvular.g.e_2.a(
          type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Both flags are combined here, unlike the description, which takes only isLoaded.
    loadingProperties[4] = v.r(cm.b(loadingHasError, u_3.isLoaded()));
    loadingProperties[5] = v.m(v.b((af) CarSizes.size64Dp),
        v.a((af) CarSizes.size64Dp), v.t(centerVertical),
        v.a((Object) CarSizes.iconInset16Dp));
    loadingProperties[6] = v.z(v.r(matchParent), v.q(CarSizes.iconInset16Dp), v.k(centerVertical),
        v.W(Integer.valueOf(R.string.CAR_LOADING_TRAFFIC_INCIDENT_DESCRIPTION)),
        TextStyles.createTextStyle(CarStyles.gradientBlueStyle, CarSizes.size26Dp));
    bodyProperties[5] = v.j(loadingProperties);
    detailsProperties[1] = v.e(bodyProperties);

    // The retry frame is an AdjustableFocusRippleCenterFrameLayout with eleven properties: key,
    // width, height, rule, error flag, focusability, background, logging params, click action,
    // icon and label.
    m[] retryProperties = new m[11];
    retryProperties[0] = v.d(focusKey);
    retryProperties[1] = v.B(matchParent);
    retryProperties[2] = v.r(wrapContent);
    ci[] retryRules = new ci[1];
    retryRules[0] = new as(com.google.android.libraries.curvular.f_2.a(3), contentKey);
    retryProperties[3] = v.a(retryRules);
    if (u_3 == null) {
      Type type = b();
      u_3 = (TrafficIncidentViewModel) com.google.android.libraries.curvular.g.e_2.a(
          type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    retryProperties[4] = v.s(u_3.hasError());
    if (u_3 == null) {
      Type type = b();
      u_3 = (TrafficIncidentViewModel) com.google.android.libraries.curvular.g.e_2.a(
          type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    retryProperties[5] = v.u(u_3.isFocusable());
    if (u_3 == null) {
      Type type = b();
      u_3 = (TrafficIncidentViewModel) com.google.android.libraries.curvular.g.e_2.a(
          type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // isFocusable is passed with two backgrounds: a focusable pair and a plain pair, each a
    // DayNightDrawable of a day ripple and a night ripple. The cancel frame builds the same four
    // ripple colours separately.
    Boolean retryFocusable = u_3.isFocusable();
    ag retryFocusableRippleDay = RippleUtil.createRippleDrawable(null, 0xAD7DA9C7, true, false);
    ag retryFocusableRippleNight = RippleUtil.createRippleDrawable(null, 0xADFFFFFF, true, false);
    ac retryFocusableBackground =
        v.a(new DayNightDrawable(retryFocusableRippleDay, retryFocusableRippleNight));
    ag retryRippleDay = RippleUtil.createRippleDrawable(null, 0x17000000, true, false);
    ag retryRippleNight = RippleUtil.createRippleDrawable(null, 0x27FFFFFF, true, false);
    retryProperties[6] = cm.a(retryFocusable, retryFocusableBackground,
        v.a(new DayNightDrawable(retryRippleDay, retryRippleNight)));
    // The retry frame is tagged with aq.hi and the cancel frame with aq.hh.
    ParamsBuilder2 retryParamsBuilder = Ue3LoggingParams.builder();
    retryParamsBuilder.clientLeafVe = aq.hi;
    Ue3LoggingParams retryParams = retryParamsBuilder.build();
    // An error is logged only when both server fields satisfy bf.a and clientLeafVe is null.
    // Either way, the params are attached on the next line.
    if (bf.a(retryParams.serverEi) && bf.a(retryParams.serverVed) && retryParams.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    retryProperties[7] = cm.a(ViewPropertyKey.UE3_PARAMS, retryParams,
        com.google.android.libraries.curvular.a_2.e);
    if (u_3 == null) {
      Type type = b();
      u_3 = (TrafficIncidentViewModel) com.google.android.libraries.curvular.g.e_2.a(
          type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The click handler is whatever getRetryAction returns when the tree is built.
    retryProperties[8] = VisualElements.onClick(u_3.getRetryAction());

    m[] retryIconProperties = new m[5];
    retryIconProperties[0] = v.b((af) CarSizes.size64Dp);
    retryIconProperties[1] = v.a((af) CarSizes.size64Dp);
    retryIconProperties[2] = v.t(start);
    retryIconProperties[3] = v.a(ImageView.ScaleType.CENTER);
    // The refresh icon is tinted with SRC_IN, in one colour for day and one for night. The close
    // icon below uses the same two tint colours.
    ag refreshIconDay = com.google.android.libraries.curvular.j.b_2.a(
        R.drawable.car_only_ic_refresh,
        new com.google.android.libraries.curvular.j.ac(0xFF434343), PorterDuff.Mode.SRC_IN);
    ag refreshIconNight = com.google.android.libraries.curvular.j.b_2.a(
        R.drawable.car_only_ic_refresh,
        new com.google.android.libraries.curvular.j.ac(0xFFDEDEDE), PorterDuff.Mode.SRC_IN);
    retryIconProperties[4] = v.l(new DayNightDrawable(refreshIconDay, refreshIconNight));
    retryProperties[9] = v.i(retryIconProperties);

    m[] retryTextProperties = new m[6];
    retryTextProperties[0] = v.o(enabled);
    retryTextProperties[1] = v.i(CarSizes.size80Dp);
    // 8388613 equals Gravity.END; the cancel label reuses it.
    Integer end = 8388613;
    retryTextProperties[2] = v.t(end);
    retryTextProperties[3] = v.q(CarSizes.iconInset16Dp);
    retryTextProperties[4] = v.W(R.string.CAR_ERROR_FETCHING_TRAFFIC_INCIDENT);
    retryTextProperties[5] =
        TextStyles.createTextStyle(CarStyles.gradientBlueStyle, CarSizes.size26Dp);
    retryProperties[10] = v.z(retryTextProperties);
    detailsProperties[2] = new com.google.android.libraries.curvular.f.f_2(
        AdjustableFocusRippleCenterFrameLayout.class, retryProperties);
    incidentProperties[2] = v.p(detailsProperties);
    rootProperties[1] = v.e(incidentProperties);

    m[] cancelFrameProperties = new m[4];
    cancelFrameProperties[0] = v.r(wrapContent);
    // 80 equals Gravity.BOTTOM; the cancel frame and the cancel button both use it.
    Integer bottom = 80;
    cancelFrameProperties[1] = v.t(bottom);
    cancelFrameProperties[2] =
        v.B(v.a((af) CarSizes.hairline1Dp), v.a(CarStyles.translucentGreenStyle));

    // The cancel button mirrors the retry frame's structure, with its own key, logging tag, click
    // action and icon, but it has no rule and no error flag.
    m[] cancelProperties = new m[11];
    cancelProperties[0] = v.d(cancelKey);
    cancelProperties[1] = v.B(matchParent);
    cancelProperties[2] = v.a((af) CarSizes.compactCardStyle);
    cancelProperties[3] = v.t(bottom);
    if (u_3 == null) {
      Type type = b();
      u_3 = (TrafficIncidentViewModel) com.google.android.libraries.curvular.g.e_2.a(
          type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    cancelProperties[4] = v.u(u_3.isFocusable());
    if (u_3 == null) {
      Type type = b();
      u_3 = (TrafficIncidentViewModel) com.google.android.libraries.curvular.g.e_2.a(
          type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Boolean cancelFocusable = u_3.isFocusable();
    ag cancelFocusableRippleDay = RippleUtil.createRippleDrawable(null, 0xAD7DA9C7, true, false);
    ag cancelFocusableRippleNight = RippleUtil.createRippleDrawable(null, 0xADFFFFFF, true, false);
    ac cancelFocusableBackground =
        v.a(new DayNightDrawable(cancelFocusableRippleDay, cancelFocusableRippleNight));
    ag cancelRippleDay = RippleUtil.createRippleDrawable(null, 0x17000000, true, false);
    ag cancelRippleNight = RippleUtil.createRippleDrawable(null, 0x27FFFFFF, true, false);
    cancelProperties[5] = cm.a(cancelFocusable, cancelFocusableBackground,
        v.a(new DayNightDrawable(cancelRippleDay, cancelRippleNight)));
    if (u_3 == null) {
      Type type = b();
      u_3 = (TrafficIncidentViewModel) com.google.android.libraries.curvular.g.e_2.a(
          type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // isFocusable is passed with two FOCUS_CENTER entries. One holds focusId, which is also handed
    // to the cancel icon; the other holds -1 through the reused matchParent value.
    Boolean centerFocusable = u_3.isFocusable();
    Integer focusCenterId = focusId;
    cancelProperties[6] = cm.a(centerFocusable,
        cm.a(CarWidgetProperty.FOCUS_CENTER, focusCenterId,
            com.google.android.libraries.curvular.a_2.e),
        cm.a(CarWidgetProperty.FOCUS_CENTER, matchParent,
            com.google.android.libraries.curvular.a_2.e));
    ParamsBuilder2 cancelParamsBuilder = Ue3LoggingParams.builder();
    cancelParamsBuilder.clientLeafVe = aq.hh;
    Ue3LoggingParams cancelParams = cancelParamsBuilder.build();
    if (bf.a(cancelParams.serverEi) && bf.a(cancelParams.serverVed)
        && cancelParams.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    cancelProperties[7] = cm.a(ViewPropertyKey.UE3_PARAMS, cancelParams,
        com.google.android.libraries.curvular.a_2.e);
    if (u_3 == null) {
      Type type = b();
      u_3 = (TrafficIncidentViewModel) com.google.android.libraries.curvular.g.e_2.a(
          type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The click handler is whatever getCancelAction returns when the tree is built.
    cancelProperties[8] = VisualElements.onClick(u_3.getCancelAction());

    m[] cancelIconProperties = new m[6];
    // Receives focusId, the same value that appears in the FOCUS_CENTER entry above.
    cancelIconProperties[0] = v.m(Integer.valueOf(focusId));
    cancelIconProperties[1] = v.b((af) CarSizes.size64Dp);
    cancelIconProperties[2] = v.a((af) CarSizes.size64Dp);
    cancelIconProperties[3] = v.t(start);
    cancelIconProperties[4] = v.a(ImageView.ScaleType.CENTER);
    ag closeIconDay = com.google.android.libraries.curvular.j.b_2.a(
        R.drawable.car_only_ic_close,
        new com.google.android.libraries.curvular.j.ac(0xFF434343), PorterDuff.Mode.SRC_IN);
    ag closeIconNight = com.google.android.libraries.curvular.j.b_2.a(
        R.drawable.car_only_ic_close,
        new com.google.android.libraries.curvular.j.ac(0xFFDEDEDE), PorterDuff.Mode.SRC_IN);
    cancelIconProperties[5] = v.l(new DayNightDrawable(closeIconDay, closeIconNight));
    cancelProperties[9] = v.i(cancelIconProperties);

    cancelProperties[10] = v.z(v.o(enabled), v.r(matchParent), v.i(CarSizes.size80Dp),
        v.t(end), v.q(CarSizes.iconInset16Dp), v.k(centerVertical),
        v.W(Integer.valueOf(R.string.TRAFFIC_INCIDENT_CANCEL_BUTTON)), v.d(enabled),
        TextStyles.createTextStyle(CarStyles.gradientBlueStyle, CarSizes.size26Dp));
    cancelFrameProperties[3] = new com.google.android.libraries.curvular.f.f_2(
        AdjustableFocusRippleCenterFrameLayout.class, cancelProperties);
    rootProperties[2] = v.e(cancelFrameProperties);
    // The three root slots are the default-focus choice, the incident row and the cancel frame, in
    // that order.
    return new com.google.android.libraries.curvular.f.f_2(
        DefaultFocusingFrameLayout.class, rootProperties);
  }
}
