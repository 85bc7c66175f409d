/*
 * Builds the node tree for one card of the overview. Method a() fills fixed-size arrays of
 * curvular nodes, nests them innermost first, and finally passes a root array of six entries to
 * v.p. Most values come from the PlaceItem held in u_3, which is resolved lazily from the type
 * returned by b() before it is first read. Three nodes consult the shared TallScreenPredicate. Two
 * nodes share the single defaultTheme instance, one of them as a relative-layout anchor. Sizes are
 * passed as packed integers in the format described above a().
 */
package com.google.android.apps.gmm.personalplaces.yourplaces.overview.layout;

import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.personalplaces.yourplaces.overview.model.PlaceItem;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.as;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.ci;
import com.google.android.libraries.curvular.ck;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.node.ac;
import com.google.android.libraries.curvular.node.ad;
import com.google.android.libraries.curvular.node.u;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.v;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Layout for the overview card.
 */
public class OverviewCardLayout extends bs<PlaceItem> {
  /**
   * Shared by every instance of this layout. The same object is given to the inner node list at
   * index 1 and is used as the anchor of the ABOVE rule, so those two nodes stay linked only while
   * both refer to this field.
   */
  private static final ck defaultTheme = new ck();
  /**
   * One predicate instance is reused by all three conditional nodes in a(). It has no fields of
   * its own and reads the screen size again on each call.
   */
  private static final ad<PlaceItem, Boolean> tallScreenPredicate =
      new TallScreenPredicate();

