/*
 * Builds the share options row as eight properties: five fixed values followed by three entries,
 * each rendered through ShareTargetPresenter. The first entry has a fixed label and icon and is
 * bound to onShareClicked. The second renders the view model's first share target. The third pairs
 * an outlined icon with onCancelClicked and the view model's enabled value. The view model in u_3
 * is created on first use and then read by all three entries.
 */
package com.google.android.apps.gmm.locationsharing.ui.shared.shares;

import android.graphics.Paint;

import com.google.android.apps.gmm.base.bindings.VisualElements;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.drawable.ap;
import com.google.android.libraries.curvular.drawable.bw;
import com.google.android.libraries.curvular.drawable.cf;
import com.google.common.a.be;
import com.google.common.logging.aq;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Lays out the row of share options.
 */
public class ShareOptionsBinder extends bs<ShareOptions> {
  /**
   * Fills the eight slots in order, reading the view model just before each value that needs it,
   * so the three entries land in the last three slots.
   */
  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    com.google.android.libraries.curvular.f.m[] properties =
        new com.google.android.libraries.curvular.f.m[8];
    // -1 and -2 are the values of Android's MATCH_PARENT and WRAP_CONTENT layout constants.
    properties[0] = com.google.android.libraries.curvular.v.B(Integer.valueOf(-1));
    properties[1] = com.google.android.libraries.curvular.v.r(Integer.valueOf(-2));
    // 24dp, packed as a complex dimension.
    properties[2] = com.google.android.libraries.curvular.v.t(
        new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(24.0)
            ? (com.google.common.o.a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
            : 6145));
    properties[3] = com.google.android.libraries.curvular.v.q(
        new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(24.0)
            ? (com.google.common.o.a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
            : 6145));
    properties[4] = com.google.android.libraries.curvular.v.J(Integer.valueOf(0));
    cf selectPeopleLabel =
        com.google.android.libraries.curvular.j.b_2.d(R.string.SELECT_PEOPLE_SHARE_ITEM);
    com.google.android.libraries.curvular.j.ag selectPeopleIcon =
        com.google.android.libraries.curvular.j.b_2.c(R.drawable.quantum_ic_account_circle_grey600_48);
    com.google.android.libraries.curvular.j.s selectPeopleColors =
        new com.google.android.libraries.curvular.j.s();
    com.google.android.libraries.curvular.j.v disabledColor =
        com.google.android.libraries.curvular.j.b_2.a(R.color.qu_black_alpha_26);
    // A negated attribute id is Android's state-list form for a state that does not hold, so this
    // entry covers views that are not enabled. Since a view is either enabled or not, one of the
    // two colors always applies.
    int[] disabledState = {-android.R.attr.state_enabled};
    selectPeopleColors.a.add(new be(disabledState, disabledColor));
    com.google.android.libraries.curvular.j.v enabledColor =
        com.google.android.libraries.curvular.j.b_2.a(R.color.qu_black_alpha_87);
    int[] enabledState = {android.R.attr.state_enabled};
    selectPeopleColors.a.add(new be(enabledState, enabledColor));
    com.google.android.libraries.curvular.j.v selectPeopleTextColor = selectPeopleColors.a();
    // The same false value is passed as the selected argument to both fixed entries.
    Boolean selected = false;
    com.google.android.libraries.curvular.f.m[] selectPeopleProperties =
        new com.google.android.libraries.curvular.f.m[3];
    // The view model is created lazily from the binder's type argument.
    if (u_3 == null) {
      // If b() returns a parameterized type, only its raw class is used to create the view model;
      // a plain class is used as is.
      Type type = b();
      u_3 = (ShareOptions) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Only the first entry is bound to onShareClicked; the third entry uses onCancelClicked
    // instead.
    selectPeopleProperties[0] = com.google.android.libraries.curvular.v.b(u_3.onShareClicked());
    // This one weight object is passed to all three entries, so changing it changes each of them
    // alike.
    Float weight = 1.0F;
    selectPeopleProperties[1] = com.google.android.libraries.curvular.v.c(weight);
    selectPeopleProperties[2] = VisualElements.forEvent(aq.zo);
    properties[5] = ShareTargetPresenter.buildLayout(selectPeopleLabel, selectPeopleIcon,
        selectPeopleTextColor, selected, selectPeopleProperties);
    ShareTargetPresenter firstTargetPresenter = new ShareTargetPresenter();
    // Every read of u_3 is guarded by the same null check; once u_3 is set, the later checks skip
    // creation.
    if (u_3 == null) {
      Type type = b();
      u_3 = (ShareOptions) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // ShareOptionsImpl leaves the first target null when its ranked list is empty, and that null
    // is what is passed here.
    properties[6] = com.google.android.libraries.curvular.v.b(firstTargetPresenter,
        u_3.getFirstShareTarget(), com.google.android.libraries.curvular.v.c(weight));
    cf moreLabel = com.google.android.libraries.curvular.j.b_2.d(R.string.MORE_SHARE_ITEM);
    com.google.android.libraries.curvular.j.ag[] moreIconLayers =
        new com.google.android.libraries.curvular.j.ag[2];
    bw ovalShape = new bw(new Object[0]);
    com.google.android.libraries.curvular.j.v outlineColor =
        com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_300);
    com.google.android.libraries.curvular.j.a_2 strokeWidth =
        new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(1.0)
            ? (com.google.common.o.a_2.a(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
            : 257);
    // The outline strokes this shape in grey 300 with a width packed from 1.0, and is then inset
    // on all four sides by a value packed the same way.
    com.google.android.libraries.curvular.j.ag outline =
        com.google.android.libraries.curvular.j.ah.a(ovalShape, outlineColor, Paint.Style.STROKE,
            strokeWidth);
    com.google.android.libraries.curvular.j.a_2 inset =
        new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(1.0)
            ? (com.google.common.o.a_2.a(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
            : 257);
    moreIconLayers[0] = com.google.android.libraries.curvular.j.ah.a(outline, inset, inset, inset,
        inset);
    moreIconLayers[1] =
        com.google.android.libraries.curvular.j.b_2.c(R.drawable.quantum_ic_more_horiz_grey600_48);
    // The layer array is passed to ap twice, and the result is wrapped by
    // DurationSelectorSpec.createTintedSelector.
    com.google.android.libraries.curvular.j.ag moreIcon =
        DurationSelectorSpec.createTintedSelector(new ap(moreIconLayers, moreIconLayers));
    // Repeats the first entry's two-state text colors, in the same order.
    com.google.android.libraries.curvular.j.s moreColors =
        new com.google.android.libraries.curvular.j.s();
    com.google.android.libraries.curvular.j.v moreDisabledColor =
        com.google.android.libraries.curvular.j.b_2.a(R.color.qu_black_alpha_26);
    int[] moreDisabledState = {-android.R.attr.state_enabled};
    moreColors.a.add(new be(moreDisabledState, moreDisabledColor));
    com.google.android.libraries.curvular.j.v moreEnabledColor =
        com.google.android.libraries.curvular.j.b_2.a(R.color.qu_black_alpha_87);
    int[] moreEnabledState = {android.R.attr.state_enabled};
    moreColors.a.add(new be(moreEnabledState, moreEnabledColor));
    com.google.android.libraries.curvular.j.v moreTextColor = moreColors.a();
    com.google.android.libraries.curvular.f.m[] moreProperties =
        new com.google.android.libraries.curvular.f.m[4];
    if (u_3 == null) {
      Type type = b();
      u_3 = (ShareOptions) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Only the third entry receives the view model's isEnabled value; the first entry's properties
    // have no slot for it.
    moreProperties[0] = com.google.android.libraries.curvular.v.p(u_3.isEnabled());
    if (u_3 == null) {
      Type type = b();
      u_3 = (ShareOptions) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // In ShareOptionsImpl, this handler sends a dismiss only while enabled is true.
    moreProperties[1] = com.google.android.libraries.curvular.v.b(u_3.onCancelClicked());
    moreProperties[2] = com.google.android.libraries.curvular.v.c(weight);
    // Each clickable entry carries its own aq event: zo for the first entry and zl for the third.
    moreProperties[3] = VisualElements.forEvent(aq.zl);
    properties[7] = ShareTargetPresenter.buildLayout(moreLabel, moreIcon, moreTextColor, selected,
        moreProperties);
    return com.google.android.libraries.curvular.v.j(properties);
  }
}
