/*
 * Builds a view tree bound to a ConstellationSettingsModel: a root with four slots, holding a
 * header node and a footer node. The header holds a single-line text element, a shadow strip and
 * two elements built with PlacePageFabLayout. The footer repeats the first of those elements.
 * Every value that depends on the model is read through the lazily created u_3 proxy. The two
 * static ck instances link an element to the rule sets that name it.
 */
package com.google.android.apps.gmm.personalplaces.constellations.details.layout;

import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.layouts.fab.PlacePageFabLayout;
import com.google.android.apps.gmm.personalplaces.constellations.details.viewmodels.ConstellationSettingsModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.as;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.ci;
import com.google.android.libraries.curvular.ck;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.ac;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * ViewModelTypeResolverImpl maps this class to ConstellationSettingsModel, the same type the u_3
 * proxy is cast to below, so the two must stay in step.
 */
public class ButtonsLayout extends bs<ConstellationSettingsModel> {

  /**
   * This one instance tags the text element and is named by the shadow rules and by one secondary
   * rule set, so those places must share the same object. Because the field is static, every
   * inflation of this layout shares it.
   */
  private static final ck primaryStyle = new ck();
  /**
   * Works like primaryStyle, but it tags the first PlacePageFabLayout element and is named by the
   * second rule set of the secondary element.
   */
  private static final ck shadowStyle = new ck();

