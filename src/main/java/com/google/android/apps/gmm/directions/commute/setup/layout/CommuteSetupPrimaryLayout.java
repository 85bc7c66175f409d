/*
 * Builds a nested layout for one schedule step: a root array of eight slots holds a row array and
 * a divider, and the row holds a title array and a detail array. Children are filled first and
 * then placed into their parent slots: title into row slot 7, detail into row slot 8, the row into
 * root slot 6. The tree is assembled bottom up and the root is returned. Every dynamic value comes
 * from the ScheduleStepModel in u_3, which the first null check resolves and the later checks
 * reuse.
 */
package com.google.android.apps.gmm.directions.commute.setup.layout;

import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.ck;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * The ScheduleStepModel type argument must match this class's entry in ViewModelTypeResolverImpl.
 */
public class CommuteSetupPrimaryLayout extends bs<com.google.android.apps.gmm.directions.commute.setup.viewmodel.ScheduleStepModel> {
  /**
   * One ck instance is created when the class loads and shared by every layout this class builds.
   * Detail slot 1 refers to it, and because it is public other classes can reach the same object.
   */
  public static final ck PLACEHOLDER = new ck();

  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    // Slots 0 through 5 are filled now. Slots 6 and 7 are filled only at the end, after the row
    // and its children exist.
    com.google.android.libraries.curvular.f.m[] rootProperties = new com.google.android.libraries.curvular.f.m[8];
    rootProperties[0] = com.google.android.libraries.curvular.v.J(Integer.valueOf(1));
    // matchParent and wrapContent are reused by the root, row, title and detail arrays, so
    // changing either value changes all four.
    Integer matchParent = -1;
    rootProperties[1] = com.google.android.libraries.curvular.v.B(matchParent);
    Integer wrapContent = -2;
    rootProperties[2] = com.google.android.libraries.curvular.v.r(wrapContent);
    rootProperties[3] = com.google.android.libraries.curvular.v.a(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000));
    // Root slots 4 and 5 both take mediumIconSize, just as row slots 4 and 5 both take
    // hairlineSize, each pair through two different v methods.
    rootProperties[4] = com.google.android.libraries.curvular.v.t(com.google.android.apps.gmm.base.components.Dimensions.mediumIconSize());
    rootProperties[5] = com.google.android.libraries.curvular.v.q(com.google.android.apps.gmm.base.components.Dimensions.mediumIconSize());
    // Of the nine row slots, 0 to 6 are fixed here, slot 7 receives the title array and slot 8 the
    // detail array.
    com.google.android.libraries.curvular.f.m[] rowProperties = new com.google.android.libraries.curvular.f.m[9];
    rowProperties[0] = com.google.android.libraries.curvular.v.J(Integer.valueOf(0));
    rowProperties[1] = com.google.android.libraries.curvular.v.B(matchParent);
    rowProperties[2] = com.google.android.libraries.curvular.v.r(wrapContent);
    // Packed dimension value: whole numbers use the plain encoding, others a fixed-point one.
    rowProperties[3] = com.google.android.libraries.curvular.v.n(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(56.0)
        ? (com.google.common.o.a_2.a(7168.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 14337));
    rowProperties[4] = com.google.android.libraries.curvular.v.u(com.google.android.apps.gmm.base.components.Dimensions.hairlineSize());
    rowProperties[5] = com.google.android.libraries.curvular.v.p(com.google.android.apps.gmm.base.components.Dimensions.hairlineSize());
    // centerVertical is shared by the row and by detail slot 4.
    Integer centerVertical = 16;
    rowProperties[6] = com.google.android.libraries.curvular.v.k(centerVertical);
    // Model reads are not cached in locals, so each model method is called again for every slot it
    // feeds: a() twice here, and b() twice here and once more in the detail array.
    com.google.android.libraries.curvular.f.m[] titleProperties = new com.google.android.libraries.curvular.f.m[12];
    titleProperties[0] = com.google.android.libraries.curvular.v.r(matchParent);
    titleProperties[1] = com.google.android.libraries.curvular.v.c(Float.valueOf(1.0F));
    titleProperties[2] = com.google.android.libraries.curvular.v.k(Integer.valueOf(17));
    // The bound view model is resolved lazily from the generic type of this layout.
    if (u_3 == null) {
      Type type = b();
      u_3 = (com.google.android.apps.gmm.directions.commute.setup.viewmodel.ScheduleStepModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The model's a() value feeds slots 3 and 5. The cast at slot 5 picks the CharSequence
    // overload of v.a.
    titleProperties[3] = com.google.android.libraries.curvular.v.d(u_3.a());
    titleProperties[4] = com.google.android.libraries.curvular.v.X(5);
    if (u_3 == null) {
      Type type = b();
      u_3 = (com.google.android.apps.gmm.directions.commute.setup.viewmodel.ScheduleStepModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    titleProperties[5] = com.google.android.libraries.curvular.v.a((CharSequence) u_3.a());
    titleProperties[6] = com.google.android.apps.gmm.base.components.Typography.subhead2Style();
    if (u_3 == null) {
      Type type = b();
      u_3 = (com.google.android.apps.gmm.directions.commute.setup.viewmodel.ScheduleStepModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Title slots 7 and 9 and detail slot 0 all read b(). Here it is passed to cm.a together with
    // the black87 and black54 colours.
    titleProperties[7] = cm.a(u_3.b(), com.google.android.apps.gmm.base.components.Typography.black87Color(),
        com.google.android.apps.gmm.base.components.Typography.black54Color());
    titleProperties[8] = com.google.android.apps.gmm.base.components.Typography.singleLineEllipsisStyle();
    if (u_3 == null) {
      Type type = b();
      u_3 = (com.google.android.apps.gmm.directions.commute.setup.viewmodel.ScheduleStepModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    titleProperties[9] = com.google.android.libraries.curvular.v.j(u_3.b());
    if (u_3 == null) {
      Type type = b();
      u_3 = (com.google.android.apps.gmm.directions.commute.setup.viewmodel.ScheduleStepModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    titleProperties[10] = com.google.android.libraries.curvular.v.a(((com.google.android.apps.gmm.directions.commute.setup.viewmodel.ScheduleStepModel) u_3)
        .getTitle());
    if (u_3 == null) {
      Type type = b();
      u_3 = (com.google.android.apps.gmm.directions.commute.setup.viewmodel.ScheduleStepModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Title and detail carry separate logging params, from m() and from n(). Each is paired with
    // the UE3_PARAMS key in its own slot 11.
    com.google.android.apps.gmm.logging.params.LoggingParams titleLoggingParams = u_3.m();
    titleProperties[11] = cm.a(com.google.android.apps.gmm.base.bindings.ViewPropertyKey.UE3_PARAMS, titleLoggingParams,
        com.google.android.libraries.curvular.a_2.e);
    rowProperties[7] = com.google.android.libraries.curvular.v.b(titleProperties);
    com.google.android.libraries.curvular.f.m[] detailProperties = new com.google.android.libraries.curvular.f.m[12];
    if (u_3 == null) {
      Type type = b();
      u_3 = (com.google.android.apps.gmm.directions.commute.setup.viewmodel.ScheduleStepModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    detailProperties[0] = com.google.android.libraries.curvular.v.s(u_3.b());
    // Uses the shared PLACEHOLDER rather than a new ck, so every built layout points at the same
    // object.
    detailProperties[1] = com.google.android.libraries.curvular.v.d(PLACEHOLDER);
    detailProperties[2] = com.google.android.libraries.curvular.v.B(wrapContent);
    detailProperties[3] = com.google.android.libraries.curvular.v.r(matchParent);
    detailProperties[4] = com.google.android.libraries.curvular.v.k(centerVertical);
    if (u_3 == null) {
      Type type = b();
      u_3 = (com.google.android.apps.gmm.directions.commute.setup.viewmodel.ScheduleStepModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Slot 5 takes the model's g() value. Slot 9 below also goes through v.d, but with the chevron
    // instead.
    detailProperties[5] = com.google.android.libraries.curvular.v.d(u_3.g());
    detailProperties[6] = com.google.android.apps.gmm.base.components.Typography.subheadStyle();
    detailProperties[7] = com.google.android.apps.gmm.base.components.Typography.black87Color();
    detailProperties[8] = com.google.android.libraries.curvular.v.b(com.google.android.apps.gmm.base.components.Dimensions.tinyCornerSize());
    // The chevron and its padding are passed to aj twice, once inside an Object array and once as
    // separate arguments. The padding is the same tinyCornerSize used in slot 8.
    com.google.android.libraries.curvular.j.ag chevron = com.google.android.apps.gmm.directions.icons.TravelModeIcons.RIGHT_CHEVRON;
    com.google.android.libraries.curvular.j.aw chevronPadding = com.google.android.apps.gmm.base.components.Dimensions.tinyCornerSize();
    detailProperties[9] = com.google.android.libraries.curvular.v.d(new com.google.android.libraries.curvular.j.aj(new Object[]{chevron,
        chevronPadding}, chevron, chevronPadding));
    if (u_3 == null) {
      Type type = b();
      u_3 = (com.google.android.apps.gmm.directions.commute.setup.viewmodel.ScheduleStepModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    detailProperties[10] = com.google.android.libraries.curvular.v.a(((com.google.android.apps.gmm.directions.commute.setup.viewmodel.ScheduleStepModel) u_3)
        .getSubtitle());
    if (u_3 == null) {
      Type type = b();
      u_3 = (com.google.android.apps.gmm.directions.commute.setup.viewmodel.ScheduleStepModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    com.google.android.apps.gmm.logging.params.LoggingParams detailLoggingParams = u_3.n();
    detailProperties[11] = cm.a(com.google.android.apps.gmm.base.bindings.ViewPropertyKey.UE3_PARAMS, detailLoggingParams,
        com.google.android.libraries.curvular.a_2.e);
    // The detail array goes into row slot 8 through v.z, a different method from the v.b that
    // placed the title in slot 7.
    rowProperties[8] = com.google.android.libraries.curvular.v.z(detailProperties);
    // The row is placed only after both children are in it; the root's last slot then gets the
    // divider.
    rootProperties[6] = com.google.android.libraries.curvular.v.j(rowProperties);
    // The divider's packed size has the same form as row slot 3, with its own check literal and
    // its own fallback constant.
    rootProperties[7] = com.google.android.apps.gmm.base.bindings.DividerViews.horizontalDivider(com.google.android.libraries.curvular.v.i(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(32.0)
        ? (com.google.common.o.a_2.a(4096.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 8193)));
    return com.google.android.libraries.curvular.v.j(rootProperties);
  }
}
