/*
 * Builds the declarative view tree for a navigation prompt card and binds it to a PromptViewModel
 * that is created lazily from the binder's type. The card stacks a shadow drawable and a rounded
 * frame whose background and border come from the view model. The frame holds a placeholder view
 * tagged by animatedViewRef and a content body shown only when the view model allows it. The body
 * holds a title row, a details row and an icon row, which refer to one another through ck
 * references. PromptSlideListener reads animatedViewRef to hide the placeholder and slide the
 * card, while the indexed a override turns each helper item into a BodyTextLayout binding.
 */
package com.google.android.apps.gmm.navigation.ui.prompts.layouts;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.base.cardmodel.HelperItem;
import com.google.android.apps.gmm.base.mod.curvular.ModSpacing;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.daynight.DayNightColor;
import com.google.android.apps.gmm.base.support.theme.StyleMods;
import com.google.android.apps.gmm.base.views.linear.RoundedFrameLayout;
import com.google.android.apps.gmm.navigation.ui.prompts.viewmodel.PromptActionViewModel;
import com.google.android.apps.gmm.navigation.ui.prompts.viewmodel.PromptViewModel;
import com.google.android.apps.gmm.shared.util.AppLog;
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
import com.google.android.libraries.curvular.f_2;
import com.google.android.libraries.curvular.v;
import com.google.android.libraries.curvular.node.ag;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.l;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.b_2;
import com.google.common.a.bf;
import com.google.common.logging.aq;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;
import java.util.Objects;

/**
 * Layout for navigation prompts.
 */
public class NavPromptLayout extends bs {
  /**
   * Width given to the icon row through v.i; set once in the static block to 12dp.
   */
  private static final com.google.android.libraries.curvular.j.a_2 iconSpacing;
  /**
   * Gap placed on the leading detail and the trailing detail in the details row.
   */
  private static final com.google.android.libraries.curvular.j.a_2 gridSpacing;
  /**
   * Value passed to v.i on both the title row and the details row, so both share the same 36dp
   * setting.
   */
  private static final com.google.android.libraries.curvular.j.a_2 separatorSpacing;
  /**
   * Public because PromptSlideListener looks the placeholder view up through this reference in the
   * rendered hierarchy; the view it finds is hidden and its height is used to compute the slide
   * distance.
   */
  public final ck animatedViewRef = new ck();
  /**
   * Each ck reference is attached to one row through v.d and named in the other rows' cm.a
   * alternatives, so the rows can be placed relative to each other.
   */
  private final ck titleRef = new ck();
  private final ck subtitleRef = new ck();
  private final ck iconRef = new ck();

  static {
    // If the check in dp treats 12.0 as whole, the stored code is 12 << 8 | 0x01, which is 3073.
    iconSpacing = dp(12.0);
    gridSpacing = dp(12.0);
    // 36.0 follows the same branch as 12.0, giving 36 << 8 | 0x01, which is 9217.
    separatorSpacing = dp(36.0);
  }