  /**
   * The tree is built from the leaves up: each child's property array is filled, wrapped into a
   * node and stored in its parent's slot, ending with the four-slot root. Each array size must
   * equal the number of slots filled, because a slot left unfilled stays null.
   */
  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    com.google.android.libraries.curvular.f.m[] root = new com.google.android.libraries.curvular.f.m[4];
    // -2 and -1 are the values of Android's LayoutParams.WRAP_CONTENT and MATCH_PARENT, as the
    // local names say.
    Integer wrapContent = -2;
    root[0] = v.r(wrapContent);
    Integer matchParent = -1;
    root[1] = v.B(matchParent);
    com.google.android.libraries.curvular.f.m[] header = new com.google.android.libraries.curvular.f.m[7];
    // Lazily creates the view model proxy for the bound type.
    if (u_3 == null) {
      // If the Type from b() is a ParameterizedType, its raw type is used, because a
      // ParameterizedType cannot be cast to Class. A plain Class is used as it is.
      Type type = b();
      u_3 = (ConstellationSettingsModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    header[0] = v.r(u_3.c());
    header[1] = v.B(wrapContent);
    header[2] = v.a((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(150.0)
        ? (com.google.common.o.a_2.a(19200.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 38401));
    com.google.android.libraries.curvular.f.m[] textButton = new com.google.android.libraries.curvular.f.m[13];
    textButton[0] = v.d(primaryStyle);
    textButton[1] = v.J(Integer.valueOf(0));
    textButton[2] = v.t(Integer.valueOf(17));
    textButton[3] = v.B(matchParent);
    textButton[4] = v.r(wrapContent);
    textButton[5] = v.a(new as(com.google.android.libraries.curvular.f_2.a(12), null),
        new as(com.google.android.libraries.curvular.f_2.a(20), null));
    // The same two-branch pattern is applied to 18: 2304 = 18 × 128 and 4609 = 18 × 256 + 1.
    textButton[6] = v.a((Object) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(18.0)
        ? (com.google.common.o.a_2.a(2304.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4609));
    textButton[7] = Typography.iconColorAttribute();
    textButton[8] = v.k(Boolean.valueOf(true));
    // Every read of u_3 is guarded by the same null check, so each read works in whatever order
    // the entries are built. Only the first check that runs creates the proxy.
    if (u_3 == null) {
      Type type = b();
      u_3 = (ConstellationSettingsModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    textButton[9] = v.b(u_3.b());
    textButton[10] = Typography.singleLineEllipsisStyle();
    // The text appearance and the color are grouped into one nested holder, which goes into slot
    // 11.
    com.google.android.libraries.curvular.f.m[] textStyle = {v.a(com.google.android.libraries.curvular.j.b_2.e(R.style.TextAppearance_GoogleMaterial_ButtonAlt)),
        v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.google_blue600))};
    textButton[11] = new com.google.android.libraries.curvular.f.l(textStyle);
    if (u_3 == null) {
      Type type = b();
      u_3 = (ConstellationSettingsModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    textButton[12] = v.d(u_3.a());
    header[3] = v.z(textButton);
    // The shadow strip's rule set names primaryStyle, so it refers to the text element tagged with
    // that instance in textButton[0].
    com.google.android.libraries.curvular.f.m[] shadow = new com.google.android.libraries.curvular.f.m[4];
    shadow[0] = v.B(matchParent);
    shadow[1] = v.a((af) com.google.android.libraries.curvular.j.b_2.b(R.dimen.shadow_height));
    ci[] shadowRules = new ci[2];
    shadowRules[0] = new as(com.google.android.libraries.curvular.f_2.a(2), primaryStyle);
    shadowRules[1] = new as(com.google.android.libraries.curvular.f_2.a(20), null);
    shadow[2] = v.a(shadowRules);
    shadow[3] = v.b(Integer.valueOf(R.drawable.generic_above_shadow));
    header[4] = v.B(shadow);
    // The model's e() result feeds both slot 1 and the PlacePageFabLayout call in slot 6. The
    // footer element repeats the same two uses of e().
    com.google.android.libraries.curvular.f.m[] primaryFab = new com.google.android.libraries.curvular.f.m[7];
    primaryFab[0] = v.d(shadowStyle);
    if (u_3 == null) {
      Type type = b();
      u_3 = (ConstellationSettingsModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    primaryFab[1] = v.r(cm.a(u_3.e()));
    primaryFab[2] = v.B(wrapContent);
    primaryFab[3] = v.r(wrapContent);
    primaryFab[4] = v.a(new as(com.google.android.libraries.curvular.f_2.a(12), null),
        new as(com.google.android.libraries.curvular.f_2.a(21), null));
    // The same pattern is applied to 11: 1408 = 11 × 128 and 2817 = 11 × 256 + 1. The footer
    // element reuses these numbers.
    primaryFab[5] = v.p(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(11.0)
        ? (com.google.common.o.a_2.a(1408.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2817));
    PlacePageFabLayout primaryFabLayout = new PlacePageFabLayout();
    if (u_3 == null) {
      Type type = b();
      u_3 = (ConstellationSettingsModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    primaryFab[6] = v.b(primaryFabLayout, u_3.e());
    header[5] = v.e(primaryFab);
    com.google.android.libraries.curvular.f.m[] secondaryFab = new com.google.android.libraries.curvular.f.m[5];
    if (u_3 == null) {
      Type type = b();
      u_3 = (ConstellationSettingsModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    secondaryFab[0] = v.r(cm.a(u_3.d()));
    secondaryFab[1] = v.B(wrapContent);
    secondaryFab[2] = v.r(wrapContent);
    if (u_3 == null) {
      Type type = b();
      u_3 = (ConstellationSettingsModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    u_3.e();
    Boolean condition = cm.a((Object) null);
    // The two rule sets below differ only in whether they name primaryStyle or shadowStyle. Slot 3
    // combines both of them with condition.
    ci[] primaryStyleRules = new ci[2];
    primaryStyleRules[0] = new as(com.google.android.libraries.curvular.f_2.a(2), primaryStyle);
    primaryStyleRules[1] = new as(com.google.android.libraries.curvular.f_2.a(21), null);
    ac primaryStyleProperty = v.a(primaryStyleRules);
    ci[] shadowStyleRules = new ci[2];
    shadowStyleRules[0] = new as(com.google.android.libraries.curvular.f_2.a(2), shadowStyle);
    shadowStyleRules[1] = new as(com.google.android.libraries.curvular.f_2.a(21), null);
    secondaryFab[3] = cm.a(condition, primaryStyleProperty, v.a(shadowStyleRules));
    PlacePageFabLayout secondaryFabLayout = new PlacePageFabLayout();
    if (u_3 == null) {
      Type type = b();
      u_3 = (ConstellationSettingsModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Unlike the other two PlacePageFabLayout calls, this one reads d() and passes an explicit
    // empty property array.
    secondaryFab[4] = v.a(secondaryFabLayout, u_3.d(), new com.google.android.libraries.curvular.f.m[0]);
    header[6] = v.e(secondaryFab);
    root[2] = v.p(header);
    com.google.android.libraries.curvular.f.m[] footer = new com.google.android.libraries.curvular.f.m[4];
    if (u_3 == null) {
      Type type = b();
      u_3 = (ConstellationSettingsModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The footer reads c(), as header[0] does, but through v.s rather than v.r.
    footer[0] = v.s(u_3.c());
    footer[1] = v.a((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(150.0)
        ? (com.google.common.o.a_2.a(19200.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 38401));
    footer[2] = v.B(wrapContent);
    com.google.android.libraries.curvular.f.m[] footerFab = new com.google.android.libraries.curvular.f.m[6];
    if (u_3 == null) {
      Type type = b();
      u_3 = (ConstellationSettingsModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    footerFab[0] = v.r(cm.a(u_3.e()));
    footerFab[1] = v.B(wrapContent);
    footerFab[2] = v.r(wrapContent);
    footerFab[3] = v.a(new as(com.google.android.libraries.curvular.f_2.a(12), null),
        new as(com.google.android.libraries.curvular.f_2.a(21), null));
    footerFab[4] = v.p(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(11.0)
        ? (com.google.common.o.a_2.a(1408.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2817));
    PlacePageFabLayout footerFabLayout = new PlacePageFabLayout();
    if (u_3 == null) {
      Type type = b();
      u_3 = (ConstellationSettingsModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    footerFab[5] = v.b(footerFabLayout, u_3.e());
    footer[3] = v.e(footerFab);
    root[3] = v.p(footer);
    // The root's four slots are the two size entries, the header and the footer.
    return v.e(root);
  }
}
