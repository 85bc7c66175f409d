/*
 * Builds the card shown for offline search results, bound to a SearchActionModel. A colored
 * CardView wraps a focusable frame that holds an icon container and a vertical column of two text
 * lines taken from string resources. The view model's focus state chooses both the ripple
 * background pair and the focus-ring center. The icon container carries the same focusId that the
 * frame points at. Logging parameters for the frame are built on each call before the tree.
 */
package com.google.android.apps.gmm.car.navigation.search.layout;

import android.support.v7.widget.CardView;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.base.views.EmptyBinding;
import com.google.android.apps.gmm.base.bindings.VisualElements;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.daynight.DayNightDrawable;
import com.google.android.apps.gmm.car.binding.CarIcons;
import com.google.android.apps.gmm.car.binding.CarSizes;
import com.google.android.apps.gmm.car.binding.CarStyles;
import com.google.android.apps.gmm.car.binding.CarWidgetProperty;
import com.google.android.apps.gmm.car.binding.TextStyles;
import com.google.android.apps.gmm.car.navigation.search.viewmodel.SearchActionModel;
import com.google.android.apps.gmm.car.views.AdjustableFocusRippleCenterFrameLayout;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bq;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.aw;
import com.google.android.libraries.curvular.v;
import com.google.common.a.bf;
import com.google.common.logging.aq;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Layout of the offline search results card for {@link SearchActionModel}.
 */
public class SearchResultCardLayout
    extends bs<SearchActionModel> {

  /** Id used for the focus ring. */
  private static final int focusId = bq.a();

  /**
   * The tree and its logging params are rebuilt every time this runs. Both padding ints follow one
   * pattern: when com.google.common.o.a_2.a returns false for the first value, the rounded second
   * value is masked to 24 bits, shifted left by 8 and ORed with 0x11; otherwise a fixed int is
   * used.
   */
  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    // Packed 3dp dimension.
    int iconPadding = !com.google.common.o.a_2.a(3.0)
        ? (com.google.common.o.a_2.a(384.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 769;
    // The icon size and the padding are passed as both arguments of the h_2 constructor for the
    // icon container's size binding.
    aw[] iconSizes = {
        CarSizes.iconSize96Dp, new com.google.android.libraries.curvular.j.a_2(iconPadding)};
    // Packed 8dp dimension.
    int textEndPadding = !com.google.common.o.a_2.a(8.0)
        ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049;

    // Only clientLeafVe is set, to aq.fe; serverEi and serverVed keep whatever the builder gives
    // them.
    ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
    paramsBuilder.clientLeafVe = aq.fe;
    Ue3LoggingParams ue3Params = paramsBuilder.build();
    // This check only logs when the two server fields pass bf.a and no client leaf is set. The
    // params are still attached to the frame below, so a failed check does not stop the card from
    // being built.
    if (bf.a(ue3Params.serverEi) && bf.a(ue3Params.serverVed) && ue3Params.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }

    // The frame swaps between two DayNightDrawable ripple pairs on isFocused, and sets
    // FOCUS_CENTER to focusId when focused or to -1 otherwise. focusId is also given to the icon
    // container through v.m, so both refer to the same view. The text column receives
    // CarSizes.iconSize96DpTint and textEndPadding in its bindings. Its first line uses
    // gradientBlueStyle and its second uses roseStyle, both at size26Dp.
    return new com.google.android.libraries.curvular.f.f_2(CardView.class, new m[] {
        cm.a(com.google.android.libraries.curvular.v7support.b_2.CARD_BACKGROUND_COLOR,
            CarStyles.yellowStyle, com.google.android.libraries.curvular.a_2.e),
    }).a(new m[] {
        v.b((af) CarSizes.wideCardStyle),
        v.a((af) CarSizes.wideCompactCardStyle),
        new com.google.android.libraries.curvular.f.f_2(AdjustableFocusRippleCenterFrameLayout.class, new m[] {
            cm.a(
                getViewModel().isFocused(),
                v.a(new DayNightDrawable(
                    CarIcons.rippleBackground(null, -1384273465, true, false),
                    CarIcons.rippleBackground(null, -1375731713, true, false)
                )),
                v.a(new DayNightDrawable(
                    CarIcons.rippleBackground(null, 385875968, true, false),
                    CarIcons.rippleBackground(null, 671088639, true, false)
                ))
            ),
            // change the center of the focus ring depending on whether or not this view is focused.
            cm.a(getViewModel().isFocused(),
                cm.a(CarWidgetProperty.FOCUS_CENTER, Integer.valueOf(focusId),
                    com.google.android.libraries.curvular.a_2.e),
                cm.a(CarWidgetProperty.FOCUS_CENTER, Integer.valueOf(-1),
                    com.google.android.libraries.curvular.a_2.e)
            ),
            v.u(Boolean.TRUE),
            VisualElements.of(getViewModel().getVisualElementType()),
            cm.a(ViewPropertyKey.UE3_PARAMS, ue3Params,
                com.google.android.libraries.curvular.a_2.e),
            v.e(new m[] {
                v.o(Boolean.TRUE),
                v.m(Integer.valueOf(focusId)),
                v.b((af) CarSizes.iconSize96DpTint),
                v.a((af) CarSizes.wideCompactCardStyle),
                v.t(Integer.valueOf(Gravity.START | Gravity.CENTER_VERTICAL)),
                v.i(new m[] {
                    v.o(Boolean.TRUE),
                    v.c((af) new com.google.android.libraries.curvular.j.h_2(iconSizes, iconSizes)),
                    v.t(Integer.valueOf(Gravity.CENTER)),
                    v.l(EmptyBinding.create())
                })
            }),
            v.j(new m[] {
                v.o(Boolean.TRUE),
                v.J(Integer.valueOf(LinearLayout.VERTICAL)),
                v.B(Integer.valueOf(ViewGroup.LayoutParams.WRAP_CONTENT)),
                v.r(Integer.valueOf(ViewGroup.LayoutParams.WRAP_CONTENT)),
                v.t(Integer.valueOf(Gravity.START | Gravity.CENTER_VERTICAL)),
                v.i(CarSizes.iconSize96DpTint),
                v.q(new com.google.android.libraries.curvular.j.a_2(textEndPadding)),
                v.z(
                    v.o(Boolean.TRUE),
                    v.L(Boolean.TRUE),
                    TextStyles.createTextStyle(CarStyles.gradientBlueStyle, CarSizes.size26Dp),
                    v.c(com.google.android.libraries.curvular.j.b_2.d(R.string.CAR_SEARCH_OFFLINE_RESULTS))
                ),
                v.z(
                    v.o(Boolean.TRUE),
                    v.L(Boolean.TRUE),
                    TextStyles.createTextStyle(CarStyles.roseStyle, CarSizes.size26Dp),
                    v.d(Boolean.TRUE),
                    v.c(com.google.android.libraries.curvular.j.b_2.d(R.string.CAR_SEARCH_SELECT_TO_RETRY))
                )
            })
        })
    });
  }

  /** Lazily creates the view model proxy for the bound type. */
  private SearchActionModel getViewModel() {
    // u_3 caches the proxy across bindings. A parameterized bound type from b() contributes only
    // its raw class to e_2.a; any other type is cast to Class directly.
    if (u_3 == null) {
      Type type = b();
      u_3 = (SearchActionModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    return u_3;
  }
}
