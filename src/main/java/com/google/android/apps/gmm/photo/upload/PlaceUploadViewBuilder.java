/*
 * Builds the view tree for the place being uploaded, taking every displayed value from a
 * PlaceUploadData model. The build method a() nests, in order, the place icon, a name row, an
 * address row, a first-photo prompt and a dismiss control, and links several of them through
 * shared anchor objects. viewModel() looks the model up once from the builder's type argument and
 * caches it for all later reads. createDismissLoggingParams() builds the UE3 logging parameters
 * that are attached to the dismiss control.
 */
package com.google.android.apps.gmm.photo.upload;

import android.text.TextUtils;

import com.google.android.apps.gmm.base.binding.attributes.Ue3VeAttributes;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.shared.util.LogUtil;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.as;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.ci;
import com.google.android.libraries.curvular.ck;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.f_2;
import com.google.android.libraries.curvular.v;
import com.google.android.libraries.curvular.node.ag;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.b_2;
import com.google.common.logging.aq;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Each model read in a() goes through viewModel(), so the model is looked up before the first
 * value is used.
 */
public class PlaceUploadViewBuilder extends bs<PlaceUploadData> {
     /**
      * The anchors are created anew on every call, so links made during one build never refer to
      * children from another build.
      */
     @Override
  protected final h_2 a() {
    // root is set on the place icon through v.d, and the links in the name, address and prompt
    // rows all pair an f_2 value with it.
    ck root = new ck();
    ck pick = new ck();
    // last is set on the address row; the first-photo prompt pairs it with f_2.a(3), so one of the
    // prompt's links targets the address row instead of root.
    ck last = new ck();
    // The first arguments take isSelectable() and -2; the place name is read twice, once for the
    // name row and once as the format argument of the dismiss string.
    return v.p(
        v.s(viewModel().isSelectable()),
        v.r(-2),
        v.u(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(12.0)
                ? (com.google.common.o.a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073)),
        v.p(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(12.0)
                ? (com.google.common.o.a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073)),
        v.k(16),
        v.b(viewModel().getLeftIcon()),
        v.k(true),
        (h_2) WebImageView.create(viewModel().getPlaceIcon(),
                v.t(16))
                .a(
                    v.d(root),
                    v.i(Dimensions.mediumSize()),
                    v.f(Dimensions.mediumSize())
                ),
        (h_2) v.j(
                        v.J(0),
                        v.k(16),
                        v.z(
                            v.F(1),
                            v.L(true),
                            v.c(1.0f),
                            v.a(TextUtils.TruncateAt.END),
                            Typography.black87Color(),
                            v.d(viewModel().getPlaceName())
                        ),
                        v.i(
                            v.f(Dimensions.fabSize()),
                            v.c(0.0f),
                            Typography.enabledStyle(),
                            v.V(R.drawable.quantum_ic_arrow_drop_down_black_24)
                        )
                ).a(
                v.d(pick),
                cm.a(
                    viewModel().isLoading(),
                    v.a(
                        new as(f_2.a(17), root),
                        new as(f_2.a(6), root)
                    ),
                    v.a(
                        new as(f_2.a(17), root),
                        new as(f_2.a(6), root),
                        new as(f_2.a(8), root)
                    )
                )),
        (h_2) v.j(
                        v.J(0),
                        v.k(16),
                        v.o(1),
                        v.e(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(1.0)
                                ? (com.google.common.o.a_2.a(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 257)),
                        v.f(Dimensions.fabSize()),
                        v.z(
                                v.r(-2),
                                Typography.body1Style(),
                                Typography.black54Color(),
                                v.c(1.0f),
                                v.F(1),
                                v.a(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(3.0)
                                        ? (com.google.common.o.a_2.a(384.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 769), false),
                                v.a(TextUtils.TruncateAt.END),
                                v.d(viewModel().getPlaceAddress())
                            ),
                        v.z(
                                v.r(-2),
                                Typography.body1Style(),
                                Typography.black54Color(),
                                v.c(0.0f),
                                v.d("  \u2022  ")
                            ),
                        v.z(
                                v.r(-2),
                                Typography.body1Style(),
                                Typography.black54Color(),
                                v.c(0.0f),
                                v.F(1),
                                v.c(b_2.d(R.string.ESTIMATED_LOCATION))
                            )
                ).a(
                v.d(last),
                new ag(cm.a(viewModel().isLoading()), true, new m[0]),
                v.a(
                    new as(f_2.a(17), root),
                    new as(f_2.a(8), root)
                )),
        (h_2) v.z(
                            v.L(true),
                            v.a(TextUtils.TruncateAt.END),
                            v.c(b_2.a(R.color.qu_orange_800)),
                            v.a(Typography.headlineTypeface),
                            v.c(b_2.d(R.string.TODO_PHOTO_BE_THE_FIRST))
                ).a(
                    new ag(cm.a(viewModel().isFirstPhotoPrompt()), true, new m[0]),
                    v.a(
                        new as(f_2.a(17), root),
                        new as(f_2.a(3), last)
                    ),
                    v.r(-2),
                    v.e(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(1.0)
                            ? (com.google.common.o.a_2.a(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 257))
                ),
        (h_2) v.h(
                v.a(R.string.UNIFIED_PHOTO_UPLOAD_FLOW_PLACE_DISMISS, viewModel().getPlaceName()),
                v.a(Typography.primaryTextProperty()),
                v.b(viewModel().getRightIcon()),
                cm.a(Ue3VeAttributes.UE3_PARAMS, createDismissLoggingParams(),
                        com.google.android.libraries.curvular.a_2.e),
                v.l(b_2.a(R.drawable.ic_qu_close, b_2.a(R.color.qu_grey_500)))
            ).a(
                v.D(viewModel().isDismissable()),
                v.a(
                    new ci[] { new as(f_2.a(21), null) }
                ),
                v.b((af) Dimensions.fabSize())
            )
        );
  }

  /** Resolves the view model lazily from the binder's type argument. */
  private PlaceUploadData viewModel() {
    // A non-null u_3 skips the lookup and is returned as it is, so the type argument is resolved
    // only on the first call that finds u_3 empty.
    if (u_3 == null) {
      // b() can give a parameterized type such as Foo<Bar>, in which case only the raw class Foo
      // is passed on; a plain Class is passed unchanged.
      Type type = b();
      u_3 = (PlaceUploadData) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The cast is not checked at compile time, so a stored object of another type fails here with
    // a ClassCastException.
    return (PlaceUploadData) u_3;
  }

  /** Builds the logging parameters of the dismiss button. */
  private static Ue3LoggingParams createDismissLoggingParams() {
    // aq.Ty is the only value this method puts on the builder; serverEi and serverVed stay at
    // whatever the builder starts them with.
    aq veType = aq.Ty;
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = veType;
    Ue3LoggingParams params = builder.build();
    // The report needs all three conditions together: both server fields passing bf.a and
    // clientLeafVe being null, so the clientLeafVe set just above must be absent from the built
    // params for it to fire.
    if (com.google.common.a.bf.a(params.serverEi) && com.google.common.a.bf.a(params.serverVed)
        && params.clientLeafVe == null) {
      LogUtil.reportError("Attempted to build invalid UE3 params.");
    }
    // The check never replaces params; the same object built above is handed to the dismiss
    // control.
    return params;
  }
}
