/*
 * Builds the car list card for a CategoryTabItem view model. createLayoutParams sizes the card's
 * frame, dp() packs dimension values into ints, and a() returns the node tree that binds the view
 * model's handlers, texts and list to views. The tree has two parts: clickable back, card and
 * microphone controls, then a content area with state-gated nodes and a paged list. Every
 * view-model read in a() goes through getViewModel(), which creates the proxy once and then reuses
 * it.
 */
package com.google.android.apps.gmm.car.home.layout;

import android.content.Context;
import android.graphics.PorterDuff;
import android.support.v7.widget.CardView;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.apps.gmm.base.bindings.VisualElements;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.daynight.DayNightDrawable;
import com.google.android.apps.gmm.car.api.CarApiHolder;
import com.google.android.apps.gmm.car.binding.CarIcons;
import com.google.android.apps.gmm.car.binding.CarSizes;
import com.google.android.apps.gmm.car.binding.CarStyles;
import com.google.android.apps.gmm.car.binding.ConditionalDrawable;
import com.google.android.apps.gmm.car.binding.PagedListBindings;
import com.google.android.apps.gmm.car.binding.PagedListProperty;
import com.google.android.apps.gmm.car.binding.TextStyles;
import com.google.android.apps.gmm.car.destinations.api.CarPlaceField;
import com.google.android.apps.gmm.car.destinations.api.CategoryTabItem;
import com.google.android.apps.gmm.car.directions.CarContext;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bq;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.v;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.drawable.ac;
import com.google.android.libraries.curvular.drawable.af;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/** View binder for the car list card layout. */
public final class CarListCardLayout extends bs<CategoryTabItem> {

  /**
   * Set once, when the class loads, from bq.a(); a() hands it to the paged list through v.m, so it
   * is the same for every instance of this binder.
   */
  public static final int viewType = bq.a();

