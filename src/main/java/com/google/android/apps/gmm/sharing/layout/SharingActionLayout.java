/*
 * Assembles a nested node tree for a ShortlistButton view model. A single method fills attribute
 * arrays for a PlanningHeroLayout fed by the hero view model, plus an inner group. That inner
 * group carries fixed UE3 logging params, the onClick() result, a corner-shaped background, an
 * arrow icon and a label, and everything is wrapped into the returned node. Each getter call is
 * preceded by a lazy lookup that fills the inherited u_3 field from the type given by b(), so only
 * the first lookup does work. The static sizes and tagStyle are set when the class loads, before
 * any build runs.
 */
package com.google.android.apps.gmm.sharing.layout;

import android.graphics.Paint;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.gsashared.common.helpers.ShapeDrawables;
import com.google.android.apps.gmm.personalplaces.planning.layout.PlanningHeroLayout;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.sharing.model.ShortlistButton;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.ck;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.ah;
import com.google.android.libraries.curvular.drawable.bw;
import com.google.android.libraries.curvular.v;
import com.google.common.a.bf;
import com.google.common.logging.aq;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class SharingActionLayout extends bs<ShortlistButton> {
  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    // Six slots, each filled once below. The nested arrays for the hero (2), inner group (9), icon
    // (3) and label (9) are sized the same way, so adding an attribute means growing its array or
    // a slot stays null.
    m[] attributes = new m[6];
    Integer matchParent = -1;
    attributes[0] = v.B(matchParent);
    attributes[1] = v.r(matchParent);
    Integer center = 17;
    attributes[2] = v.k(center);
    m[] heroAttributes = new m[2];
    heroAttributes[0] = v.d(tagStyle);
    PlanningHeroLayout heroLayout = new PlanningHeroLayout();
    // Resolve the view model lazily from the layout's type argument.
    if (u_3 == null) {
      Type type = b();
      u_3 = (ShortlistButton) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The hero part nests a new PlanningHeroLayout instance fed by getHeroViewModel(), which is
    // why u_3 must be resolved just above.
    heroAttributes[1] = v.a(heroLayout, u_3.getHeroViewModel(), new m[0]);
    attributes[3] = v.e(heroAttributes);
    attributes[4] = v.r(v.b((af) Dimensions.mediumIconSize()));
    m[] buttonAttributes = new m[9];
    buttonAttributes[0] = v.J(Integer.valueOf(1));
    // endMargin and startMargin hold PlanningHeroLayout's HERO_WIDTH and HERO_HEIGHT, so changing
    // the hero dimensions moves these values too.
    buttonAttributes[1] = v.b((af) endMargin);
    buttonAttributes[2] = v.a((af) startMargin);
    buttonAttributes[3] = v.k(center);
    aq veType = aq.adw;
    // Only clientLeafVe is set on the builder; serverEi and serverVed are left as the builder
    // provides them.
    ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
    paramsBuilder.clientLeafVe = veType;
    Ue3LoggingParams ue3Params = paramsBuilder.build();
    // The check only logs through Logger.error and does not throw, so the params are attached on
    // the next line whether or not it passes.
    if (bf.a(ue3Params.serverEi) && bf.a(ue3Params.serverVed) && ue3Params.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    buttonAttributes[4] = cm.a(ViewPropertyKey.UE3_PARAMS, ue3Params,
        com.google.android.libraries.curvular.a_2.e);
    // Same lazy lookup as above; once u_3 is non-null the block is skipped, so each repeat costs
    // one null check.
    if (u_3 == null) {
      Type type = b();
      u_3 = (ShortlistButton) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    buttonAttributes[5] = v.b(u_3.onClick());
    // Background shape from two color resources, a packed 1.0 value and smallPadding. The packed
    // value is 257, which is (1 << 8) | 1, when the check on 1.0 passes; otherwise it is (128 <<
    // 8) | 0x11 = 32785.
    buttonAttributes[6] = v.a(ShapeDrawables.uniformCornerShape(
        com.google.android.libraries.curvular.j.b_2.a(R.color.qu_black_alpha_06),
        com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_700),
        new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(1.0)
            ? (com.google.common.o.a_2.a(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 257),
        smallPadding));
    m[] iconAttributes = new m[3];
    // iconSize packs 61 to 15617, which is (61 << 8) | 1. On the other path 7808 (61 × 128) is
    // shifted and ORed with 0x11.
    iconAttributes[0] = v.c((af) iconSize);
    com.google.android.libraries.curvular.j.v backgroundColor =
        com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000);
    // The icon background paints the grey-white color with Paint.Style.FILL.
    iconAttributes[1] = v.a(ah.a(new bw(new Object[0]), backgroundColor, Paint.Style.FILL, null));
    iconAttributes[2] = v.i(v.f(Float.valueOf(90.0F)), v.h(Float.valueOf(-1.0F)), v.t(center),
        v.c((af) Dimensions.smallSpacing()),
        v.V(Integer.valueOf(R.drawable.quantum_ic_subdirectory_arrow_right_black_24)));
    buttonAttributes[7] = v.e(iconAttributes);
    m[] labelAttributes = new m[9];
    Integer wrapContent = -2;
    labelAttributes[0] = v.r(wrapContent);
    labelAttributes[1] = v.B(wrapContent);
    labelAttributes[2] = v.j(Dimensions.tinyCornerSize());
    labelAttributes[3] = v.i(Dimensions.mediumIconSize());
    labelAttributes[4] = v.f(Dimensions.mediumIconSize());
    labelAttributes[5] = v.k(center);
    labelAttributes[6] = v.a(com.google.android.libraries.curvular.j.b_2.e(R.style.TextAppearance_GoogleMaterial_Subtitle1));
    labelAttributes[7] = v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000));
    if (u_3 == null) {
      Type type = b();
      u_3 = (ShortlistButton) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Label text comes from getLabel(), after its text appearance and color are set in slots 6 and
    // 7.
    labelAttributes[8] = v.d(u_3.getLabel());
    buttonAttributes[8] = v.z(labelAttributes);
    attributes[5] = v.j(buttonAttributes);
    return v.j(attributes);
  }

  /**
   * Public, so other layouts can read it; its value is copied from PlanningHeroLayout when this
   * class loads.
   */
  public static final com.google.android.libraries.curvular.j.a_2 startMargin = PlanningHeroLayout.HERO_HEIGHT;
  private static final com.google.android.libraries.curvular.j.a_2 endMargin = PlanningHeroLayout.HERO_WIDTH;
  // Dimensions are packed as complex values; whole dp values use the precomputed constant.
  private static final com.google.android.libraries.curvular.j.a_2 iconSize =
      new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(61.0)
          ? (com.google.common.o.a_2.a(7808.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 15617);
  /**
   * 8.0 packs to 2049, which is (8 << 8) | 1, when its check passes; otherwise (1024 << 8) | 0x11
   * = 262161.
   */
  private static final com.google.android.libraries.curvular.j.a_2 smallPadding =
      new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(8.0)
          ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049);
  /**
   * Public static instance created with no arguments and passed as the hero's first attribute, so
   * every build shares the same object.
   */
  public static final ck tagStyle = new ck();
}
