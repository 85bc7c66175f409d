/*
 * Builds a group view from a PostTripGroupModel: a title text node and a row container, wrapped in
 * a root node that carries the group's logging params. The container's rows are not built in a();
 * the second a(int, di, Context, by) override turns each PostTripRowModel of the group's b() list
 * into a PostTripItemLayout2 binding and adds it to output.b. Because the class extends raw bs,
 * u_3 is typed di, and every model read casts it to PostTripGroupModel, which throws
 * ClassCastException if any other model is bound.
 */
package com.google.android.apps.gmm.ugc.posttrip.layout;

import android.content.Context;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.ugc.posttrip.view.PostTripGroupModel;
import com.google.android.apps.gmm.ugc.posttrip.view.PostTripRowModel;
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
 * Layout for a list of {@link com.google.android.apps.gmm.ugc.posttrip.view.PostTripRowModel}
 * objects where each {@link com.google.android.apps.gmm.ugc.posttrip.view.PostTripRowModel}
 * object in the list is rendered as radio button to choose from.
 */
public class PostTripListLayout extends bs {
  @Override
  protected final h_2 a() {
    // Title row.
    m[] titleProperties = new m[9];
    Integer wrapContent = -2;
    titleProperties[0] = v.r(wrapContent);
    Integer matchParent = -1;
    titleProperties[1] = v.B(matchParent);
    titleProperties[2] = PostTripStyles.cardPaddingSpec;
    Boolean falseValue = false;
    titleProperties[3] = v.l(falseValue);
    titleProperties[4] = v.n(falseValue);
    // If u_3 is null, the Type from b() is reduced to its raw Class when parameterized and passed
    // to e_2.a; once u_3 is non-null, this guard and the later one skip the lookup.
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(
          type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    titleProperties[5] = v.d(((PostTripGroupModel) u_3).a());
    titleProperties[6] = v.X(4);
    // Dimensions are packed as the value shifted left by 8 with a unit flag in the low byte.
    titleProperties[7] = v.A(new a_2(!DoubleMath.isMathematicalInteger(16.0)
        ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
    // Title text comes from the model's a(), while its colour is the shared PostTripStyles value,
    // so it matches the section layout's title.
    titleProperties[8] = v.c(PostTripStyles.greyBlack1000);
    h_2 title = v.z(titleProperties);
    // List of radio buttons.
    h_2 buttonRow = v.j(
        v.r(wrapContent),
        v.B(matchParent),
        v.J(Integer.valueOf(0)),
        v.e(new a_2(!DoubleMath.isMathematicalInteger(20.0)
            ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x10 : 5120)),
        v.t(new a_2(!DoubleMath.isMathematicalInteger(10.0)
            ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561)),
        v.q(new a_2(!DoubleMath.isMathematicalInteger(10.0)
            ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561)),
        v.l(falseValue),
        v.n(falseValue),
        v.l(new bx(this, 0)));
    // The row container above packs 20 as 5120, which is 20 << 8 with low byte 0x00, unlike the
    // 0x01 low byte of the other sizes here; its two 10-unit entries both pack to 2561.
    m[] rootProperties = new m[9];
    rootProperties[0] = v.r(wrapContent);
    rootProperties[1] = v.B(matchParent);
    rootProperties[2] = v.t(Integer.valueOf(80));
    rootProperties[3] = v.J(Integer.valueOf(1));
    rootProperties[4] = v.l(falseValue);
    rootProperties[5] = v.n(falseValue);
    rootProperties[6] = title;
    rootProperties[7] = buttonRow;
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(
          type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // For a group the logging params come from c() and go into the root's array as its last entry,
    // not onto a child node.
    Ue3LoggingParams loggingParams = ((PostTripGroupModel) u_3).c();
    rootProperties[8] = cm.a(ViewPropertyKey.UE3_PARAMS, loggingParams,
        com.google.android.libraries.curvular.a_2.e);
    return v.j(rootProperties);
  }

  /**
   * Runs once per row of the group's b() list, in list order, creating a fresh PostTripItemLayout2
   * for each row and pairing the two through v.a. An empty list adds nothing. A null row throws
   * NullPointerException after the bindings for earlier rows are already in output.b, leaving the
   * output partly filled.
   */
  @Override
  protected final void a(int index, di viewModel, Context context, by output) {
    for (PostTripRowModel row : ((PostTripGroupModel) viewModel).b()) {
      PostTripItemLayout2 view = new PostTripItemLayout2();
      if (row == null) {
        throw new NullPointerException(String.valueOf("Null viewModel provided"));
      }
      ca binding = v.a(view, row);
      output.b.add(binding);
    }
  }

}