  /**
   * Builds the card's frame parameters: full width, a height taken from the screen height, and
   * equal margins on left, top and right with none at the bottom. The height is min(800,
   * screenHeightDp - margin), passed through dp() and then resolved against carContext.context;
   * for example, screenHeightDp 600 with margin 16 gives min(800, 584) = 584, while a 1000 dp
   * screen with the same margin is capped at 800.
   */
  public static FrameLayout.LayoutParams createLayoutParams(Context context, CarContext carContext) {
    int margin = CarSizes.defaultMargin.b(carContext.context);
    // Two contexts are used: the screen height comes from the context argument, while the margin
    // and the final height are resolved through carContext.context.
    double maxHeight = Math.min(800, context.getResources().getConfiguration().screenHeightDp - margin);
    int cardHeight = dp(maxHeight).c(carContext.context);
    // -1 is FrameLayout.LayoutParams.MATCH_PARENT, so the width follows the parent while the
    // height is the fixed cardHeight in pixels.
    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, cardHeight);
    layoutParams.setMargins(margin, margin, margin, 0);
    return layoutParams;
  }

  /** Encodes a density-independent pixel value as a complex dimension. */
  private static com.google.android.libraries.curvular.j.a_2 dp(double value) {
    // The branch is chosen by com.google.common.o.a_2.a(value). When that check is false, the
    // value is scaled by 128 and rounded half-even, which keeps seven fractional bits, then masked
    // to 24 bits, shifted into bits 8 to 31 and tagged with 0x11 in the low byte. Otherwise the
    // truncated integer part is masked and shifted the same way and tagged with 1. For example,
    // 10.5 on the first branch gives 1344, and 1344 << 8 | 0x11 = 344081; 8 on the second branch
    // gives 8 << 8 | 1 = 2049. Bits above the 24-bit mask are dropped.
    int encoded = !com.google.common.o.a_2.a(value)
        ? (com.google.common.o.a_2.a(value * 128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
        : ((int) value & 0xffffff) << 8 | 1;
    return new com.google.android.libraries.curvular.j.a_2(encoded);
  }

  /** Returns the view model proxy, creating it on first use. */
  private CategoryTabItem getViewModel() {
    // u_3 stays null until the first call; once it is set, later calls return the same object, so
    // every getter that a() calls reads one shared instance.
    if (u_3 == null) {
      // b() gives the declared view-model type. For a ParameterizedType the raw class is taken, so
      // a Class is passed in both cases; a type that is neither would fail the cast with
      // ClassCastException.
      Type type = b();
      u_3 = (CategoryTabItem) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    return u_3;
  }

  /**
   * Every CategoryTabItem value here is read through getViewModel().
   * CarApiHolder.instance.isHighlightEnabled() is read again at each use, so the choice between
   * the two ripple backgrounds, and the flag passed next to it, follow the holder's value at the
   * time a() runs.
   */
  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    // The outer node has two children. The first holds three clickable parts, each with its own
    // handler: a back icon using getBackClickHandler and getBackLoggingParams; a CardView with an
    // icon and getCardText, using getCardClickHandler and getCardLoggingParams; and a microphone
    // icon whose drawable switches on isMicrophoneMuted and whose clicks go to getMicClickHandler.
    // The second holds a node gated by isInState(2), message text from getMessageText gated by
    // isInState(3), and a paged list bound to getListBinding(CarPlaceField.DEFAULT) and tagged
    // with viewType. The back icon, the microphone icons and each ripple are DayNightDrawable
    // pairs.
    return v.j(new m[] {
        v.J(Integer.valueOf(1)),
        v.B(Integer.valueOf(-1)),
        v.r(Integer.valueOf(-1)),
        v.e(new m[] {
            v.i(new m[] {
                v.c((af) CarSizes.size64Dp),
                v.t(Integer.valueOf(Gravity.START | Gravity.TOP)),
                v.a(ImageView.ScaleType.CENTER),
                v.a(
                    new ConditionalDrawable(
                            CarApiHolder.instance.isHighlightEnabled(),
                            new DayNightDrawable(
                                    CarIcons.rippleBackground(
                                            null, 0xad7da9c7, false, false),
                                    CarIcons.rippleBackground(
                                            null, 0xadffffff, false, false)),
                            new DayNightDrawable(
                                    CarIcons.rippleBackground(
                                            null, 0x17000000, false, false),
                                    CarIcons.rippleBackground(
                                            null, 0x27ffffff, false, false)))),
                v.u(Boolean.valueOf(CarApiHolder.instance.isHighlightEnabled())),
                v.l(new DayNightDrawable(
                    com.google.android.libraries.curvular.j.b_2.a(
                        R.drawable.car_only_ic_back,
                        new ac(0xff434343),
                        PorterDuff.Mode.SRC_IN),
                    com.google.android.libraries.curvular.j.b_2.a(
                        R.drawable.car_only_ic_back,
                        new ac(0xffdedede),
                        PorterDuff.Mode.SRC_IN))),
                VisualElements.onClick(getViewModel().getBackClickHandler()),
                cm.a(ViewPropertyKey.UE3_PARAMS, getViewModel().getBackLoggingParams(),
                    com.google.android.libraries.curvular.a_2.e)
            }),
            v.e(new m[] {
                v.t(Integer.valueOf(49)),
                v.u(dp(8.0)),
                v.p(dp(10.0)),
                v.n(Boolean.FALSE),
                v.u(Boolean.FALSE),
                v.s(getViewModel().getHeaderBinding()),
                new com.google.android.libraries.curvular.f.f_2(CardView.class, new m[] {
                    cm.a(com.google.android.libraries.curvular.v7support.b_2.CARD_BACKGROUND_COLOR, CarStyles.blueStyle,
                        com.google.android.libraries.curvular.a_2.e),
                    cm.a(com.google.android.libraries.curvular.v7support.b_2.CARD_CORNER_RADIUS, dp(28.0),
                        com.google.android.libraries.curvular.a_2.e),
                    cm.a(com.google.android.libraries.curvular.v7support.b_2.CARD_ELEVATION, dp(8.0),
                        com.google.android.libraries.curvular.a_2.e),
                    v.B(Integer.valueOf(-2)),
                    v.a((af) dp(56.0)),
                    v.t(Integer.valueOf(17)),
                    v.n(Boolean.FALSE),
                    v.j(new m[] {
                        cm.a(CarApiHolder.instance.isHighlightEnabled(),
                            v.a(new DayNightDrawable(
                                CarIcons.rippleBackground(
                                    null, 0xad7da9c7, true, false),
                                CarIcons.rippleBackground(
                                        null, 0xadffffff, true, false))),
                            v.a(new DayNightDrawable(
                                CarIcons.rippleBackground(
                                    null, 0x17000000, true, false),
                                CarIcons.rippleBackground(
                                        null, 0x27ffffff, true, false)))),
                        VisualElements.onClick(getViewModel().getCardClickHandler()),
                        cm.a(ViewPropertyKey.UE3_PARAMS, getViewModel().getCardLoggingParams(),
                            com.google.android.libraries.curvular.a_2.e),
                        v.u(Boolean.valueOf(CarApiHolder.instance.isHighlightEnabled())),
                        v.t(Integer.valueOf(17)),
                        v.B(Integer.valueOf(-2)),
                        v.t(dp(26.0)),
                        v.q(dp(26.0)),
                        v.k(Integer.valueOf(17)),
                        v.i(
                                v.t(Integer.valueOf(Gravity.START | Gravity.CENTER_VERTICAL)),
                                v.V(Integer.valueOf(R.drawable.car_only_ic_sort_by_alpha_googblue_36)),
                                v.a(ImageView.ScaleType.CENTER)
                        ),
                        v.z(new m[] {
                            v.r(Integer.valueOf(-2)),
                            v.B(Integer.valueOf(-2)),
                            v.t(Integer.valueOf(Gravity.END | Gravity.CENTER_VERTICAL)),
                            v.t(dp(16.0)),
                            v.d(getViewModel().getCardText()),
                            TextStyles.createTextStyle(CarStyles.grayStyle, CarSizes.size26Dp)
                        })
                    })
                })
            }),
            v.i(new m[] {
                v.a((af) dp(36.0)),
                v.b((af) dp(36.0)),
                v.f(dp(23.0)),
                v.j(dp(18.0)),
                v.t(Integer.valueOf(Gravity.END | Gravity.TOP)),
                cm.a(getViewModel().isMicrophoneMuted(),
                    v.l(new DayNightDrawable(
                        com.google.android.libraries.curvular.j.b_2.a(
                        R.drawable.car_only_ic_mic_off,
                        new ac(0xff434343),
                        PorterDuff.Mode.SRC_IN),
                    com.google.android.libraries.curvular.j.b_2.a(
                        R.drawable.car_only_ic_mic_off,
                        new ac(0xffdedede),
                        PorterDuff.Mode.SRC_IN))),
                    v.l(new DayNightDrawable(
                        com.google.android.libraries.curvular.j.b_2.a(
                        R.drawable.car_only_ic_mic,
                        new ac(0xff434343),
                        PorterDuff.Mode.SRC_IN),
                    com.google.android.libraries.curvular.j.b_2.a(
                        R.drawable.car_only_ic_mic,
                        new ac(0xffdedede),
                        PorterDuff.Mode.SRC_IN)))),
                v.a(ImageView.ScaleType.CENTER),
                v.a(new ConditionalDrawable(
                    CarApiHolder.instance.isHighlightEnabled(),
                    new DayNightDrawable(
                        CarIcons.rippleBackground(
                            null, 0xad7da9c7, false, false),
                        CarIcons.rippleBackground(
                            null, 0xadffffff, false, false)),
                    new DayNightDrawable(
                        CarIcons.rippleBackground(
                            null, 0x17000000, false, false),
                        CarIcons.rippleBackground(
                            null, 0x27ffffff, false, false)))),
                v.u(Boolean.valueOf(CarApiHolder.instance.isHighlightEnabled())),
                VisualElements.onClick(getViewModel().getMicClickHandler())
            })
        }),
        v.e(new m[] {
            v.B(Integer.valueOf(-1)),
            v.r(Integer.valueOf(-1)),
            v.i(CarSizes.defaultMargin),
            v.e(
                v.B(Integer.valueOf(-1)),
                v.r(Integer.valueOf(-1)),
                v.m(
                        v.t(Integer.valueOf(17)),
                        v.b((af) CarSizes.size64Dp),
                        v.a((af) CarSizes.size64Dp)))
                  .a(new m[] {
                      new com.google.android.libraries.curvular.f.ag(
                          cm.a(getViewModel().isInState(2)), true, new m[0])
                  }),
            v.z(v.B(Integer.valueOf(-1)),
                v.r(Integer.valueOf(-1)),
                v.t(Integer.valueOf(17)),
                v.t(dp(8.0)),
                v.q(dp(8.0)),
                v.k(Integer.valueOf(17)),
                v.d(getViewModel().getMessageText()),
                TextStyles.createTextStyle(CarStyles.lavenderStyle, CarSizes.size26Dp))
                    .a(new m[] {
                        new com.google.android.libraries.curvular.f.ag(
                            cm.a(getViewModel().isInState(3)), true, new m[0])
                    }),
            PagedListBindings.rhsPagedList(new m[] {
                v.m(Integer.valueOf(viewType)),
                v.B(Integer.valueOf(-1)),
                v.r(Integer.valueOf(-1)),
                cm.a(PagedListProperty.END_PADDING_WHEN_SCROLL_BAR_HIDDEN, Integer.valueOf(20),
                    com.google.android.libraries.curvular.a_2.e),
                v.l(Boolean.FALSE),
                v.n(Boolean.FALSE),
                v.s(getViewModel().getListBinding(CarPlaceField.DEFAULT))
            })
        })
    });
  }
}
