/*
 * Builds a nested view tree as arrays of node values: each inner array is filled in full and then
 * wrapped into one slot of its parent, ending in the five-slot root array returned by the
 * no-argument a method. The view model is resolved once into the inherited field u_3 and read as a
 * ThanksPageModel for the title, review text, save flag, rating flag, ratings, cards and section
 * groups. Three bx objects made with this and the ids 1, 2 and 3 sit in the tree, and the second a
 * method switches on those same ids to add child bindings: one per rating, the cards under
 * ThanksSummaryLayout, and the section groups under ThanksListLayout. Two static ck markers are
 * shared by every instance.
 */
package com.google.android.apps.gmm.ugc.thanks.layouts;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.widget.ImageView;

import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.as;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.bx;
import com.google.android.libraries.curvular.by;
import com.google.android.libraries.curvular.ca;
import com.google.android.libraries.curvular.ci;
import com.google.android.libraries.curvular.ck;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.ah;
import com.google.android.libraries.curvular.drawable.ShapeFactory;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Both overrides must agree on the integer ids: an id given to a bx in the tree but missing from
 * the switch reaches the default case and adds nothing.
 */
@SuppressLint("UseValueOf")
/**
 * Layout of the Local Guide opt-in section shown on the thanks page.
 */
public class LocalGuideOptInLayout extends bs {
  /**
   * Static and final, so one ck object is shared by every instance and every call; it is passed to
   * v.d in the summary array, next to the bx with id 2.
   */
  private static final ck SUMMARY_CONTAINER = new ck();
  /**
   * Shared the same way; it is the first entry of the ten-slot array that holds the two text
   * arrays for the points label and the title.
   */
  private static final ck POINTS_ROW = new ck();
  
