/*
 * Builds the commute zero-state card from a CommuteCardModel: an outer container holds two
 * GmmLinearLayout arrangements of the same banner, two title lines, description and action button,
 * and each is followed by .a() with an ag built from a different cm call over bs fields. The first
 * arrangement puts the banner inside a FixedAspectRatioLayout and adds the hub content, rendered
 * by CommuteHubLayout, after the text block. The second holds the text column and the banner as
 * siblings, with no hub content. In both, the nested CommuteHeaderLayout renders the action
 * button, and every model value is read through viewModel(), which caches the model in the
 * inherited field u_3.
 */
package com.google.android.apps.gmm.directions.commute.hub.layout;

import android.widget.ImageView;

import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.mod.curvular.ModSpacing;
import com.google.android.apps.gmm.base.views.layout.FixedAspectRatioLayout;
import com.google.android.apps.gmm.base.views.linear.GmmLinearLayout;
import com.google.android.apps.gmm.directions.commute.hub.models.CommuteCardModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.node.f_2;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.a_2;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.android.libraries.curvular.drawable.b_2;
import com.google.android.libraries.curvular.v;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

// Commute card with the zero-state banner, in two arrangements that are each
// shown under their own configuration condition.
public final class CommuteZeroStateLayout
    extends bs<CommuteCardModel> {

  /**
   * One provider instance is shared by both banner images and by every CommuteZeroStateLayout. It
   * is built with an empty argument array, which ZeroStateBannerProvider only passes on to ag.
   */
  private static final ag zeroStateBanner = new ZeroStateBannerProvider(new Object[0]);

  // Dimensions are packed for curvular: whole dp values as (value << 8) | 1,
  // other values scaled by 128 as (scaled << 8) | 0x11.
  @Override
  protected final h_2 a() {
    // Each packed dimension below takes its literal because its dp value is whole: 28 gives (28 <<
    // 8) | 1 = 7169, 32 gives 8193, 20 gives 5121, 8 gives 2049, 12 gives 3073 and 0 gives 1. The
    // other branch, for fractional values, would scale by 128 (28 × 128 = 3584) and keep the low
    // 24 bits so the shift by 8 still fits in an int. In the first arrangement the text block's ag
    // takes isTextVisible() directly, while the hub content's ag receives it through cm.a, so both
    // depend on the same flag.
    return v.e(new m[] {
        v.B(-1),
        v.r(-1),
        (h_2) new f_2(GmmLinearLayout.class, new m[] {
            v.J(1),
            v.B(-1),
            v.r(-2),
            v.k(17),
            new f_2(FixedAspectRatioLayout.class, new m[] {
                v.B(-1),
                v.r(0),
                v.c(1.0f),
                cm.a(
                    ViewPropertyKey.ASPECT_RATIO,
                    1.4545455f,
                    com.google.android.libraries.curvular.a_2.e),
                v.i(new m[] {
                    v.m(R.id.commute_zero_state_banner),
                    v.B(-1),
                    v.r(-2),
                    v.c(true),
                    v.a(ImageView.ScaleType.CENTER_INSIDE),
                    v.l(zeroStateBanner)
                }),
            }),
            v.j(new m[] {
                v.J(1),
                v.B(-2),
                v.r(-2),
                v.k(17),
                new com.google.android.libraries.curvular.f.ag(
                    viewModel().isTextVisible(),
                    true,
                    new m[0]),
                v.z(new m[] {
                    v.B(-2),
                    v.r(-2),
                    v.k(17),
                    v.a(b_2.e(R.style.TextAppearance_GoogleMaterial_Headline5)),
                    v.c(b_2.a(R.color.google_grey900)),
                    v.d(viewModel().getFirstTitleLine())
                }),
                v.z(new m[] {
                    v.B(-2),
                    v.r(-2),
                    v.p(ModSpacing.createInset16()),
                    v.k(17),
                    v.a(b_2.e(R.style.TextAppearance_GoogleMaterial_Headline5)),
                    v.c(b_2.a(R.color.google_grey900)),
                    v.d(viewModel().getSecondTitleLine())
                }),
                v.z(new m[] {
                    v.B(-2),
                    v.r(-2),
                    v.p(new a_2(!DoubleMath.isMathematicalInteger(28.0)
                        ? (DoubleMath.roundToInt(3584.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                        : 7169)),
                    v.k(17),
                    v.a(b_2.e(R.style.TextAppearance_GoogleMaterial_Body2)),
                    v.e(1.3f),
                    v.c(b_2.a(R.color.google_grey800)),
                    v.d(viewModel().getDescription())
                }),
                v.a(new CommuteHeaderLayout(), viewModel().getActionButton(),
                    new m[] {
                        v.e(new a_2(!DoubleMath.isMathematicalInteger(32.0)
                            ? (DoubleMath.roundToInt(4096.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                            : 8193))
                    }),
            }),
            v.e(new m[] {
                v.B(-2),
                v.r(-2),
                new com.google.android.libraries.curvular.f.ag(
                    cm.a(viewModel().isTextVisible()),
                    true,
                    new m[0]),
                v.b(new CommuteHubLayout(), viewModel().getContent())
            }),
        }).a(new m[] {
            new com.google.android.libraries.curvular.f.ag(
                cm.a(bs.q_3, bs.r_3),
                true,
                new m[0])
        }),
        (h_2) new f_2(GmmLinearLayout.class, new m[] {
            v.J(0),
            v.B(-1),
            v.r(-1),
            v.k(1),
            v.t(new a_2(!DoubleMath.isMathematicalInteger(20.0)
                ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                : 5121)),
            new f_2(GmmLinearLayout.class, new m[] {
                v.J(1),
                v.B(-2),
                v.r(-2),
                v.t(16),
                v.z(new m[] {
                    v.B(-2),
                    v.r(-2),
                    v.u(new a_2(!DoubleMath.isMathematicalInteger(8.0)
                        ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                        : 2049)),
                    v.a(b_2.e(R.style.TextAppearance_GoogleMaterial_Headline5)),
                    v.X(5),
                    v.c(b_2.a(R.color.google_grey900)),
                    v.d(viewModel().getFirstTitleLine())
                }),
                v.z(new m[] {
                    v.B(-2),
                    v.r(-2),
                    v.p(new a_2(!DoubleMath.isMathematicalInteger(12.0)
                        ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                        : 3073)),
                    v.a(b_2.e(R.style.TextAppearance_GoogleMaterial_Headline5)),
                    v.X(5),
                    v.c(b_2.a(R.color.google_grey900)),
                    v.d(viewModel().getSecondTitleLine())
                }),
                v.z(new m[] {
                    v.B(-2),
                    v.r(-2),
                    v.p(new a_2(!DoubleMath.isMathematicalInteger(8.0)
                        ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                        : 2049)),
                    v.a(b_2.e(R.style.TextAppearance_GoogleMaterial_Body2)),
                    v.X(5),
                    v.e(1.3f),
                    v.c(b_2.a(R.color.google_grey800)),
                    v.d(viewModel().getDescription())
                }),
                v.a(new CommuteHeaderLayout(), viewModel().getActionButton(), new m[0]),
            }),
            v.i(new m[] {
                v.m(R.id.commute_zero_state_banner),
                v.b((af) new a_2(!DoubleMath.isMathematicalInteger(0.0)
                    ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                    : 1)),
                v.r(-2),
                v.c(1.0f),
                v.t(16),
                v.a(ImageView.ScaleType.CENTER_INSIDE),
                v.l(zeroStateBanner)
            })
        }).a(new m[] {
            new com.google.android.libraries.curvular.f.ag(
                cm.b(bs.s_3, bs.t_3),
                true,
                new m[0])
        })
    });
  }

  // Resolves the view model from the binder's type argument on first use.
  private CommuteCardModel viewModel() {
    // u_3 is null only before the first call. After that the reflective lookup is skipped and the
    // cached model is returned, so the many getter calls in a() all read one model instance.
    if (u_3 == null) {
      // b() runs only while u_3 is still null.
      Type type = b();
      // A parameterized type is reduced to its raw class, because ParameterizedType cannot be cast
      // to Class and the lookup is handed a Class.
      u_3 = (CommuteCardModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The value was cast to CommuteCardModel when it was stored, so this cast matches what the
    // first call put in u_3.
    return (CommuteCardModel) u_3;
  }
}
