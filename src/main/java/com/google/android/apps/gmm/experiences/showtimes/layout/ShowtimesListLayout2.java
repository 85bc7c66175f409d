/*
 * Builds a root holding a title view and a scrolling row, then fills that row with one spacer
 * followed by one item per showtime option. a() produces the fixed tree, and the title text is
 * taken from ShowtimeGroup.getTitle() on the cached proxy u_3. The same contentBinding instance is
 * given to the title through v.d and to the scroll view through v.a, which links the two. The row
 * carries v.l(new bx(this, 0)), and a(int, di, Context, by) appends child specs to
 * bindingContext.b: first a leading SpacerPairLayout, then a ShowtimeItemLayout for each option,
 * in list order.
 */
package com.google.android.apps.gmm.experiences.showtimes.layout;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.layouts.spacer.SpacerPairLayout;
import com.google.android.apps.gmm.base.views.linear.GmmLinearLayout;
import com.google.android.apps.gmm.experiences.showtimes.viewmodel.ShowtimeGroup;
import com.google.android.apps.gmm.experiences.showtimes.viewmodel.ShowtimeOption;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.bx;
import com.google.android.libraries.curvular.by;
import com.google.android.libraries.curvular.ca;
import com.google.android.libraries.curvular.ck;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.aw;
import com.google.android.libraries.curvular.v;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * A layout binder for a titled, horizontally scrolling row of showtimes.
 */
public class ShowtimesListLayout2 extends bs {

  /**
   * Shared between the title view and the scroll view that refers to it.
   */
  private final ck contentBinding = new ck();

  // 92dp, packed.
  private static final aw sectionMargin = new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(92.0)
      ? (DoubleMath.roundToInt(11776.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 23553);

  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    m[] rootProperties = new m[5];
    // 4.0 is a whole number, so this always yields 1025 (4 << 8 | 1). The next entry uses the same
    // value.
    rootProperties[0] = v.u(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(4.0)
        ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025));
    rootProperties[1] = v.p(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(4.0)
        ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025));
    // The value 3 goes to v.s for the root, the scroll view and the row, so changing it here
    // changes all three.
    Integer layoutDirection = 3;
    rootProperties[2] = v.s(layoutDirection);
    m[] titleProperties = new m[11];
    titleProperties[0] = v.d(contentBinding);
    // The same array is passed twice to j.h_2, combining the large spacing with the 92 value of
    // sectionMargin. The binding method builds an identical pair for its leading spacer, so edits
    // should change both places.
    aw[] titleWidthParts = {ShowtimeStyles.getSpacingLarge(), sectionMargin};
    titleProperties[1] = v.b((af) new com.google.android.libraries.curvular.j.h_2(titleWidthParts, titleWidthParts));
    // -1 here and -2 below match the Android LayoutParams constants MATCH_PARENT and WRAP_CONTENT,
    // and each is reused for several views.
    Integer matchParent = -1;
    titleProperties[2] = v.r(matchParent);
    titleProperties[3] = v.t(Integer.valueOf(8388627));
    titleProperties[4] = v.t(ShowtimeStyles.getSpacingLarge());
    titleProperties[5] = v.q(ShowtimeStyles.getSpacingLarge());
    titleProperties[6] = v.k(Integer.valueOf(8388629));
    titleProperties[7] = v.F(Integer.valueOf(2));
    titleProperties[8] = v.a(TextUtils.TruncateAt.END);
    // This grouped style matches the one in ShowtimesInfoLayout, including size 3074 (12 << 8 |
    // 2), except that its last entry is v.X(6) instead of v.X(5).
    m[] titleStyle = {v.a(Typography.regularTypeface),
        v.A(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(12.0)
            ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3074)),
        v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_black_alpha_54)), v.X(6)};
    titleProperties[9] = new com.google.android.libraries.curvular.f.l(titleStyle);
    // Resolve the view model proxy used to build bindings.
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The cast throws ClassCastException if the instance e_2.a built from b() is not a
    // ShowtimeGroup.
    titleProperties[10] = v.d(((ShowtimeGroup) u_3).getTitle());
    rootProperties[3] = v.z(titleProperties);
    m[] scrollProperties = new m[7];
    scrollProperties[0] = v.B(matchParent);
    Integer wrapContent = -2;
    scrollProperties[1] = v.r(wrapContent);
    scrollProperties[2] = v.s(layoutDirection);
    scrollProperties[3] = v.t(Integer.valueOf(16));
    scrollProperties[4] = v.I(Boolean.valueOf(false));
    // This is the same ck instance the title received through v.d, so each instance of this class
    // links only its own title and scroll view.
    scrollProperties[5] = v.a(contentBinding);
    Class<GmmLinearLayout> rowClass = GmmLinearLayout.class;
    // The row is built by f_2 as a GmmLinearLayout with these properties. Its last entry hands
    // this object and index 0 to bx.
    m[] rowProperties = {v.B(matchParent), v.r(wrapContent), v.s(layoutDirection), v.J(Integer.valueOf(0)),
        v.l(new bx(this, 0))};
    scrollProperties[6] = new com.google.android.libraries.curvular.f.f_2(rowClass, rowProperties);
    rootProperties[4] = v.g(scrollProperties);
    return v.e(rootProperties);
  }

  /**
   * The view model arrives typed only as di and is cast to ShowtimeGroup, so any other type fails
   * with ClassCastException. i and context are not read.
   */
  @Override
  protected final void a(int i, di viewModel, Context context, by bindingContext) {
    ShowtimeGroup group = (ShowtimeGroup) viewModel;
    SpacerPairLayout spacerLayout = new SpacerPairLayout();
    aw[] spacerWidthParts = {ShowtimeStyles.getSpacingLarge(), sectionMargin};
    // The spacer is added before any option, so an empty option list still leaves exactly one
    // child spec: the spacer.
    ca spacerSpec = v.a(spacerLayout,
        SpacerPairLayout.ofLeading(new com.google.android.libraries.curvular.j.h_2(spacerWidthParts,
            spacerWidthParts)));
    bindingContext.b.add(spacerSpec);

    // Specs follow getOptions() order, with a new ShowtimeItemLayout for each option. A null
    // option throws NullPointerException after the spacer and any earlier options have already
    // been added to bindingContext.b.
    for (ShowtimeOption option : group.getOptions()) {
      ShowtimeItemLayout itemLayout = new ShowtimeItemLayout();
      if (option == null) {
        throw new NullPointerException(String.valueOf("Null viewModel provided"));
      }
      ca itemSpec = v.a(itemLayout, option);
      bindingContext.b.add(itemSpec);
    }
  }
}
