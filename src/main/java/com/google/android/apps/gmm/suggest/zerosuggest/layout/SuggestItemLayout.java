/*
 * Lays out one SuggestionItemModel as a row in two levels. An outer node holds a clickable inner
 * node, which carries the day/night item background, the logging parameters and the handler from
 * onClick. Inside it, a horizontal group holds the plain icon, the circular masked icon from
 * SuggestCardLayouts and a title/subtitle block, followed by a separate block for the description.
 * Both text blocks come from titleAndSubtitleLayout. Every getter in a() is called on the cached
 * proxy from viewModel().
 */
package com.google.android.apps.gmm.suggest.zerosuggest.layout;

import android.text.TextUtils;
import android.view.Gravity;

import com.google.android.apps.gmm.base.components.Backgrounds;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.views.daynight.DayNightColor;
import com.google.android.apps.gmm.base.views.daynight.DayNightDrawable;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.suggest.zerosuggest.viewmodel.SuggestionItemModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/** A layout for a {@link SuggestionItemModel} when shown on the zero state. */
public final class SuggestItemLayout extends bs<SuggestionItemModel> {
  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    // The click handler and the UE3_PARAMS logging sit on the inner node, which also encloses the
    // description block, so a tap anywhere in the row, including the description, goes to the same
    // handler. The first two groups in that node are both keyed on getSubtitle() and use the
    // 12.0/1536.0 expression, one through v.P and one through v.L, so whether a subtitle is
    // present affects these values.
    return v.j(
        v.B(-1),
        v.r(-2),
        v.s(3),
        v.J(0),
        v.n(Dimensions.itemMinHeight()),
        v.j(
            cm.a(
                cm.a(viewModel().getSubtitle()),
                v.P(0),
                v.u(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(12.0)
                    ? (com.google.common.o.a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                    : 3073))),
            cm.a(
                cm.a(viewModel().getSubtitle()),
                v.L(0),
                v.p(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(12.0)
                    ? (com.google.common.o.a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                    : 3073))),
            v.b(viewModel().onClick(com.google.android.libraries.curvular.g.e_2.b())),
            v.k(true),
            cm.a(ViewPropertyKey.UE3_PARAMS, viewModel().getLoggingParams(),
                com.google.android.libraries.curvular.a_2.e),
            v.a(new DayNightDrawable(Backgrounds.dayItemBackground, Backgrounds.nightItemBackground)),
            v.J(1),
            v.B(0),
            v.c(1.0F),
            v.r(-1),
            v.k(Gravity.START | Gravity.CENTER_VERTICAL),
            v.e(
                v.B(-1),
                v.r(-2),
                v.i(
                    v.s(cm.a(viewModel().getIconTint())),
                    v.l(viewModel().getIcon()),
                    Typography.imageStyle(),
                    v.i(Dimensions.mediumSize()),
                    v.t(Gravity.START | Gravity.CENTER_VERTICAL)),
                SuggestCardLayouts.circularImageLayout(
                    viewModel().getIcon(),
                    viewModel().getIconTint(),
                    v.i(Dimensions.mediumSize()),
                    v.r(cm.a(viewModel().getIconTint()))),
                titleAndSubtitleLayout(
                    viewModel().getTitle(), viewModel().getSubtitle())),
            titleAndSubtitleLayout(null, viewModel().getDescription())));
  }

  /** Lazily creates the view model proxy that the layout properties are bound against. */
  private SuggestionItemModel viewModel() {
    // Creates the proxy on first use and caches it in u_3, so each getter call and the onClick
    // call in a() reach this one object.
    if (u_3 == null) {
      Type type = b();
      u_3 = (SuggestionItemModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    return u_3;
  }

  /**
   * Called once with a title and subtitle and once with null and the description. With a null
   * title the title text node is still built; only its bindings receive null. Both lines truncate
   * with TextUtils.TruncateAt.END, so overflowing text is cut at its end.
   */
  private static com.google.android.libraries.curvular.f.h_2 titleAndSubtitleLayout(
      @f.a.a_2 CharSequence title, @f.a.a_2 CharSequence subtitle) {
    // The block's first property combines the title and subtitle bindings, while each text node is
    // keyed only on its own text. The subtitle line adds a 2.0/256.0 value through v.j that the
    // title line lacks. The title uses qu_black_alpha_87 by day and qu_grey_white_1000 by night;
    // the subtitle uses qu_black_alpha_54 and qu_grey_500.
    return v.j(
        v.r(cm.a(cm.a(title), cm.a(subtitle))),
        v.J(1),
        v.i(Dimensions.innerPadding()),
        v.f(Dimensions.tinySize()),
        v.t(Gravity.START | Gravity.CENTER_VERTICAL),
        v.z(
            v.r(cm.a(title)),
            v.F(1),
            v.a(TextUtils.TruncateAt.END),
            Typography.titleMediumStyle(),
            v.A(false),
            v.X(Integer.valueOf(5)),
            v.c(new DayNightColor(
                com.google.android.libraries.curvular.j.b_2.a(R.color.qu_black_alpha_87),
                com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000))),
            v.d(title)),
        v.z(
            v.r(cm.a(subtitle)),
            v.j(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(2.0)
                ? (com.google.common.o.a_2.a(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                : 513)),
            v.F(1),
            v.a(TextUtils.TruncateAt.END),
            Typography.subtitleStyle(),
            v.A(false),
            v.X(Integer.valueOf(5)),
            v.c(new DayNightColor(
                com.google.android.libraries.curvular.j.b_2.a(R.color.qu_black_alpha_54),
                com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_500))),
            v.d(subtitle)));
  }
}
