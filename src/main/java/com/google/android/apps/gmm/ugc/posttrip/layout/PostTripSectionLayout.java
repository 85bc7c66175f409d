/*
 * Builds a section view from a PostTripSectionModel: a title, a container, and a row of two text
 * nodes, all under a root that carries the section's logging params. The container's children come
 * from the second a(int, di, Context, by) override, which turns each PostTripCellModel of the
 * section's b() list into a PostTripSectionItemLayout binding. Both text nodes come from the
 * static helper buildSpannedLayout, fed the model's d() and e() values. As the class extends raw
 * bs, u_3 is typed di and cast to PostTripSectionModel at each read, so binding any other model
 * throws ClassCastException.
 */
package com.google.android.apps.gmm.ugc.posttrip.layout;

import android.content.Context;
import android.text.Spanned;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.ugc.posttrip.view.PostTripCellModel;
import com.google.android.apps.gmm.ugc.posttrip.view.PostTripSectionModel;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.bx;
import com.google.android.libraries.curvular.by;
import com.google.android.libraries.curvular.ca;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.drawable.a_2;
import com.google.android.libraries.curvular.v;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * The radio buttons of a PostTripSectionModel.
 */
public class PostTripSectionLayout extends bs {

  @Override
  protected final h_2 a() {
    // Nine slots, with no model-derived entry; the last one is a bx built from this layout and 0,
    // the same form the group layout uses for its row container.
    m[] containerProperties = new m[9];
    Integer wrapContent = -2;
    containerProperties[0] = v.r(wrapContent);
    Integer matchParent = -1;
    containerProperties[1] = v.B(matchParent);
    Integer zero = 0;
    containerProperties[2] = v.J(zero);
    // Dimensions are packed as the value shifted left by 8 with a unit flag in the low byte.
    containerProperties[3] = v.t(new a_2(!DoubleMath.isMathematicalInteger(10.0)
        ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561));
    // Both 10-unit sizes pack to 2561 (10 << 8 | 0x01).
    containerProperties[4] = v.q(new a_2(!DoubleMath.isMathematicalInteger(10.0)
        ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561));
    Boolean falseValue = false;
    containerProperties[5] = v.l(falseValue);
    containerProperties[6] = v.n(falseValue);
    containerProperties[7] = v.s(zero);
    containerProperties[8] = v.l(new bx(this, 0));
    h_2 container = v.j(containerProperties);
    m[] titleProperties = new m[7];
    titleProperties[0] = v.r(wrapContent);
    titleProperties[1] = v.B(matchParent);
    titleProperties[2] = PostTripStyles.cardPaddingSpec;
    // If u_3 is null, b()'s Type is reduced to its raw Class when parameterized and passed to
    // e_2.a; every later guard in this method skips the lookup once u_3 is non-null.
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(
          type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    titleProperties[3] = v.d(((PostTripSectionModel) u_3).a());
    titleProperties[4] = v.X(4);
    titleProperties[5] = v.A(new a_2(!DoubleMath.isMathematicalInteger(16.0)
        ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
    titleProperties[6] = v.c(PostTripStyles.greyBlack1000);
    h_2 title = v.z(titleProperties);
    // Ten slots: fixed values first, then title, container and the label row, with the logging
    // entry last; the label row's own array is filled and wrapped into slot 8 before slot 9 is
    // set.
    m[] rootProperties = new m[10];
    rootProperties[0] = v.r(wrapContent);
    rootProperties[1] = v.B(matchParent);
    // Here 20 packs to 5120, 20 << 8 with low byte 0x00, whereas buildSpannedLayout packs 20 as
    // 5121 with low byte 0x01, so the same number is stored with different low bytes.
    rootProperties[2] = v.e(new a_2(!DoubleMath.isMathematicalInteger(20.0)
        ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x10 : 5120));
    rootProperties[3] = v.J(Integer.valueOf(1));
    rootProperties[4] = v.l(falseValue);
    rootProperties[5] = v.n(falseValue);
    rootProperties[6] = title;
    rootProperties[7] = container;
    m[] labelRowProperties = new m[8];
    labelRowProperties[0] = v.r(wrapContent);
    labelRowProperties[1] = v.B(matchParent);
    labelRowProperties[2] = v.J(zero);
    labelRowProperties[3] = v.l(falseValue);
    labelRowProperties[4] = v.n(falseValue);
    labelRowProperties[5] = v.s(zero);
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(
          type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The d() text gets 5 and the e() text gets 6 as the helper's alignment argument; nothing else
    // differs between the two nodes.
    labelRowProperties[6] =
        buildSpannedLayout(((PostTripSectionModel) u_3).d(), Integer.valueOf(5));
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(
          type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    labelRowProperties[7] =
        buildSpannedLayout(((PostTripSectionModel) u_3).e(), Integer.valueOf(6));
    rootProperties[8] = v.j(labelRowProperties);
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(
          type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Section logging params come from c() and become the root's final entry.
    Ue3LoggingParams loggingParams = ((PostTripSectionModel) u_3).c();
    rootProperties[9] = cm.a(ViewPropertyKey.UE3_PARAMS, loggingParams,
        com.google.android.libraries.curvular.a_2.e);
    return v.j(rootProperties);
  }

  /**
   * Returns a new node on each call, filling twelve slots; only spanned and alignment vary, so the
   * two callers get identical nodes apart from the text and the value passed to v.X.
   */
  private static h_2 buildSpannedLayout(Spanned spanned, Integer alignment) {
    m[] properties = new m[12];
    properties[0] = v.r(Integer.valueOf(-2));
    Integer zero = 0;
    properties[1] = v.B(zero);
    Integer two = 2;
    properties[2] = v.o(two);
    properties[3] = v.c(Float.valueOf(1.0F));
    // 20 packs to 5121 (20 << 8 | 0x01); the same value goes to both v.t and v.q.
    properties[4] = v.t(new a_2(!DoubleMath.isMathematicalInteger(20.0)
        ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121));
    properties[5] = v.q(new a_2(!DoubleMath.isMathematicalInteger(20.0)
        ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121));
    properties[6] = v.d(spanned);
    properties[7] = v.X(alignment);
    properties[8] = v.C(two);
    // 14 packs to 3585, the same constant the row layout uses for its text.
    properties[9] = v.A(new a_2(!DoubleMath.isMathematicalInteger(14.0)
        ? (DoubleMath.roundToInt(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3585));
    properties[10] = v.c(PostTripStyles.greyBlack1000);
    properties[11] = v.s(zero);
    return v.z(properties);
  }

  /**
   * Runs once per cell of the section's b() list, in list order, pairing a fresh
   * PostTripSectionItemLayout with each cell through v.a. An empty list adds nothing, and a null
   * cell throws NullPointerException after earlier bindings are already in output.b.
   */
  @Override
  protected final void a(int index, di viewModel, Context context, by output) {
    for (PostTripCellModel row : ((PostTripSectionModel) viewModel).b()) {
      PostTripSectionItemLayout view = new PostTripSectionItemLayout();
      if (row == null) {
        throw new NullPointerException(String.valueOf("Null viewModel provided"));
      }
      ca binding = v.a(view, row);
      output.b.add(binding);
    }
  }
}
