/*
 * Builds the view tree for a ScheduleModel screen as nested property arrays: a root with four flat
 * properties, a container holding a recycler node, and a HorizontalFlowLayout with two text
 * children. Model values are read through the inherited u_3 field, which is filled lazily from the
 * type that b() reports and then reused. The recycler gets its layout manager from
 * DividerDecorationFactory, and the second override passes the model's header model to a
 * CommuteSetupHeaderLayout.
 */
package com.google.android.apps.gmm.directions.commute.setup.layout;

import android.content.Context;

import com.google.android.apps.gmm.base.components.gmmrecyclerview.GmmRecyclerView;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.directions.commute.setup.viewmodel.ScheduleModel;
import com.google.android.apps.gmm.directions.commute.setup.viewmodel.ScrollTarget;
import com.google.android.apps.gmm.directions.views.DirectionsViewProperty;
import com.google.android.apps.gmm.directions.views.ScrollToBinding;
import com.google.android.apps.gmm.gsashared.common.helpers.UniformCornerDrawable;
import com.google.android.apps.gmm.gsashared.common.views.horizontalflowlayout.HorizontalFlowLayout;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.bx;
import com.google.android.libraries.curvular.by;
import com.google.android.libraries.curvular.ci;
import com.google.android.libraries.curvular.ck;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Layout for {@link ScheduleModel}.
 */
public class CommuteSetupLayout4 extends bs {

