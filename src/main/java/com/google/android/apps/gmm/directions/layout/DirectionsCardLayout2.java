/*
 * Builds the view tree for a directions card from a DirectionsCardModel2 and returns it from a()
 * as one value. The root holds three layout values, a row group, and the results of the inherited
 * c() and d(). The row nests, in order, a NavigationBarLayout on the card model, a weighted column
 * with a FuseboxLayout, a trail container conditioned on showTrail(), a divider conditioned on
 * isSelected(), a DirectionsTitleLayout on the header view model, and a description row. Every
 * model read goes through the u_3 field, which is filled on first need, and both
 * FullBleedCardStyle statics are created once and then shared across builds.
 */
package com.google.android.apps.gmm.directions.layout;

import android.widget.ImageView;

import com.google.android.apps.gmm.base.style.FullBleedCardStyle;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.directions.model.DirectionsCardModel2;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.cm;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Each call to a() builds a fresh set of property arrays; only padding and the two
 * FullBleedCardStyle instances are reused between calls.
 */
class DirectionsCardLayout2 extends BaseOneDirectionQueryFormLayout {

  // Packed complex dimension value of 10dp.
  private static final com.google.android.libraries.curvular.j.aw padding =
      new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(10.0)
          ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561);

  /**
   * Root slots are filled in order: the values 1, -2 and -1 at 0 to 2, the finished row at 3, and
   * c() and d() at 4 and 5, so rowProperties is complete before it is passed on.
   */
  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    com.google.android.libraries.curvular.f.m[] rootProperties = new com.google.android.libraries.curvular.f.m[6];
    Integer vertical = 1;
    rootProperties[0] = com.google.android.libraries.curvular.v.J(vertical);
    Integer wrapContent = -2;
    rootProperties[1] = com.google.android.libraries.curvular.v.r(wrapContent);
    Integer matchParent = -1;
    rootProperties[2] = com.google.android.libraries.curvular.v.B(matchParent);
    // Row entries 0 to 4 are plain values and styles; entries 5 to 10 are the six nested groups,
    // in the order they are listed above.
    com.google.android.libraries.curvular.f.m[] rowProperties = new com.google.android.libraries.curvular.f.m[11];
    Integer zero = 0;
    rowProperties[0] = com.google.android.libraries.curvular.v.J(zero);
    rowProperties[1] = com.google.android.libraries.curvular.v.r(wrapContent);
    // isMathematicalInteger(0.0) is true, so the negated test is false and the literal 1 is used;
    // the roundToInt branch is never evaluated for this constant.
    rowProperties[2] = com.google.android.libraries.curvular.v.r(
        new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(0.0)
            ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1));
    // The inactive and active styles sit in static FullBleedCardStyle fields; each is constructed
    // on the first build that finds it null, and every later build reuses that instance.
    if (FullBleedCardStyle.inactiveStyle == null) {
      FullBleedCardStyle.inactiveStyle = new FullBleedCardStyle(false);
    }
    rowProperties[3] = com.google.android.libraries.curvular.v.t(FullBleedCardStyle.inactiveStyle);
    if (FullBleedCardStyle.activeStyle == null) {
      FullBleedCardStyle.activeStyle = new FullBleedCardStyle(true);
    }
    rowProperties[4] = com.google.android.libraries.curvular.v.q(FullBleedCardStyle.activeStyle);
    NavigationBarLayout navigationBarLayout = new NavigationBarLayout();
    // When u_3 is null, the Type from b() is reduced to its raw Class if it is a
    // ParameterizedType, or used as a Class otherwise, and the result of e_2.a for it is cast and
    // stored. The same check is repeated before each later read, so only the first one that runs
    // does the work.
    if (u_3 == null) {
      Type type = b();
      u_3 = (com.google.android.libraries.curvular.di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The navigation bar is bound to the whole card model and gets no extra properties, hence the
    // empty array.
    rowProperties[5] = com.google.android.libraries.curvular.v.a(navigationBarLayout, (DirectionsCardModel2) u_3,
        new com.google.android.libraries.curvular.f.m[0]);
    // Column entries: weight 1.0 with a zero value, wrap, medium padding, the shared padding, a
    // condition built from isSelected(), and the FuseboxLayout on the card model.
    com.google.android.libraries.curvular.f.m[] columnProperties = new com.google.android.libraries.curvular.f.m[7];
    Float fullWeight = 1.0F;
    columnProperties[0] = com.google.android.libraries.curvular.v.c(fullWeight);
    columnProperties[1] = com.google.android.libraries.curvular.v.B(zero);
    columnProperties[2] = com.google.android.libraries.curvular.v.r(wrapContent);
    columnProperties[3] = com.google.android.libraries.curvular.v.j(DirectionsEditTextLayout.mediumPadding);
    columnProperties[4] = com.google.android.libraries.curvular.v.e(padding);
    if (u_3 == null) {
      Type type = b();
      u_3 = (com.google.android.libraries.curvular.di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // isSelected() is read once, when the tree is built; the Boolean passes through cm.a and is
    // wrapped in an ag entry with no children.
    Boolean selected = ((DirectionsCardModel2) u_3).isSelected();
    com.google.android.libraries.curvular.f.m[] selectedChildren = new com.google.android.libraries.curvular.f.m[0];
    Boolean selectedCondition = cm.a(selected);
    columnProperties[5] = new com.google.android.libraries.curvular.f.ag(selectedCondition, true, selectedChildren);
    FuseboxLayout fuseboxLayout = new FuseboxLayout();
    if (u_3 == null) {
      Type type = b();
      u_3 = (com.google.android.libraries.curvular.di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    columnProperties[6] = com.google.android.libraries.curvular.v.a(fuseboxLayout, (DirectionsCardModel2) u_3,
        new com.google.android.libraries.curvular.f.m[0]);
    rowProperties[6] = com.google.android.libraries.curvular.v.e(columnProperties);
    // Trail container entries: two layout values, the shared padding, the trail image group at 3,
    // and at 4 a group built from Dimensions.trailButtonSize(), medium padding and a bx on this
    // with 4.
    com.google.android.libraries.curvular.f.m[] trailProperties = new com.google.android.libraries.curvular.f.m[5];
    trailProperties[0] = com.google.android.libraries.curvular.v.r(matchParent);
    trailProperties[1] = com.google.android.libraries.curvular.v.B(wrapContent);
    trailProperties[2] = com.google.android.libraries.curvular.v.e(padding);
    com.google.android.libraries.curvular.f.m[] trailImageProperties = new com.google.android.libraries.curvular.f.m[7];
    trailImageProperties[0] = com.google.android.libraries.curvular.v.V(R.drawable.fusebox_trail);
    trailImageProperties[1] = com.google.android.libraries.curvular.v.g(
        com.google.android.libraries.curvular.j.b_2.a(R.color.qu_white_alpha_54));
    // The image padding has two parts, xLargePadding with factor 0.5 and mediumPadding with factor
    // 1.5; each i_2 gets its operands both as an Object array and as separate arguments, and h_2
    // gets the parts array for both of its arguments.
    com.google.android.libraries.curvular.j.aw[] trailPaddingParts = new com.google.android.libraries.curvular.j.aw[2];
    com.google.android.libraries.curvular.j.aw xLargePadding = DirectionsEditTextLayout.xLargePadding;
    Float halfScale = 0.5F;
    trailPaddingParts[0] = new com.google.android.libraries.curvular.j.i_2(new Object[]{xLargePadding, halfScale}, xLargePadding, halfScale);
    com.google.android.libraries.curvular.j.aw mediumPadding = DirectionsEditTextLayout.mediumPadding;
    Float oneAndHalfScale = 1.5F;
    trailPaddingParts[1] = new com.google.android.libraries.curvular.j.i_2(new Object[]{mediumPadding, oneAndHalfScale}, mediumPadding, oneAndHalfScale);
    trailImageProperties[2] = com.google.android.libraries.curvular.v.j(
        new com.google.android.libraries.curvular.j.h_2(trailPaddingParts, trailPaddingParts));
    // isMathematicalInteger(-1.0) is true, so the literal -255 is used and roundToInt(-128.0) is
    // never evaluated.
    trailImageProperties[3] = com.google.android.libraries.curvular.v.g(
        new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(-1.0)
            ? (DoubleMath.roundToInt(-128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : -255));
    // xLargePadding, used as an aw above, is cast to af here, so at run time that value must also
    // be an af or the cast throws ClassCastException.
    trailImageProperties[4] = com.google.android.libraries.curvular.v.a(
        (com.google.android.libraries.curvular.j.af) DirectionsEditTextLayout.xLargePadding);
    trailImageProperties[5] = com.google.android.libraries.curvular.v.B(matchParent);
    trailImageProperties[6] = com.google.android.libraries.curvular.v.a(ImageView.ScaleType.CENTER);
    trailProperties[3] = com.google.android.libraries.curvular.v.i(trailImageProperties);
    trailProperties[4] = com.google.android.libraries.curvular.v.j(com.google.android.libraries.curvular.v.J(vertical),
        com.google.android.libraries.curvular.v.b((com.google.android.libraries.curvular.j.af) Dimensions.trailButtonSize()),
        com.google.android.libraries.curvular.v.j(DirectionsEditTextLayout.mediumPadding),
        com.google.android.libraries.curvular.v.l(new com.google.android.libraries.curvular.bx(this, 4)));
    com.google.android.libraries.curvular.f.j_2 trailContainer = com.google.android.libraries.curvular.v.e(trailProperties);
    com.google.android.libraries.curvular.f.m[] trailVisibility = new com.google.android.libraries.curvular.f.m[1];
    if (u_3 == null) {
      Type type = b();
      u_3 = (com.google.android.libraries.curvular.di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // showTrail() is read at build time, like isSelected(); after passing through cm.a it becomes
    // the only entry that trailContainer.a receives for row entry 7.
    Boolean trailVisible = ((DirectionsCardModel2) u_3).showTrail();
    com.google.android.libraries.curvular.f.m[] trailChildren = new com.google.android.libraries.curvular.f.m[0];
    Boolean trailCondition = cm.a(trailVisible);
    trailVisibility[0] = new com.google.android.libraries.curvular.f.ag(trailCondition, true, trailChildren);
    rowProperties[7] = trailContainer.a(trailVisibility);
    // The divider group wraps a child using generic_listcard_divider and a bx on this with 1; its
    // outer weight 1.0 and zero value repeat the column's.
    com.google.android.libraries.curvular.f.j_2 dividerContainer = com.google.android.libraries.curvular.v.e(
        com.google.android.libraries.curvular.v.r(wrapContent),
        com.google.android.libraries.curvular.v.B(zero), com.google.android.libraries.curvular.v.c(fullWeight),
        com.google.android.libraries.curvular.v.j(com.google.android.libraries.curvular.v.J(vertical),
            com.google.android.libraries.curvular.v.r(matchParent),
            com.google.android.libraries.curvular.v.B(matchParent),
            com.google.android.libraries.curvular.v.U(zero),
            com.google.android.libraries.curvular.v.c(com.google.android.libraries.curvular.j.b_2.c(R.drawable.generic_listcard_divider)),
            com.google.android.libraries.curvular.v.l(new com.google.android.libraries.curvular.bx(this, 1))));
    com.google.android.libraries.curvular.f.m[] dividerVisibility = new com.google.android.libraries.curvular.f.m[1];
    if (u_3 == null) {
      Type type = b();
      u_3 = (com.google.android.libraries.curvular.di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Unlike the column and trail conditions, this isSelected() value goes into the ag entry
    // directly, without cm.a.
    Boolean dividerVisible = ((DirectionsCardModel2) u_3).isSelected();
    com.google.android.libraries.curvular.f.m[] dividerChildren = new com.google.android.libraries.curvular.f.m[0];
    dividerVisibility[0] = new com.google.android.libraries.curvular.f.ag(dividerVisible, true, dividerChildren);
    rowProperties[8] = dividerContainer.a(dividerVisibility);
    // The title layout is bound to getHeaderViewModel(), not to the card model itself.
    DirectionsTitleLayout titleLayout = new DirectionsTitleLayout();
    if (u_3 == null) {
      Type type = b();
      u_3 = (com.google.android.libraries.curvular.di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    rowProperties[9] = com.google.android.libraries.curvular.v.a(titleLayout, ((DirectionsCardModel2) u_3).getHeaderViewModel(),
        new com.google.android.libraries.curvular.f.m[0]);
    // Description row: text from getDescription(), the text style and padding shared with
    // OneDirectionQueryFormLayout and DirectionsTitleLayout, wrap, medium padding, and a nested
    // group with a bx on this with 2.
    com.google.android.libraries.curvular.f.m[] titleRowProperties = new com.google.android.libraries.curvular.f.m[6];
    if (u_3 == null) {
      Type type = b();
      u_3 = (com.google.android.libraries.curvular.di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    titleRowProperties[0] = com.google.android.libraries.curvular.v.s(((DirectionsCardModel2) u_3).getDescription());
    titleRowProperties[1] = OneDirectionQueryFormLayout.textStyle();
    titleRowProperties[2] = OneDirectionQueryFormLayout.textPadding();
    titleRowProperties[3] = com.google.android.libraries.curvular.v.r(wrapContent);
    titleRowProperties[4] = com.google.android.libraries.curvular.v.j(DirectionsEditTextLayout.mediumPadding);
    titleRowProperties[5] = com.google.android.libraries.curvular.v.j(com.google.android.libraries.curvular.v.J(vertical),
        com.google.android.libraries.curvular.v.l(new com.google.android.libraries.curvular.bx(this, 2)));
    rowProperties[10] = com.google.android.libraries.curvular.v.e(titleRowProperties);
    rootProperties[3] = com.google.android.libraries.curvular.v.j(rowProperties);
    // c() and d() are called only after the whole row has been built, and they fill the last two
    // root slots.
    rootProperties[4] = c();
    rootProperties[5] = d();
    return com.google.android.libraries.curvular.v.j(rootProperties);
  }
}
