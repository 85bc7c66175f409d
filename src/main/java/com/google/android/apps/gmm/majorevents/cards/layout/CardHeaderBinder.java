/*
 * Binds a CardHeader view model's title and subtitle. a() builds the title entry and places a
 * subtitle entry from createTrailingLayout() both before and after it, and each copy receives
 * isSubtitleSwapped(). The optional textColor fixed at construction replaces the default colors,
 * Typography.black87Color() for the title and black54Color() for the subtitle. The model's
 * getTextColor() is passed alongside in both. viewModel() lazily supplies the proxy whose getters
 * feed these values.
 */
package com.google.android.apps.gmm.majorevents.cards.layout;

import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.majorevents.cards.model.CardHeader;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.v;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.drawable.a_2;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class CardHeaderBinder extends bs<CardHeader> {
  /**
   * Null when the no-arg constructor is used. a() and createTrailingLayout() then fall back to
   * Typography's default colors.
   */
  @f.a.a_2 private final com.google.android.libraries.curvular.j.v textColor;

  /** Uses the default text colors. */
  public CardHeaderBinder() {
    this.textColor = null;
  }

  /** Uses the given color for the header texts. */
  public CardHeaderBinder(com.google.android.libraries.curvular.j.v textColor) {
    // Unlike the no-arg constructor, this one also hands the color to the bs constructor.
    super(textColor);
    this.textColor = textColor;
  }

  /**
   * The subtitle comes from two separate createTrailingLayout() calls, one before the title and
   * one after it. One copy gets isSubtitleSwapped() through v.s and the other through v.r. The
   * title's Boolean pair on that flag (true, false) is the reverse of the subtitle's (false,
   * true), so the two orders must change together. The same flag also picks -2.0 or 0.0 for the
   * title.
   */
  @Override
  protected final h_2 a() {
    // The title and spacing sizes use the same pattern: 3584.0 is 128 times 28.0, and the fallback
    // constant applies only when the check on the first literal returns true.
    return v.j(
        v.o(
            new a_2(
                !com.google.common.o.a_2.a(28.0)
                    ? (com.google.common.o.a_2.a(3584.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12
                    : 7170)),
        v.J(Integer.valueOf(1)),
        v.t(Integer.valueOf(48)),
        v.B(Integer.valueOf(-2)),
        v.s(Integer.valueOf(3)),
        createTrailingLayout()
            .a(
                new m[] {
                  v.s(viewModel().isSubtitleSwapped()),
                  v.u(
                      new a_2(
                          !com.google.common.o.a_2.a(2.0)
                              ? (com.google.common.o.a_2.a(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12
                              : 514))
                }),
        v.z(
            new m[] {
              cm.a(
                  viewModel().isSubtitleSwapped(),
                  v.A(Boolean.valueOf(true)),
                  v.A(Boolean.valueOf(false))),
              v.X(4),
              v.A(
                  new a_2(
                      !com.google.common.o.a_2.a(24.0)
                          ? (com.google.common.o.a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12
                          : 6146)),
              v.a(Typography.headlineTypeface),
              cm.a(
                  cm.a(viewModel().getTextColor()),
                  textColor != null
                      ? v.c(textColor)
                      : Typography.black87Color(),
                  v.c(viewModel().getTextColor())),
              cm.a(
                  viewModel().isSubtitleSwapped(),
                  v.p(
                      new a_2(
                          !com.google.common.o.a_2.a(-2.0)
                              ? (com.google.common.o.a_2.a(-256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12
                              : -510)),
                  v.p(
                      new a_2(
                          !com.google.common.o.a_2.a(0.0)
                              ? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12
                              : 2))),
              v.d(viewModel().getTitle())
            }),
        createTrailingLayout().a(v.r(viewModel().isSubtitleSwapped())));
  }

  /** Builds the secondary text line of the header. */
  private final h_2 createTrailingLayout() {
    // a() calls this twice, and each call re-runs isSubtitleSwapped(), getTextColor() and
    // getSubtitle() on the proxy. Its sizes 11.0 and 3.0 pair with 1408.0 and 384.0, again 128
    // times the first literal.
    return v.z(
        new m[] {
          cm.a(
              viewModel().isSubtitleSwapped(),
              v.A(Boolean.valueOf(false)),
              v.A(Boolean.valueOf(true))),
          v.X(4),
          v.A(
              new a_2(
                  !com.google.common.o.a_2.a(11.0)
                      ? (com.google.common.o.a_2.a(1408.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12
                      : 2818)),
          v.a(Typography.regularTypeface),
          cm.a(
              cm.a(viewModel().getTextColor()),
              textColor != null
                  ? v.c(textColor)
                  : Typography.black54Color(),
              v.c(viewModel().getTextColor())),
          v.a(
              new a_2(
                  !com.google.common.o.a_2.a(3.0)
                      ? (com.google.common.o.a_2.a(384.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12
                      : 770),
              false),
          v.d(viewModel().getSubtitle())
        });
  }

  /** Returns the view model proxy used for the bindings, creating it on first use. */
  private CardHeader viewModel() {
    // The proxy is stored in the inherited u_3 field, so a() and both createTrailingLayout() calls
    // read one shared instance per binder.
    if (u_3 == null) {
      Type type = b();
      u_3 =
          (CardHeader)
              com.google.android.libraries.curvular.g.e_2.a(
                  type instanceof ParameterizedType
                      ? (Class) ((ParameterizedType) type).getRawType()
                      : (Class) type);
    }
    return u_3;
  }
}