  // 8dp, packed in curvular's dimension encoding.
  private static final com.google.android.libraries.curvular.j.a_2 MARGIN = new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(8.0)
      ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049);

  /**
   * One shared instance that appears in two places: as the second argument of the container's rule
   * and as the flow layout's first property.
   */
  private static final ck PLACEHOLDER = new ck();

  /**
   * Each array is sized to exactly the slots filled below. A new property needs the array grown,
   * or the store throws ArrayIndexOutOfBoundsException, and a slot left unfilled stays null. The
   * filled root array goes to v.p.
   */
  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    // Slots 0 to 3 are filled here, slot 4 takes the container and slot 5 takes the flow layout.
    com.google.android.libraries.curvular.f.m[] rootProperties = new com.google.android.libraries.curvular.f.m[6];
    Boolean trueValue = true;
    rootProperties[0] = com.google.android.libraries.curvular.v.w(trueValue);
    rootProperties[1] = com.google.android.libraries.curvular.v.o(Integer.valueOf(1));
    // The same -1 and -2 values are reused later for the recycler and the text children.
    Integer matchParent = -1;
    rootProperties[2] = com.google.android.libraries.curvular.v.B(matchParent);
    Integer wrapContent = -2;
    rootProperties[3] = com.google.android.libraries.curvular.v.r(wrapContent);
    // The five slots are a rule, an offset, a corner drawable, a dimension and the recycler node,
    // which goes in last.
    com.google.android.libraries.curvular.f.m[] containerProperties = new com.google.android.libraries.curvular.f.m[5];
    ci[] rules = new ci[1];
    ck placeholder = PLACEHOLDER;
    rules[0] = new com.google.android.libraries.curvular.as(com.google.android.libraries.curvular.f_2.a(3), placeholder);
    containerProperties[0] = com.google.android.libraries.curvular.v.a(rules);
    // Because -8.0 is a whole number, the constant branch is taken, giving -2046 (-8*256+2). Its
    // low byte differs from the 8.0 and 1.0 values, which end in 1.
    containerProperties[1] = com.google.android.libraries.curvular.v.j(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(-8.0)
        ? (DoubleMath.roundToInt(-1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : -2046));
    com.google.android.libraries.curvular.j.v transparent = com.google.android.libraries.curvular.j.b_2.a(R.color.google_transparent);
    com.google.android.libraries.curvular.j.v grey300 = com.google.android.libraries.curvular.j.b_2.a(R.color.google_grey300);
    // Because 1.0 is whole, this evaluates to 257 (1*256+1), the same value that is built again
    // for containerProperties[3].
    com.google.android.libraries.curvular.j.a_2 oneDp = new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(1.0)
        ? (DoubleMath.roundToInt(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 257);
    com.google.android.libraries.curvular.j.a_2 margin = MARGIN;
    com.google.android.libraries.curvular.g.e_2.b(transparent);
    com.google.android.libraries.curvular.g.e_2.b(grey300);
    com.google.android.libraries.curvular.g.e_2.b(oneDp);
    com.google.android.libraries.curvular.g.e_2.b(margin);
    com.google.android.libraries.curvular.g.e_2.b(transparent);
    com.google.android.libraries.curvular.g.e_2.b(grey300);
    com.google.android.libraries.curvular.g.e_2.b(oneDp);
    com.google.android.libraries.curvular.g.e_2.b(margin);
    // The four values are passed once as an array and again as separate arguments in a different
    // order (transparent, margin, oneDp, grey300). An edit to one list should keep the other in
    // step.
    containerProperties[2] = com.google.android.libraries.curvular.v.a(new UniformCornerDrawable(new Object[] {transparent,
        grey300, oneDp, margin}, transparent, margin, oneDp, grey300));
    containerProperties[3] = com.google.android.libraries.curvular.v.a((Object) new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(1.0)
        ? (DoubleMath.roundToInt(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 257));
    // Passed with the recycler's properties to GmmRecyclerView.createNode, which produces
    // containerProperties[4].
    bx nodeFactory = new bx(this, 0);
    com.google.android.libraries.curvular.f.m[] recyclerViewProperties = new com.google.android.libraries.curvular.f.m[11];
    // Only the factory is bound here. The layout manager itself is built later, when the factory's
    // a(Context) is called.
    DividerDecorationFactory layoutManagerFactory = new DividerDecorationFactory();
    recyclerViewProperties[0] = cm.a(com.google.android.libraries.curvular.v7support.b_2.LAYOUT_MANAGER, layoutManagerFactory,
        com.google.android.libraries.curvular.a_2.e);
    recyclerViewProperties[1] = cm.a(ViewPropertyKey.CENTER_ORIENTED, trueValue,
        com.google.android.libraries.curvular.a_2.e);
    // Resolve the bound view model on first use.
    if (u_3 == null) {
      // A ParameterizedType cannot be cast to Class, so its raw type is used. A plain Type is cast
      // directly.
      Type type = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The cast assumes that the resolved u_3 is a ScheduleModel. Any other model type throws
    // ClassCastException here.
    recyclerViewProperties[2] = com.google.android.libraries.curvular.v.a((CharSequence) ((ScheduleModel) u_3)
        .getTitle());
    recyclerViewProperties[3] = com.google.android.libraries.curvular.v.B(matchParent);
    recyclerViewProperties[4] = com.google.android.libraries.curvular.v.r(wrapContent);
    recyclerViewProperties[5] = com.google.android.libraries.curvular.v.t(Integer.valueOf(17));
    recyclerViewProperties[6] = com.google.android.libraries.curvular.v.I(Boolean.valueOf(false));
    // The same guard comes before every model read, so each read works whichever one runs first.
    // Once u_3 is set, these guards do nothing.
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    ScrollTarget scrollTarget = ((ScheduleModel) u_3)
        .getTimeModel();
    // Unlike the other cm.a bindings, which pass a_2.e, this one binds through
    // ScrollToBinding.INSTANCE.
    recyclerViewProperties[7] = cm.a(DirectionsViewProperty.SCROLL_TO, scrollTarget,
        ScrollToBinding.INSTANCE);
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The value from getItemAnimator is bound under the ON_SCROLL_LISTENER key, as the code
    // stands.
    com.google.android.libraries.curvular.v7support.m scrollListener = ((ScheduleModel) u_3)
        .getItemAnimator();
    recyclerViewProperties[8] = cm.a(com.google.android.libraries.curvular.v7support.b_2.ON_SCROLL_LISTENER, scrollListener,
        com.google.android.libraries.curvular.a_2.e);
    // A new snap helper is created on each call to a(), so separate trees do not share one.
    com.google.android.libraries.curvular.v7support.i_2 snapHelper = new com.google.android.libraries.curvular.v7support.i_2();
    recyclerViewProperties[9] = cm.a(com.google.android.libraries.curvular.v7support.b_2.SNAP_HELPER, snapHelper,
        com.google.android.libraries.curvular.a_2.e);
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Ue3LoggingParams ue3Params = ((ScheduleModel) u_3).getUe3Params();
    recyclerViewProperties[10] = cm.a(ViewPropertyKey.UE3_PARAMS, ue3Params,
        com.google.android.libraries.curvular.a_2.e);
    // The recycler node closes the container, and the container becomes root slot 4.
    containerProperties[4] = GmmRecyclerView.createNode(nodeFactory, recyclerViewProperties);
    rootProperties[4] = com.google.android.libraries.curvular.v.e(containerProperties);
    com.google.android.libraries.curvular.f.m[] flowLayoutProperties = new com.google.android.libraries.curvular.f.m[11];
    // This is the same PLACEHOLDER object used in the container's rule.
    flowLayoutProperties[0] = com.google.android.libraries.curvular.v.d(PLACEHOLDER);
    flowLayoutProperties[1] = com.google.android.libraries.curvular.v.B(wrapContent);
    flowLayoutProperties[2] = com.google.android.libraries.curvular.v.r(wrapContent);
    // Both rules pass null as their second argument, unlike the container's rule, which passes
    // PLACEHOLDER.
    flowLayoutProperties[3] = com.google.android.libraries.curvular.v.a(new com.google.android.libraries.curvular.as(com.google.android.libraries.curvular.f_2.a(10),
        null),
        new com.google.android.libraries.curvular.as(com.google.android.libraries.curvular.f_2.a(14), null));
    // 8.0 is whole, so this and the next value both evaluate to 2049, equal to MARGIN, though each
    // is built again here.
    flowLayoutProperties[4] = com.google.android.libraries.curvular.v.t(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(8.0)
        ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
    flowLayoutProperties[5] = com.google.android.libraries.curvular.v.q(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(8.0)
        ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
    flowLayoutProperties[6] = com.google.android.libraries.curvular.v.g(MARGIN);
    flowLayoutProperties[7] = com.google.android.libraries.curvular.v.h(MARGIN);
    flowLayoutProperties[8] = com.google.android.libraries.curvular.v.a((com.google.android.libraries.curvular.j.ag) com.google.android.libraries.curvular.j.b_2.a(R.color.google_white));
    // The first text child sets two size values, the model's color filter and the shared text
    // style.
    com.google.android.libraries.curvular.f.m[] firstTextProperties = new com.google.android.libraries.curvular.f.m[4];
    firstTextProperties[0] = com.google.android.libraries.curvular.v.B(wrapContent);
    firstTextProperties[1] = com.google.android.libraries.curvular.v.r(wrapContent);
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    firstTextProperties[2] = com.google.android.libraries.curvular.v.d(((ScheduleModel) u_3)
        .getColorFilter());
    // Each call to textStyle() builds a new property group, so the two text children do not share
    // one instance.
    firstTextProperties[3] = textStyle();
    flowLayoutProperties[9] = com.google.android.libraries.curvular.v.z(firstTextProperties);
    com.google.android.libraries.curvular.f.m[] secondTextProperties = new com.google.android.libraries.curvular.f.m[7];
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The flow layout is the only child built from a class object. The other nodes come from v.z,
    // v.e or createNode.
    Class<HorizontalFlowLayout> flowLayoutClass = HorizontalFlowLayout.class;
    secondTextProperties[0] = com.google.android.libraries.curvular.v.s(((ScheduleModel) u_3)
        .getText());
    secondTextProperties[1] = com.google.android.libraries.curvular.v.B(wrapContent);
    secondTextProperties[2] = com.google.android.libraries.curvular.v.r(wrapContent);
    secondTextProperties[3] = com.google.android.libraries.curvular.v.t(Dimensions.cornerSize());
    // A fixed string resource sits beside the model-supplied text from getText.
    secondTextProperties[4] = com.google.android.libraries.curvular.v.W(R.string.GO_HOME_AT_NEXT_DAY_TITLE);
    secondTextProperties[5] = com.google.android.libraries.curvular.v.o(Integer.valueOf(2));
    secondTextProperties[6] = textStyle();
    flowLayoutProperties[10] = com.google.android.libraries.curvular.v.z(secondTextProperties);
    // Storing the flow layout in the last slot completes the six-slot root array.
    rootProperties[5] = new com.google.android.libraries.curvular.f.f_2(flowLayoutClass, flowLayoutProperties);
    return com.google.android.libraries.curvular.v.p(rootProperties);
  }

  /**
   * Builds three properties: a style constant, a size of 12.0 (whole, so 3074 = 12*256+2, with the
   * same low byte as the -8 offset) and the grey800 color.
   */
  private static com.google.android.libraries.curvular.f.l textStyle() {
    com.google.android.libraries.curvular.f.m[] properties = {com.google.android.libraries.curvular.v.a(com.google.android.libraries.curvular.aj.f),
        com.google.android.libraries.curvular.v.A(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(12.0)
            ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3074)),
        com.google.android.libraries.curvular.v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.google_grey800))};
    return new com.google.android.libraries.curvular.f.l(properties);
  }

  /**
   * The cast throws ClassCastException for any model that is not a ScheduleModel. Only its header
   * model is passed on, paired with a new CommuteSetupHeaderLayout.
   */
  @Override
  protected final void a(int position, di model, Context context, by vc) {
    ScheduleModel scheduleModel = (ScheduleModel) model;
    vc.a(new CommuteSetupHeaderLayout(), scheduleModel.getHeaderModel());
  }
}