  // Dimensions are packed: the low byte holds the unit, with 0x10 added for fractional
  // values, which are stored scaled by 128; integral values are stored as they are.
  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    // Root entries are filled in order from index 0 to 5. Any slot left unassigned would stay null
    // when the array reaches v.p.
    com.google.android.libraries.curvular.f.m[] viewBinderRootNodeList = new com.google.android.libraries.curvular.f.m[6];
    // Resolves u_3 on first use. It takes the model type from b(), unwraps a ParameterizedType to
    // its raw class, passes that class to e_2.a and casts the result to PlaceItem. Once u_3 is
    // set, each later copy of this block is skipped unless that call returned null.
    if (u_3 == null) {
      Type modelType;
      modelType = b();
      u_3 = (PlaceItem) com.google.android.libraries.curvular.g.e_2.a(
          modelType instanceof ParameterizedType ? (Class) ((ParameterizedType) modelType).getRawType() : (Class) modelType);
    }
    viewBinderRootNodeList[0] = v.s(u_3.getRootBinding());
    // -1 here, and -2 further down, are Android's MATCH_PARENT and WRAP_CONTENT layout parameter
    // values.
    Integer matchParent = -1;
    viewBinderRootNodeList[1] = v.B(matchParent);
    viewBinderRootNodeList[2] = v.r(matchParent);
    // Five entries for the inner node, which is wrapped by v.B into root slot 3 once all five are
    // set.
    com.google.android.libraries.curvular.f.m[] viewBinderNodeList = new com.google.android.libraries.curvular.f.m[5];
    ad predicate = tallScreenPredicate;
    ac trueValue = v.b;
    ac falseValue = v.a;
    // Pairs tallScreenPredicate with v.b and v.a, which are named as the values for true and
    // false. The predicate is evaluated with the bound PlaceItem and a Context.
    viewBinderNodeList[0] = new u<>(predicate, trueValue, falseValue);
    viewBinderNodeList[1] = v.d(defaultTheme);
    viewBinderNodeList[2] = v.B(matchParent);
    if (u_3 == null) {
      Type modelType;
      modelType = b();
      u_3 = (PlaceItem) com.google.android.libraries.curvular.g.e_2.a(
          modelType instanceof ParameterizedType ? (Class) ((ParameterizedType) modelType).getRawType() : (Class) modelType);
    }
    // Passes u_3.isLargeHeader() together with two packed sizes, 90 and 24, both in unit 1.
    // Because 90.0 is whole, isMathematicalInteger returns true and the constant 23041 = 90 * 256
    // + 1 is used. The other branch would have given (90 * 128 = 11520) << 8 | 0x11. In the same
    // way, 24 packs to 6145.
    viewBinderNodeList[3] = cm.a(u_3.isLargeHeader(),
        v.a((af) new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(90.0)
            ? (DoubleMath.roundToInt(11520.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 23041)),
        v.a((af) new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(24.0)
            ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145)));
    // RelativeLayout.ALIGN_PARENT_BOTTOM
    viewBinderNodeList[4] = v.a(new ci[]{new as(com.google.android.libraries.curvular.f_2.a(12), null)});
    viewBinderRootNodeList[3] = v.B(viewBinderNodeList);
    // Six entries for the second child. Its relative-layout rule points at defaultTheme, the
    // object given to the inner node at index 1.
    com.google.android.libraries.curvular.f.m[] imageViewBinderNodeList = new com.google.android.libraries.curvular.f.m[6];
    ad predicate4 = tallScreenPredicate;
    ac trueValue2 = v.b;
    ac falseValue2 = v.a;
    imageViewBinderNodeList[0] = new u<>(predicate4, trueValue2, falseValue2);
    imageViewBinderNodeList[1] = v.B(matchParent);
    // 180 packs as 180 * 256 + 1 = 46081. The ternary takes this branch because every literal
    // tested here is a whole number.
    imageViewBinderNodeList[2] = v.a((af) new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(180.0)
        ? (DoubleMath.roundToInt(23040.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 46081));
    ci[] relativeLayoutRulesNodes = new ci[1];
    ck ruleAnchor = defaultTheme;
    // RelativeLayout.ABOVE
    relativeLayoutRulesNodes[0] = new as(com.google.android.libraries.curvular.f_2.a(2), ruleAnchor);
    imageViewBinderNodeList[3] = v.a(relativeLayoutRulesNodes);
    imageViewBinderNodeList[4] = v.V(R.drawable.yourplaces_illustration_background_gradient);
    // The cast to Number selects that overload of v.a for the float 0.3f.
    imageViewBinderNodeList[5] = v.a((Number) Float.valueOf(0.3f));
    viewBinderRootNodeList[4] = v.i(imageViewBinderNodeList);
    // Six entries for the final root child. Index 4 nests the text column built next, and index 5
    // nests the image nodes; both are added at the end of a().
    com.google.android.libraries.curvular.f.m[] wave2LinearLayoutBinderNodeList2 = new com.google.android.libraries.curvular.f.m[6];
    Integer one = 1;
    wave2LinearLayoutBinderNodeList2[0] = v.J(one);
    wave2LinearLayoutBinderNodeList2[1] = v.B(matchParent);
    wave2LinearLayoutBinderNodeList2[2] = v.r(matchParent);
    wave2LinearLayoutBinderNodeList2[3] = v.k(Integer.valueOf(80));
    // Eight entries: five attributes, followed by the title, description and button node lists at
    // indices 5 to 7.
    com.google.android.libraries.curvular.f.m[] textViewBinderNodeList = new com.google.android.libraries.curvular.f.m[8];
    textViewBinderNodeList[0] = v.J(one);
    textViewBinderNodeList[1] = v.B(matchParent);
    textViewBinderNodeList[2] = v.r(Integer.valueOf(0));
    textViewBinderNodeList[3] = v.c(Float.valueOf(1.0f));
    // 17 is the value named center here. It is reused by both the title list and the description
    // list.
    Integer center = 17;
    textViewBinderNodeList[4] = v.k(center);
    com.google.android.libraries.curvular.f.m[] textViewBinderNodeList5 = new com.google.android.libraries.curvular.f.m[11];
    if (u_3 == null) {
      Type modelType;
      modelType = b();
      u_3 = (PlaceItem) com.google.android.libraries.curvular.g.e_2.a(
          modelType instanceof ParameterizedType ? (Class) ((ParameterizedType) modelType).getRawType() : (Class) modelType);
    }
    // Index 0 of each text list wraps the bound text in cm.a before passing it to v.r, so this
    // entry is derived from the title rather than from a fixed value.
    textViewBinderNodeList5[0] = v.r(cm.a(u_3.getTitle()));
    Integer wrapContent = -2;
    textViewBinderNodeList5[1] = v.B(wrapContent);
    textViewBinderNodeList5[2] = v.r(wrapContent);
    textViewBinderNodeList5[3] = v.k(center);
    // Both 48 entries pack to 12289 (48 * 256 + 1). Index 6 uses 8, which packs to 2049.
    textViewBinderNodeList5[4] = v.t(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(48.0)
        ? (DoubleMath.roundToInt(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289));
    textViewBinderNodeList5[5] = v.q(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(48.0)
        ? (DoubleMath.roundToInt(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289));
    textViewBinderNodeList5[6] = v.e(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(8.0)
        ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
    if (u_3 == null) {
      Type modelType;
      modelType = b();
      u_3 = (PlaceItem) com.google.android.libraries.curvular.g.e_2.a(
          modelType instanceof ParameterizedType ? (Class) ((ParameterizedType) modelType).getRawType() : (Class) modelType);
    }
    // Indices 7, 8 and 9 all pass the same first argument, cm.a(u_3.getDescription()), each with a
    // pair of values. The pairs are: sizes 24 and 20 in unit 2 (6146 = 24 * 256 + 2, and 5122),
    // the headline and regular typefaces, and the grey_500 and grey_black_1000 colors. A change to
    // that first argument therefore affects all three entries together.
    textViewBinderNodeList5[7] = cm.a(cm.a(u_3.getDescription()),
        v.A(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(24.0)
            ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 6146)),
        v.A(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(20.0)
            ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 5122)));
    if (u_3 == null) {
      Type modelType;
      modelType = b();
      u_3 = (PlaceItem) com.google.android.libraries.curvular.g.e_2.a(
          modelType instanceof ParameterizedType ? (Class) ((ParameterizedType) modelType).getRawType() : (Class) modelType);
    }
    textViewBinderNodeList5[8] = cm.a(cm.a(u_3.getDescription()), v.a(Typography.headlineTypeface),
        v.a(Typography.regularTypeface));
    if (u_3 == null) {
      Type modelType;
      modelType = b();
      u_3 = (PlaceItem) com.google.android.libraries.curvular.g.e_2.a(
          modelType instanceof ParameterizedType ? (Class) ((ParameterizedType) modelType).getRawType() : (Class) modelType);
    }
    textViewBinderNodeList5[9] = cm.a(cm.a(u_3.getDescription()), v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_500)),
        v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_black_1000)));
    if (u_3 == null) {
      Type modelType;
      modelType = b();
      u_3 = (PlaceItem) com.google.android.libraries.curvular.g.e_2.a(
          modelType instanceof ParameterizedType ? (Class) ((ParameterizedType) modelType).getRawType() : (Class) modelType);
    }
    // The title text itself is set here. Index 0 only derives a value from it.
    textViewBinderNodeList5[10] = v.d(u_3.getTitle());
    textViewBinderNodeList[5] = v.z(textViewBinderNodeList5);
    // Twelve entries for the description text. It uses the same 48 margins as the title list but
    // 32 (8193) at index 6, and fixed body1 styling and grey_500 color in place of
    // description-keyed pairs.
    com.google.android.libraries.curvular.f.m[] textViewBinderNodeList7 = new com.google.android.libraries.curvular.f.m[12];
    if (u_3 == null) {
      Type modelType;
      modelType = b();
      u_3 = (PlaceItem) com.google.android.libraries.curvular.g.e_2.a(
          modelType instanceof ParameterizedType ? (Class) ((ParameterizedType) modelType).getRawType() : (Class) modelType);
    }
    textViewBinderNodeList7[0] = v.r(cm.a(u_3.getDescription()));
    textViewBinderNodeList7[1] = v.B(wrapContent);
    textViewBinderNodeList7[2] = v.r(wrapContent);
    textViewBinderNodeList7[3] = v.k(center);
    textViewBinderNodeList7[4] = v.t(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(48.0)
        ? (DoubleMath.roundToInt(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289));
    textViewBinderNodeList7[5] = v.q(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(48.0)
        ? (DoubleMath.roundToInt(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289));
    textViewBinderNodeList7[6] = v.e(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(32.0)
        ? (DoubleMath.roundToInt(4096.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 8193));
    textViewBinderNodeList7[7] = Typography.body1Style();
    textViewBinderNodeList7[8] = v.A(Boolean.valueOf(false));
    // 4 in unit 2 packs to 4 * 256 + 2 = 1026. The trailing false is the second argument of this
    // v.a overload.
    textViewBinderNodeList7[9] = v.a(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(4.0)
        ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 1026), false);
    textViewBinderNodeList7[10] = v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_500));
    if (u_3 == null) {
      Type modelType;
      modelType = b();
      u_3 = (PlaceItem) com.google.android.libraries.curvular.g.e_2.a(
          modelType instanceof ParameterizedType ? (Class) ((ParameterizedType) modelType).getRawType() : (Class) modelType);
    }
    textViewBinderNodeList7[11] = v.d(u_3.getDescription());
    textViewBinderNodeList[6] = v.z(textViewBinderNodeList7);
    // Thirteen entries for the button. They hold its text and size, and four packed insets: 16
    // packs to 4097 twice, and 0 packs to 1 twice, since 0 * 256 + 1 = 1. These are followed by
    // typography, then the text, logging parameters and click listener taken from u_3.
    com.google.android.libraries.curvular.f.m[] wave2TextViewBinderNodeList5 = new com.google.android.libraries.curvular.f.m[13];
    if (u_3 == null) {
      Type modelType;
      modelType = b();
      u_3 = (PlaceItem) com.google.android.libraries.curvular.g.e_2.a(
          modelType instanceof ParameterizedType ? (Class) ((ParameterizedType) modelType).getRawType() : (Class) modelType);
    }
    wave2TextViewBinderNodeList5[0] = v.r(cm.a(u_3.getButtonText()));
    wave2TextViewBinderNodeList5[1] = v.B(wrapContent);
    wave2TextViewBinderNodeList5[2] = v.a((af) Dimensions.wave2DefaultSize());
    wave2TextViewBinderNodeList5[3] = v.t(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(16.0)
        ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
    wave2TextViewBinderNodeList5[4] = v.q(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(16.0)
        ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
    wave2TextViewBinderNodeList5[5] = v.u(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(0.0)
        ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1));
    wave2TextViewBinderNodeList5[6] = v.p(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(0.0)
        ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1));
    wave2TextViewBinderNodeList5[7] = v.a(Typography.primaryTextProperty());
    wave2TextViewBinderNodeList5[8] = Typography.buttonStyle();
    wave2TextViewBinderNodeList5[9] = Typography.buttonTextColor();
    if (u_3 == null) {
      Type modelType;
      modelType = b();
      u_3 = (PlaceItem) com.google.android.libraries.curvular.g.e_2.a(
          modelType instanceof ParameterizedType ? (Class) ((ParameterizedType) modelType).getRawType() : (Class) modelType);
    }
    wave2TextViewBinderNodeList5[10] = v.d(u_3.getButtonText());
    if (u_3 == null) {
      Type modelType;
      modelType = b();
      u_3 = (PlaceItem) com.google.android.libraries.curvular.g.e_2.a(
          modelType instanceof ParameterizedType ? (Class) ((ParameterizedType) modelType).getRawType() : (Class) modelType);
    }
    // The logging params are read once into a local. They are then attached under the
    // ViewPropertyKey.UE3_PARAMS key together with a_2.e.
    Ue3LoggingParams loggingParams = u_3.getButtonLoggingParams();
    wave2TextViewBinderNodeList5[11] = cm.a(ViewPropertyKey.UE3_PARAMS, loggingParams,
        com.google.android.libraries.curvular.a_2.e);
    if (u_3 == null) {
      Type modelType;
      modelType = b();
      u_3 = (PlaceItem) com.google.android.libraries.curvular.g.e_2.a(
          modelType instanceof ParameterizedType ? (Class) ((ParameterizedType) modelType).getRawType() : (Class) modelType);
    }
    // The click listener comes from the bound item, so what the button does is decided by
    // PlaceItem, not by this layout.
    wave2TextViewBinderNodeList5[12] = v.b(u_3.getButtonClickListener());
    textViewBinderNodeList[7] = v.a(wave2TextViewBinderNodeList5);
    wave2LinearLayoutBinderNodeList2[4] = v.j(textViewBinderNodeList);
    // Six entries for the image nodes added last to the final child; this is the third node tied
    // to tallScreenPredicate. The image comes from u_3.getImage() and uses FIT_XY, which stretches
    // it to the view bounds without keeping the aspect ratio.
    com.google.android.libraries.curvular.f.m[] conditionalNodes = new com.google.android.libraries.curvular.f.m[6];
    ad predicate9 = tallScreenPredicate;
    ac trueValue3 = v.b;
    ac falseValue3 = v.a;
    conditionalNodes[0] = new u<>(predicate9, trueValue3, falseValue3);
    conditionalNodes[1] = v.B(matchParent);
    conditionalNodes[2] = v.r(wrapContent);
    conditionalNodes[3] = v.k(one);
    if (u_3 == null) {
      Type modelType;
      modelType = b();
      u_3 = (PlaceItem) com.google.android.libraries.curvular.g.e_2.a(
          modelType instanceof ParameterizedType ? (Class) ((ParameterizedType) modelType).getRawType() : (Class) modelType);
    }
    conditionalNodes[4] = v.l(u_3.getImage());
    conditionalNodes[5] = v.a(ImageView.ScaleType.FIT_XY);
    wave2LinearLayoutBinderNodeList2[5] = v.i(conditionalNodes);
    viewBinderRootNodeList[5] = v.j(wave2LinearLayoutBinderNodeList2);
    // v.p receives the six root entries in this order: the root binding, two match-parent sizes,
    // the inner node, the gradient node and the final column.
    return v.p(viewBinderRootNodeList);
  }
}