  /** Encodes a length in dp, using the exact integer form when the value is whole. */
  private static com.google.android.libraries.curvular.j.a_2 dp(double value) {
    // The low byte tags the branch taken: 0x01 marks the integer form and 0x11 the scaled form.
    // For the scaled form, 2.5 becomes 2.5 * 128 = 320 with half-even rounding, then 320 << 8 |
    // 0x11 = 81937. The 0xffffff mask keeps 24 bits of the scaled value, and the integer form
    // loses its top 8 bits in the shift, so very large lengths wrap.
    return new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(value)
        ? (com.google.common.o.a_2.a(value * 128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
        : ((int) value) << 8 | 0x01);
  }

  /** Encodes a text size in sp, using the exact integer form when the value is whole. */
  private static com.google.android.libraries.curvular.j.a_2 sp(double value) {
    // Same packing as dp with tag bytes 0x02 and 0x12 in place of 0x01 and 0x11. For example,
    // sp(20.0) on the integer branch gives 20 << 8 | 0x02 = 5122.
    return new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(value)
        ? (com.google.common.o.a_2.a(value * 128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12
        : ((int) value) << 8 | 0x02);
  }

  /** Returns the bound view model, creating it from the binder's type on first use. */
  private PromptViewModel viewModel() {
    // The model is cached in the inherited u_3 field. Only the first call creates it, and every
    // later call in a() reuses the same instance.
    if (u_3 == null) {
      Type type = b();
      // A parameterized type is reduced to its raw class, because only a Class can be passed to
      // the factory.
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The cast assumes whatever the factory built for this layout's type is a PromptViewModel; any
    // other type throws ClassCastException here.
    return (PromptViewModel) u_3;
  }

  /**
   * Builds an action button node sized to the touch target on both axes. It takes its icon and
   * click handler from the given action view model and is tagged with fixed button logging params.
   */
  static l buildItemLayout(PromptActionViewModel viewModel) {
    return new l(new m[] {
        v.b((af) ModSpacing.touchTargetSize()),
        v.a((af) ModSpacing.touchTargetSize()),
        v.f(dp(26.0)),
        v.b(viewModel.getIcon()),
        cm.a(ViewPropertyKey.UE3_PARAMS, buttonLoggingParams(),
            com.google.android.libraries.curvular.a_2.e),
        v.a(viewModel.onClick()),
        StyleMods.buttonStyle()});
  }

  /** Builds the logging params of an action button and reports them when they are invalid. */
  private static Ue3LoggingParams buttonLoggingParams() {
    // The params carry only a client leaf value and no server identifiers.
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = aq.p;
    Ue3LoggingParams params = builder.build();
    // This reports only when both server fields pass the bf.a check and no client leaf is set. The
    // report does not stop the method; the params are returned either way.
    if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
      AppLog.report("Attempted to build invalid UE3 params.");
    }
    return params;
  }

  @Override
  protected final void a(int index, di model, Context context, by bindings) {
    // Helper items are turned into bindings in list order, and each binding is appended to
    // bindings.b.
    for (HelperItem item : ((PromptViewModel) model).getHelperItems()) {
      BodyTextLayout bodyTextLayout = new BodyTextLayout();
      // A null item throws after its BodyTextLayout is created. This ends the loop, but bindings
      // added for earlier items stay in the list.
      if (item == null) {
        throw new NullPointerException(String.valueOf("Null viewModel provided"));
      }
      // A new BodyTextLayout is made for every item, so no two bindings share a layout instance.
      ca binding = v.a(bodyTextLayout, item);
      bindings.b.add(binding);
    }
  }

  @Override
  protected final h_2 a() {
    // The content body is gated by shouldShowContent, and PromptSlideListener and the body's
    // logging params are attached to it. The description is included only when
    // shouldShowDescription agrees and the description passes cm.a. The helper-item container is
    // gated by getHelperItems. The action uses Objects.requireNonNull, so a null getAction throws
    // while the tree is being built, even when the content body would be hidden. Title and
    // description are each cut at the end after 2 and 1 lines respectively.
    return v.e(
        /*
         * Animated container
         */
        v.B(Integer.valueOf(-1)),
        v.r(Integer.valueOf(-2)),
        v.i(v.B(Integer.valueOf(-1)),
            v.r(Integer.valueOf(-2)),
            v.V(Integer.valueOf(R.drawable.nav_prompt_above_shadow_rounded_corners))),
        RoundedFrameLayout.roundedFrameLayout(
            v.B(Integer.valueOf(-1)),
            v.r(Integer.valueOf(-2)),
            v.j(dp(5.0)),
            RoundedFrameLayout.cornerRadius(dp(8.0)),
            v.O(viewModel().getFrameBackground()),
            v.M(viewModel().getFrameBorderColor()),
            v.L(viewModel().getFrameBorderWidth()),
            StyleMods.cardStyle(),
            v.k(Boolean.valueOf(true)),
            v.m(
                v.d(this.animatedViewRef),
                v.k(Integer.valueOf(49)),
                v.b((af) ModSpacing.contentWidth()),
                v.t(Integer.valueOf(17)),
                v.a((af) dp(82.0))
            ),
            /*
             * Content body
             */
            v.p(
                new ag(viewModel().shouldShowContent(), true, new m[0]),
                v.B(Integer.valueOf(-1)),
                v.r(Integer.valueOf(-2)),
                v.a(new PromptSlideListener(this)),
                cm.a(ViewPropertyKey.UE3_PARAMS, viewModel().getLoggingParams(),
                    com.google.android.libraries.curvular.a_2.e),
                v.l(Boolean.valueOf(false)),
                cm.a(bs.s_3,
                    v.j(dp(30.0)),
                    v.j(dp(16.0))
                ),
                v.e(dp(8.0)),
                v.j(
                    /*
                     * Title row
                     */
                    v.d(this.titleRef),
                    v.r(Integer.valueOf(-2)),
                    v.J(Integer.valueOf(1)),
                    cm.a(bs.s_3,
                        v.a(new ci[] {
                            new as(f_2.a(10), null),
                            new as(f_2.a(20), null),
                            new as(f_2.a(16), this.iconRef)
                        }),
                        v.a(new ci[] {
                            new as(f_2.a(15), null),
                            new as(f_2.a(20), null),
                            new as(f_2.a(16), this.subtitleRef)
                        })
                    ),
                    v.i(separatorSpacing),
                    v.z(
                        /*
                         * Title
                         */
                        v.a(b_2.e(R.style.TextAppearance_GoogleMaterial_SubtitleAlt1)),
                        v.c(new DayNightColor(b_2.a(R.color.google_grey900),
                            b_2.a(R.color.google_white))),
                        v.A(sp(20.0)),
                        v.F(Integer.valueOf(2)),
                        v.a(TextUtils.TruncateAt.END),
                        v.A(Boolean.valueOf(false)),
                        v.d(viewModel().getTitle()),
                        v.X(Integer.valueOf(5))
                    ),
                    v.z(
                        new ag(cm.b(viewModel().shouldShowDescription(),
                            cm.a(viewModel().getDescription())), true, new m[0]),
                        v.j(dp(6.0)),
                        /* Description */
                        v.a(b_2.e(R.style.TextAppearance_GoogleMaterial_SubtitleAlt1)),
                        v.c(new DayNightColor(b_2.a(R.color.mod_grey650),
                            b_2.a(R.color.google_grey500))),
                        v.A(sp(18.0)),
                        v.F(Integer.valueOf(1)),
                        v.a(TextUtils.TruncateAt.END),
                        v.A(Boolean.valueOf(false)),
                        v.d(viewModel().getDescription()),
                        v.X(Integer.valueOf(5))
                    ),
                    v.j(
                        v.J(Integer.valueOf(1)),
                        new ag(cm.a(viewModel().getHelperItems()), true, new m[0]),
                        v.l(new bx(this, 0))
                    )
                ),
                v.j(
                    v.d(this.subtitleRef),
                    v.B(Integer.valueOf(-2)),
                    v.r(Integer.valueOf(-2)),
                    v.j(ModSpacing.spacing()),
                    v.e(ModSpacing.spacing()),
                    v.i(separatorSpacing),
                    cm.a(bs.s_3,
                        v.a(new ci[] {
                            new as(f_2.a(3), this.titleRef)
                        }),
                        v.a(new ci[] {
                            new as(f_2.a(15), null),
                            new as(f_2.a(16), this.iconRef)
                        })
                    ),
                    v.b(new PromptDetailLayout(), viewModel().getLeadingDetail(), v.f(gridSpacing)),
                    v.b(new PromptDetailLayout(), viewModel().getTrailingDetail(), v.i(gridSpacing))
                ),
                v.j(
                    /*
                     * Prompt icon.
                     */
                    v.d(this.iconRef),
                    v.B(Integer.valueOf(-2)),
                    v.r(Integer.valueOf(-2)),
                    v.i(iconSpacing),
                    cm.a(bs.s_3,
                        v.a(new ci[] {
                            new as(f_2.a(10), null),
                            new as(f_2.a(21), null)
                        }),
                        v.a(new ci[] {
                            new as(f_2.a(15), null),
                            new as(f_2.a(21), null)
                        })
                    ),
                    v.b(new PromptIconLayout(), viewModel().getIcon()),
                    v.a(new PromptActionLayout(),
                        Objects.requireNonNull(viewModel().getAction()),
                        new m[] {v.s(cm.a(viewModel().getIcon()))}
                    )
                )
            )
        )
    );
  }
}