  /**
   * Each call builds new arrays and new layout objects, while the two static markers and u_3, once
   * set, persist across calls. Each array is sized exactly to the entries written into it and
   * every slot is filled, so adding an entry without growing its array throws
   * ArrayIndexOutOfBoundsException, and growing an array without filling the new slot leaves a
   * null in the tree.
   */
  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    // Read only once, near the end, where it is passed to cm.a with v.J of 0 and v.J of 1 in the
    // summary array.
    Boolean evaluator = cm.a(bs.r_3, bs.q_3);
    com.google.android.libraries.curvular.f.m[] nodes = new com.google.android.libraries.curvular.f.m[5];
    // These boxed locals (-1 here, then 17, 0, -2, 1 and later 2, plus float1) are reused across
    // many arrays, so changing one value changes every node built from it; integer4, for example,
    // feeds v.J, v.t and v.k in more than five arrays.
    Integer integer = -1;
    nodes[0] = com.google.android.libraries.curvular.v.B(integer);
    nodes[1] = com.google.android.libraries.curvular.v.r(integer);
    Integer integer1 = 17;
    nodes[2] = com.google.android.libraries.curvular.v.k(integer1);
    Integer integer2 = 0;
    nodes[3] = com.google.android.libraries.curvular.v.J(integer2);
    // nodes1 takes four entries, then the wrapped nodes2 in its last slot; v.q wraps it into the
    // root's last slot just before the return.
    com.google.android.libraries.curvular.f.m[] nodes1 = new com.google.android.libraries.curvular.f.m[5];
    nodes1[0] = com.google.android.libraries.curvular.v.B(integer);
    Integer integer3 = -2;
    nodes1[1] = com.google.android.libraries.curvular.v.r(integer3);
    Integer integer4 = 1;
    nodes1[2] = com.google.android.libraries.curvular.v.J(integer4);
    Float float1 = 1.0f;
    nodes1[3] = com.google.android.libraries.curvular.v.c(float1);
    // Slots 5 to 7 are set only after their contents are built: slot 5 gets the fourteen-entry
    // nodes3, slot 6 the summary array, slot 7 the array holding the nested ThanksSummaryLayout.
    com.google.android.libraries.curvular.f.m[] nodes2 = new com.google.android.libraries.curvular.f.m[8];
    nodes2[0] = com.google.android.libraries.curvular.v.t(integer4);
    nodes2[1] = com.google.android.libraries.curvular.v.B(integer);
    nodes2[2] = com.google.android.libraries.curvular.v.r(integer3);
    nodes2[3] = com.google.android.libraries.curvular.v.J(integer4);
    // These entries go to v.i directly, not through an array; bs.q_3 passes through v.r and the
    // drawable resource through v.V.
    nodes2[4] = com.google.android.libraries.curvular.v.i(com.google.android.libraries.curvular.v.r(bs.q_3), com.google.android.libraries.curvular.v.t(integer4), com.google.android.libraries.curvular.v.B(integer3), com.google.android.libraries.curvular.v.r(integer3), com.google.android.libraries.curvular.v.V(Integer.valueOf(R.drawable.qu_pegman)));
    com.google.android.libraries.curvular.f.m[] nodes3 = new com.google.android.libraries.curvular.f.m[14];
    nodes3[0] = com.google.android.libraries.curvular.v.t(integer1);
    nodes3[1] = com.google.android.libraries.curvular.v.r(integer3);
    // When u_3 is still null, b() supplies a Type: a ParameterizedType contributes its raw type,
    // and any other Type is cast straight to Class, so a wildcard or type variable would throw
    // ClassCastException. The lookup result is cast to di and stored. Each later block sees the
    // field set and skips, so only the first block run does work unless the lookup returned null.
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The cast throws ClassCastException for any other di type. getTitle is wrapped by cm.a twice
    // and passed with two v.B values, -2 and -1.
    nodes3[2] = cm.a(cm.a(((com.google.android.apps.gmm.ugc.thanks.viewmodel.ThanksPageModel) u_3).getTitle()), com.google.android.libraries.curvular.v.B(integer3), com.google.android.libraries.curvular.v.B(integer));
    nodes3[3] = com.google.android.libraries.curvular.v.J(integer4);
    com.google.android.libraries.curvular.j.v backgroundColor = com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000);
    // Trace: isMathematicalInteger(2.0) is true and its negation false, so the ternary yields 513,
    // which is 2 << 8 | 1. Every a_2 in this method has that form, n × 256 + 1 for a whole literal
    // n, so 27 gives 6913 and 0 gives 1. The other branch would scale by 128, round half-even,
    // mask to 24 bits and set the low byte 0x11. It is never taken, since every literal here is
    // whole.
    nodes3[4] = com.google.android.libraries.curvular.v.a(ah.a(ShapeFactory.createShapeSpec(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(2.0) ? (DoubleMath.roundToInt(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513), true, true, true, true), backgroundColor, Paint.Style.FILL, null));
    // bs.q_3 goes to cm.a with two v.i values, 145 and 19 (37121 and 4865), and the next line
    // repeats that pair through v.f; later entries pair bs.q_3 with 7 and 24, 15 and 20, and 10
    // and 20 in the same way.
    nodes3[5] = cm.a(bs.q_3, com.google.android.libraries.curvular.v.i(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(145.0) ? (DoubleMath.roundToInt(18560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 37121)), com.google.android.libraries.curvular.v.i(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(19.0) ? (DoubleMath.roundToInt(2432.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4865)));
    nodes3[6] = cm.a(bs.q_3, com.google.android.libraries.curvular.v.f(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(145.0) ? (DoubleMath.roundToInt(18560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 37121)), com.google.android.libraries.curvular.v.f(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(19.0) ? (DoubleMath.roundToInt(2432.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4865)));
    com.google.android.libraries.curvular.f.m[] nodes4 = new com.google.android.libraries.curvular.f.m[8];
    nodes4[0] = com.google.android.libraries.curvular.v.J(integer4);
    nodes4[1] = com.google.android.libraries.curvular.v.r(integer3);
    nodes4[2] = com.google.android.libraries.curvular.v.B(integer3);
    // A v.t and v.q pair at 27 (6913) opens this array, and 27 recurs through v.t, v.q or both in
    // most other arrays under nodes3.
    nodes4[3] = com.google.android.libraries.curvular.v.t(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(27.0) ? (DoubleMath.roundToInt(3456.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6913));
    nodes4[4] = com.google.android.libraries.curvular.v.q(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(27.0) ? (DoubleMath.roundToInt(3456.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6913));
    nodes4[5] = cm.a(bs.q_3, com.google.android.libraries.curvular.v.j(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(7.0) ? (DoubleMath.roundToInt(896.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1793)), com.google.android.libraries.curvular.v.j(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(24.0) ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145)));
    nodes4[6] = com.google.android.libraries.curvular.v.t(integer4);
    // The switch in the other a method matches id 1 and adds one child per rating.
    bx layoutBinding = new bx(this, 1);
    nodes4[7] = com.google.android.libraries.curvular.v.l(layoutBinding);
    nodes3[7] = com.google.android.libraries.curvular.v.j(nodes4);
    com.google.android.libraries.curvular.f.m[] nodes5 = new com.google.android.libraries.curvular.f.m[9];
    nodes5[0] = com.google.android.libraries.curvular.v.J(integer4);
    nodes5[1] = com.google.android.libraries.curvular.v.B(integer);
    nodes5[2] = com.google.android.libraries.curvular.v.r(integer3);
    nodes5[3] = com.google.android.libraries.curvular.v.t(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(27.0) ? (DoubleMath.roundToInt(3456.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6913));
    nodes5[4] = com.google.android.libraries.curvular.v.q(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(27.0) ? (DoubleMath.roundToInt(3456.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6913));
    nodes5[5] = cm.a(bs.q_3, com.google.android.libraries.curvular.v.j(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(15.0) ? (DoubleMath.roundToInt(1920.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3841)), com.google.android.libraries.curvular.v.j(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(20.0) ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121)));
    nodes5[6] = com.google.android.libraries.curvular.v.p(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(5.0) ? (DoubleMath.roundToInt(640.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1281));
    nodes5[7] = com.google.android.libraries.curvular.v.t(integer4);
    // Id 3 is the only case that breaks out of the switch, reaching the call that adds the section
    // groups under ThanksListLayout. Apart from the id, this array differs from nodes4 in its
    // 15/20 pair and its extra v.p of 5.
    bx layoutBinding2 = new bx(this, 3);
    nodes5[8] = com.google.android.libraries.curvular.v.l(layoutBinding2);
    nodes3[8] = com.google.android.libraries.curvular.v.j(nodes5);
    com.google.android.libraries.curvular.f.m[] nodes6 = new com.google.android.libraries.curvular.f.m[6];
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The title wrapped by cm.a goes to v.r here and at the start of nodes7 and nodes12; nodes13
    // passes the same wrapped title through v.s instead.
    nodes6[0] = com.google.android.libraries.curvular.v.r(cm.a(((com.google.android.apps.gmm.ugc.thanks.viewmodel.ThanksPageModel) u_3).getTitle()));
    nodes6[1] = com.google.android.libraries.curvular.v.B(integer);
    // The explicit cast to af makes Java pick the v.a overload for that static type, as it does
    // again in nodes12; 1 is encoded as 257.
    nodes6[2] = com.google.android.libraries.curvular.v.a((af) new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(1.0) ? (DoubleMath.roundToInt(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 257));
    nodes6[3] = com.google.android.libraries.curvular.v.t(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(27.0) ? (DoubleMath.roundToInt(3456.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6913));
    nodes6[4] = com.google.android.libraries.curvular.v.q(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(27.0) ? (DoubleMath.roundToInt(3456.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6913));
    nodes6[5] = com.google.android.libraries.curvular.v.a(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_black_alpha_12));
    nodes3[9] = com.google.android.libraries.curvular.v.B(nodes6);
    com.google.android.libraries.curvular.f.m[] nodes7 = new com.google.android.libraries.curvular.f.m[6];
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    nodes7[0] = com.google.android.libraries.curvular.v.r(cm.a(((com.google.android.apps.gmm.ugc.thanks.viewmodel.ThanksPageModel) u_3).getTitle()));
    nodes7[1] = com.google.android.libraries.curvular.v.B(integer);
    nodes7[2] = com.google.android.libraries.curvular.v.r(integer3);
    nodes7[3] = cm.a(bs.q_3, com.google.android.libraries.curvular.v.u(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(10.0) ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561)), com.google.android.libraries.curvular.v.u(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(20.0) ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121)));
    nodes7[4] = com.google.android.libraries.curvular.v.q(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(27.0) ? (DoubleMath.roundToInt(3456.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6913));
    com.google.android.libraries.curvular.f.m[] nodes8 = new com.google.android.libraries.curvular.f.m[10];
    // The shared POINTS_ROW marker leads this array, which ends with the two text arrays.
    nodes8[0] = com.google.android.libraries.curvular.v.d(LocalGuideOptInLayout.POINTS_ROW);
    nodes8[1] = com.google.android.libraries.curvular.v.B(integer);
    nodes8[2] = com.google.android.libraries.curvular.v.r(integer3);
    // A one-element ci array holding an as built from f_2.a(10) and a null second argument.
    nodes8[3] = com.google.android.libraries.curvular.v.a(new ci[] { new as(com.google.android.libraries.curvular.f_2.a(10), null) });
    nodes8[4] = com.google.android.libraries.curvular.v.J(integer2);
    nodes8[5] = com.google.android.libraries.curvular.v.t(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(27.0) ? (DoubleMath.roundToInt(3456.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6913));
    nodes8[6] = com.google.android.libraries.curvular.v.L(integer2);
    nodes8[7] = com.google.android.libraries.curvular.v.k(Integer.valueOf(16));
    // This text array and the next sit side by side in nodes8. Both use subtitleStyle and v.Z of
    // 2, but this one takes v.c(1.0f) through float1, the black alpha 87 color and the
    // LOCAL_GUIDE_POINTS_EARNED string through v.W. The next takes v.c(0.0f), the orange 800 color
    // and the title.
    com.google.android.libraries.curvular.f.m[] nodes9 = new com.google.android.libraries.curvular.f.m[6];
    nodes9[0] = com.google.android.libraries.curvular.v.c(float1);
    nodes9[1] = com.google.android.apps.gmm.base.components.Typography.subtitleStyle();
    nodes9[2] = com.google.android.libraries.curvular.v.X(5);
    Integer integer5 = 2;
    nodes9[3] = com.google.android.libraries.curvular.v.Z(integer5);
    nodes9[4] = com.google.android.libraries.curvular.v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_black_alpha_87));
    nodes9[5] = com.google.android.libraries.curvular.v.W(R.string.LOCAL_GUIDE_POINTS_EARNED);
    nodes8[8] = com.google.android.libraries.curvular.v.z(nodes9);
    com.google.android.libraries.curvular.f.m[] nodes10 = new com.google.android.libraries.curvular.f.m[5];
    nodes10[0] = com.google.android.libraries.curvular.v.c(Float.valueOf(0.0f));
    nodes10[1] = com.google.android.apps.gmm.base.components.Typography.subtitleStyle();
    nodes10[2] = com.google.android.libraries.curvular.v.Z(integer5);
    nodes10[3] = com.google.android.libraries.curvular.v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_orange_800));
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Unlike the other title reads, getTitle goes straight to v.d here, without cm.a.
    nodes10[4] = com.google.android.libraries.curvular.v.d(((com.google.android.apps.gmm.ugc.thanks.viewmodel.ThanksPageModel) u_3).getTitle());
    nodes8[9] = com.google.android.libraries.curvular.v.z(nodes10);
    nodes7[5] = com.google.android.libraries.curvular.v.j(nodes8);
    nodes3[10] = com.google.android.libraries.curvular.v.p(nodes7);
    // Built around the save flag and the review text, with captionStyle, v.Z of 2 and the grey 600
    // color.
    com.google.android.libraries.curvular.f.m[] nodes11 = new com.google.android.libraries.curvular.f.m[10];
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    nodes11[0] = com.google.android.libraries.curvular.v.s(((com.google.android.apps.gmm.ugc.thanks.viewmodel.ThanksPageModel) u_3).isSaveEnabled());
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    nodes11[1] = com.google.android.libraries.curvular.v.d(((com.google.android.apps.gmm.ugc.thanks.viewmodel.ThanksPageModel) u_3).getReviewText());
    nodes11[2] = com.google.android.libraries.curvular.v.t(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(27.0) ? (DoubleMath.roundToInt(3456.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6913));
    nodes11[3] = com.google.android.libraries.curvular.v.q(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(27.0) ? (DoubleMath.roundToInt(3456.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6913));
    nodes11[4] = com.google.android.libraries.curvular.v.j(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(8.0) ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
    nodes11[5] = com.google.android.libraries.curvular.v.B(integer);
    nodes11[6] = com.google.android.libraries.curvular.v.r(integer3);
    nodes11[7] = com.google.android.apps.gmm.base.components.Typography.captionStyle();
    nodes11[8] = com.google.android.libraries.curvular.v.Z(integer5);
    nodes11[9] = com.google.android.libraries.curvular.v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_600));
    nodes3[11] = com.google.android.libraries.curvular.v.z(nodes11);
    // Holds the wrapped title, a j.ac of 0 and the 10/20 pair through the af-cast overload.
    com.google.android.libraries.curvular.f.m[] nodes12 = new com.google.android.libraries.curvular.f.m[4];
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    nodes12[0] = com.google.android.libraries.curvular.v.r(cm.a(((com.google.android.apps.gmm.ugc.thanks.viewmodel.ThanksPageModel) u_3).getTitle()));
    nodes12[1] = com.google.android.libraries.curvular.v.a(new com.google.android.libraries.curvular.j.ac(0));
    nodes12[2] = com.google.android.libraries.curvular.v.B(integer);
    nodes12[3] = cm.a(bs.q_3, com.google.android.libraries.curvular.v.a((af) new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(10.0) ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561)), com.google.android.libraries.curvular.v.a((af) new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(20.0) ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121)));
    nodes3[12] = com.google.android.libraries.curvular.v.B(nodes12);
    com.google.android.libraries.curvular.f.m[] nodes13 = new com.google.android.libraries.curvular.f.m[6];
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    nodes13[0] = com.google.android.libraries.curvular.v.s(cm.a(((com.google.android.apps.gmm.ugc.thanks.viewmodel.ThanksPageModel) u_3).getTitle()));
    nodes13[1] = com.google.android.libraries.curvular.v.B(integer);
    nodes13[2] = com.google.android.libraries.curvular.v.r(integer3);
    nodes13[3] = cm.a(bs.q_3, com.google.android.libraries.curvular.v.j(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(15.0) ? (DoubleMath.roundToInt(1920.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3841)), com.google.android.libraries.curvular.v.j(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(20.0) ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121)));
    // Android's FIT_XY scales the image to fill both dimensions independently, so its aspect ratio
    // is not kept.
    nodes13[4] = com.google.android.libraries.curvular.v.a(ImageView.ScaleType.FIT_XY);
    com.google.android.apps.gmm.shared.picture.DefaultOptions defaultOptions = com.google.android.apps.gmm.shared.picture.DefaultOptions.DEFAULT;
    // The illustration resource and DEFAULT options appear twice, inside the Object array and as
    // separate arguments, so changing the illustration means editing both places.
    nodes13[5] = com.google.android.libraries.curvular.v.l(new com.google.android.apps.gmm.base.views.drawables.IconDrawable(new Object[] { Integer.valueOf(R.raw.thanks_lg_optin_illus), defaultOptions }, R.raw.thanks_lg_optin_illus, defaultOptions));
    nodes3[13] = com.google.android.libraries.curvular.v.i(nodes13);
    nodes2[5] = com.google.android.libraries.curvular.v.j(nodes3);
    // The summary array: a fixed v.j of 22, a v.e pair of 16 and 0 passed with the wrapped
    // isRatingRequired, the evaluator pair, the SUMMARY_CONTAINER marker and the bx with id 2.
    com.google.android.libraries.curvular.f.m[] nodes14 = new com.google.android.libraries.curvular.f.m[8];
    nodes14[0] = com.google.android.libraries.curvular.v.r(integer3);
    nodes14[1] = com.google.android.libraries.curvular.v.B(integer3);
    nodes14[2] = com.google.android.libraries.curvular.v.j(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(22.0) ? (DoubleMath.roundToInt(2816.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5633));
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    nodes14[3] = cm.a(cm.a(((com.google.android.apps.gmm.ugc.thanks.viewmodel.ThanksPageModel) u_3).isRatingRequired()), com.google.android.libraries.curvular.v.e(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(16.0) ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097)), com.google.android.libraries.curvular.v.e(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(0.0) ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1)));
    nodes14[4] = com.google.android.libraries.curvular.v.t(integer4);
    nodes14[5] = cm.a(evaluator, com.google.android.libraries.curvular.v.J(integer2), com.google.android.libraries.curvular.v.J(integer4));
    nodes14[6] = com.google.android.libraries.curvular.v.d(SUMMARY_CONTAINER);
    // The switch matches id 2 and adds getCards under a new ThanksSummaryLayout.
    bx layoutBinding3 = new bx(this, 2);
    nodes14[7] = com.google.android.libraries.curvular.v.l(layoutBinding3);
    nodes2[6] = com.google.android.libraries.curvular.v.j(nodes14);
    com.google.android.libraries.curvular.f.m[] nodes15 = new com.google.android.libraries.curvular.f.m[6];
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // isRatingRequired is read three times in this region: wrapped by cm.a for nodes14 and here,
    // and unwrapped as the second argument to v.a below.
    nodes15[0] = com.google.android.libraries.curvular.v.r(cm.a(((com.google.android.apps.gmm.ugc.thanks.viewmodel.ThanksPageModel) u_3).isRatingRequired()));
    nodes15[1] = com.google.android.libraries.curvular.v.r(integer3);
    nodes15[2] = com.google.android.libraries.curvular.v.B(integer3);
    nodes15[3] = com.google.android.libraries.curvular.v.t(integer4);
    nodes15[4] = com.google.android.libraries.curvular.v.k(integer4);
    // A zero-length array, passed as the last argument to v.a with the nested layout.
    com.google.android.libraries.curvular.f.m[] noNodes = new com.google.android.libraries.curvular.f.m[0];
    // A new instance on each build, separate from the one case 2 creates in the other a method.
    ThanksSummaryLayout thanksSummaryLayout = new ThanksSummaryLayout();
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    nodes15[5] = com.google.android.libraries.curvular.v.a(thanksSummaryLayout, ((com.google.android.apps.gmm.ugc.thanks.viewmodel.ThanksPageModel) u_3).isRatingRequired(), noNodes);
    nodes2[7] = com.google.android.libraries.curvular.v.j(nodes15);
    nodes1[4] = com.google.android.libraries.curvular.v.j(nodes2);
    nodes[4] = com.google.android.libraries.curvular.v.q(nodes1);
    // Only the root array is passed to v.j here, since every other array is already nested inside
    // it.
    return com.google.android.libraries.curvular.v.j(nodes);
  }
  
  /**
   * Receives one of the ids given to bx in the tree. The cast throws ClassCastException for
   * another di type. A null view model passes the cast, but cases 1 to 3 then throw
   * NullPointerException on their first call, while the default case returns before using it.
   */
  @Override
  protected final void a(int i, di viewModel, Context context, by bindingContext2) {
    com.google.android.apps.gmm.ugc.thanks.viewmodel.ThanksPageModel thanksPageModel = (com.google.android.apps.gmm.ugc.thanks.viewmodel.ThanksPageModel) viewModel;
    // Every case except 3 returns, so the call after the switch runs for id 3 only.
    switch (i) {
      default:
        return;
      case 1:
        // Selected ratings use the title item layout, the others the grey text layout.
        for (com.google.android.apps.gmm.ugc.thanks.viewmodel.ThanksRatingModel thanksRatingModel : thanksPageModel.getRatings()) {
          if (thanksRatingModel.isSelected()) {
            ThanksTitleItemLayout thanksTitleItemLayout = new ThanksTitleItemLayout();
            if (thanksRatingModel == null)
              throw new NullPointerException(String.valueOf("Null viewModel provided")); 
            // v.a pairs the layout with the rating to make the ca that is appended next.
            ca bindingSpec = com.google.android.libraries.curvular.v.a(thanksTitleItemLayout, thanksRatingModel);
            bindingContext2.b.add(bindingSpec);
            continue;
          } 
          Grey600TextLayout grey600TextLayout = new Grey600TextLayout();
          if (thanksRatingModel == null)
            throw new NullPointerException(String.valueOf("Null viewModel provided")); 
          ca bindingSpec = com.google.android.libraries.curvular.v.a(grey600TextLayout, thanksRatingModel);
          bindingContext2.b.add(bindingSpec);
        } 
        return;
      case 2:
        // The whole card collection goes to bindingContext2.a in one call, unlike case 1, which
        // adds one ca per rating.
        bindingContext2.a(new ThanksSummaryLayout(), thanksPageModel.getCards());
        return;
      case 3:
        break;
    } 
    bindingContext2.a(new ThanksListLayout(), thanksPageModel.getSectionGroups());
  }
}
