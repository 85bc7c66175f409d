/*
 * Describes a view tree whose root holds a title taken from the view model's name and a scrolling
 * row of cards. a() builds fixed-size property arrays for the root, the title, the scroll
 * container and the inner row, and nests each array into its parent. The view model is resolved
 * lazily into u_3 and shared by the title and scroll blocks. The a(int, di, Context, by) override
 * fills the row with one SuggestedSetCardBinder per item. The highlighted flag changes only the
 * root background.
 */
package com.google.android.apps.gmm.search.sets;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.bx;
import com.google.android.libraries.curvular.by;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.drawable.ac;
import com.google.android.libraries.curvular.drawable.aw;
import com.google.android.libraries.curvular.v;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class SearchSetsLayout extends bs {

  /** Added to the default paddings on both sides of the scrolling row. */
  private static final aw contentPadding =
      new com.google.android.libraries.curvular.j.a_2(
          !DoubleMath.isMathematicalInteger(4.0)
              ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
              : 1025);

  /**
   * Fixed at construction, so a layout instance keeps the same background choice for its whole
   * life.
   */
  private final boolean highlighted;

  /**
   * @param highlighted whether the background is left transparent instead of grey.
   */
  public SearchSetsLayout(boolean highlighted) {
    this.highlighted = highlighted;
  }

  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    // Every one of the seven slots is filled below: five root values, then the title at 5 and the
    // scroll container at 6. Adding a property means enlarging the array.
    com.google.android.libraries.curvular.f.m[] rootProperties =
        new com.google.android.libraries.curvular.f.m[7];
    // The same two values are reused by the title, scroll and row arrays below.
    Integer wrapContent = -2;
    rootProperties[0] = v.r(wrapContent);
    Integer matchParent = -1;
    rootProperties[1] = v.B(matchParent);
    rootProperties[2] = v.J(Integer.valueOf(1));
    // Like contentPadding's 4.0, isMathematicalInteger(5.0) is true, so the ternary yields the
    // constant 1281 and the computed branch never runs.
    rootProperties[3] =
        v.u(
            new com.google.android.libraries.curvular.j.a_2(
                !DoubleMath.isMathematicalInteger(5.0)
                    ? (DoubleMath.roundToInt(640.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                    : 1281));
    // When highlighted is false this picks the quantum_grey200 colour resource; when true it picks
    // new ac(0).
    rootProperties[4] =
        v.a(
            !highlighted
                ? com.google.android.libraries.curvular.j.b_2.a(R.color.quantum_grey200)
                : new ac(0));

    com.google.android.libraries.curvular.f.m[] titleProperties =
        new com.google.android.libraries.curvular.f.m[13];
    // 10.5 is not a whole number, so here the computed branch runs. roundToInt(1344.0) is 1344,
    // masking leaves 1344, shifting left by 8 gives 344064, and OR 0x11 gives 344081.
    titleProperties[0] =
        v.j(
            new com.google.android.libraries.curvular.j.a_2(
                !DoubleMath.isMathematicalInteger(10.5)
                    ? (DoubleMath.roundToInt(1344.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                    : 2561));
    titleProperties[1] = v.k(Integer.valueOf(16));
    titleProperties[2] = v.r(wrapContent);
    titleProperties[3] = v.B(matchParent);
    titleProperties[4] = v.c(Float.valueOf(1.0F));
    titleProperties[5] = v.i(Dimensions.defaultPaddings());
    titleProperties[6] = v.f(Dimensions.defaultPaddings());
    titleProperties[7] = v.u(Boolean.valueOf(true));
    titleProperties[8] = v.F(Integer.valueOf(2));
    // Long names are cut with an ellipsis at the end.
    titleProperties[9] = v.a(TextUtils.TruncateAt.END);
    // Resolves the bound view model lazily from the layout's type argument.
    if (u_3 == null) {
      Type type = b();
      u_3 =
          (di)
              com.google.android.libraries.curvular.g.e_2.a(
                  type instanceof ParameterizedType
                      ? (Class) ((ParameterizedType) type).getRawType()
                      : (Class) type);
    }
    titleProperties[10] = v.d(((SearchSetsViewModel) u_3).getName());
    titleProperties[11] =
        v.A(
            new com.google.android.libraries.curvular.j.a_2(
                !DoubleMath.isMathematicalInteger(14.0)
                    ? (DoubleMath.roundToInt(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12
                    : 3586));
    titleProperties[12] = v.X(5);
    rootProperties[5] = v.z(titleProperties);

    com.google.android.libraries.curvular.f.m[] scrollProperties =
        new com.google.android.libraries.curvular.f.m[5];
    scrollProperties[0] = v.B(matchParent);
    scrollProperties[1] = v.r(wrapContent);
    scrollProperties[2] = v.I(Boolean.valueOf(false));
    // This is the same guarded lookup as in the title block. Once that block has stored u_3, this
    // test is normally false and the cached model is reused, so the scroll block does not depend
    // on the title block having run.
    if (u_3 == null) {
      Type type = b();
      u_3 =
          (di)
              com.google.android.libraries.curvular.g.e_2.a(
                  type instanceof ParameterizedType
                      ? (Class) ((ParameterizedType) type).getRawType()
                      : (Class) type);
    }
    // getUe3Params is declared @Nullable, so the UE3_PARAMS property may receive null from other
    // implementations.
    Ue3LoggingParams ue3Params = ((SearchSetsViewModel) u_3).getUe3Params();
    scrollProperties[3] =
        cm.a(ViewPropertyKey.UE3_PARAMS, ue3Params, com.google.android.libraries.curvular.a_2.e);

    com.google.android.libraries.curvular.f.m[] rowProperties =
        new com.google.android.libraries.curvular.f.m[6];
    rowProperties[0] = v.r(wrapContent);
    rowProperties[1] = v.B(wrapContent);
    rowProperties[2] = v.e(Dimensions.tinySize());
    // Start and end padding are each built from a fresh defaultPaddings() value paired with the
    // shared contentPadding, which keeps the row's two sides equal.
    aw startPadding = Dimensions.defaultPaddings();
    aw extraStartPadding = SearchSetsLayout.contentPadding;
    rowProperties[3] =
        v.t(
            new com.google.android.libraries.curvular.j.j_2(
                new Object[] {startPadding, extraStartPadding}, startPadding, extraStartPadding));
    aw endPadding = Dimensions.defaultPaddings();
    aw extraEndPadding = SearchSetsLayout.contentPadding;
    rowProperties[4] =
        v.q(
            new com.google.android.libraries.curvular.j.j_2(
                new Object[] {endPadding, extraEndPadding}, endPadding, extraEndPadding));
    rowProperties[5] = v.l(new bx(this, 0));
    scrollProperties[4] = v.j(rowProperties);
    rootProperties[6] = v.g(scrollProperties);
    return v.j(rootProperties);
  }

  @Override
  protected final void a(int position, di viewModel, Context context, by builder) {
    // The cast requires the bound model to implement SearchSetsViewModel. Each element of
    // getItems() becomes one SuggestedSetCardBinder child.
    SearchSetsViewModel searchSets = (SearchSetsViewModel) viewModel;
    builder.a(new SuggestedSetCardBinder(), searchSets.getItems());
  }
}
