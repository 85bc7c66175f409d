/*
 * Builds the view tree for a parking planner promo card as a chain of nodes stored in locals, so
 * that later nodes can point at earlier ones through reference(). A header groups a close overlay
 * with an icon. A content group holds a title from a string resource, a body whose text comes from
 * the view model's getValue(), and a TUTORIAL_GOT_IT button-styled node. Both the overlay and the
 * button carry the view model's dismiss() value and their own UE3 params from ue3Params. The root
 * places content and header side by side in its child array. viewModel() caches the view model in
 * the inherited u_3 field, so every binding uses one instance.
 */
package com.google.android.apps.gmm.tutorial.directions.layout;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.drawables.IconDrawable;
import com.google.android.apps.gmm.base.views.drawables.LargeScreenDrawable;
import com.google.android.apps.gmm.shared.picture.DefaultOptions;
import com.google.android.apps.gmm.shared.util.DeviceFlags;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.tutorial.directions.viewmodel.ClosableBubble;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.as;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.ci;
import com.google.android.libraries.curvular.ck;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.j_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.v;
import com.google.common.a.bf;
import com.google.common.logging.aq;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class ParkingPlannerPromoLayout extends bs<ClosableBubble> {
  @Override
  protected final h_2 a() {
    // titleOverlay must be built first because icon references it and header contains it. It
    // carries the ic_qu_close drawable tinted with qu_grey_600, the DISMISS string, the aq.mI VE
    // and the same cached dismiss() value that the button binds.
    h_2 titleOverlay = v.i(new m[] {
        v.b((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(40.0)
            ? (com.google.common.o.a_2.a(5120.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 10241)),
        v.a((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(40.0)
            ? (com.google.common.o.a_2.a(5120.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 10241)),
        v.q(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(9.0)
            ? (com.google.common.o.a_2.a(1152.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2305)),
        v.t(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(14.0)
            ? (com.google.common.o.a_2.a(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3585)),
        v.u(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(9.0)
            ? (com.google.common.o.a_2.a(1152.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2305)),
        v.p(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(14.0)
            ? (com.google.common.o.a_2.a(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3585)),
        v.a(new ci[] {new as(com.google.android.libraries.curvular.f_2.a(21), null)}),
        v.l(com.google.android.libraries.curvular.j.b_2.a(R.drawable.ic_qu_close,
            com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_600))),
        v.a(com.google.android.libraries.curvular.j.b_2.d(R.string.DISMISS)),
        cm.a(ViewPropertyKey.UE3_PARAMS, ue3Params(aq.mI),
            com.google.android.libraries.curvular.a_2.e),
        v.b(viewModel().dismiss())
    });
    // As with the icon resource id, these options appear both inside the Object array and as a
    // separate argument, so a change must update both.
    DefaultOptions options = DefaultOptions.DEFAULT;
    IconDrawable promoIcon = new IconDrawable(
        new Object[] {R.raw.parking_planner_promo_icon, options},
        R.raw.parking_planner_promo_icon,
        options);
    // The first of the icon's two as entries points at titleOverlay through reference(). Its sizes
    // use the same packing as the other a_2 values: 112 gives 14336 (112 × 128) on the rounded
    // path and 28673 (112 × 256 + 1) as the literal, so all three numbers in an entry change
    // together.
    h_2 icon = v.i(
        new m[] {
            v.b((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(112.0)
                ? (com.google.common.o.a_2.a(14336.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 28673)),
            v.a((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(62.0)
                ? (com.google.common.o.a_2.a(7936.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 15873)),
            v.A(80),
            v.f(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(13.0)
                ? (com.google.common.o.a_2.a(1664.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3329)),
            v.i(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(17.0)
                ? (com.google.common.o.a_2.a(2176.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4353)),
            v.u(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(4.0)
                ? (com.google.common.o.a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025)),
            v.a(new ci[] {
                new as(com.google.android.libraries.curvular.f_2.a(6), reference(titleOverlay)),
                new as(com.google.android.libraries.curvular.f_2.a(21), null)}),
            v.l(new LargeScreenDrawable(new Object[] {promoIcon}, promoIcon))
        });
    // header holds titleOverlay and icon. It is also the target of content's reference, so it has
    // to exist before content is built.
    h_2 header = v.p(new m[] {
        v.B(-2),
        v.r(-2),
        v.i(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(17.0)
            ? (com.google.common.o.a_2.a(2176.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4353)),
        titleOverlay,
        icon
    });
    // title's only as entry has a null target, while body and then ctaButton each reference the
    // node before them. Reordering these locals would break the references, because each target
    // must already be built.
    h_2 title = v.z(new m[] {
        v.t(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(18.0)
            ? (com.google.common.o.a_2.a(2304.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4609)),
        v.B(-1),
        v.r(-2),
        v.j(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(12.0)
            ? (com.google.common.o.a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073)),
        v.a(new ci[] {new as(com.google.android.libraries.curvular.f_2.a(10), null)}),
        v.q(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(112.0)
            ? (com.google.common.o.a_2.a(14336.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 28673)),
        Typography.titleMediumStyle(),
        v.X(!DeviceFlags.supportsRtl ? 1 : 5),
        v.c(com.google.android.libraries.curvular.j.b_2.d(
            R.string.PARKING_PLANNER_OVERFLOW_PROMO_TITLE)),
    });
    // body is the only text here not taken from a string resource. Its text comes from
    // viewModel().getValue(), and the node is tied to title through reference(title).
    h_2 body = v.z(new m[] {
        v.B(-2),
        v.r(-2),
        v.a(new ci[] {new as(com.google.android.libraries.curvular.f_2.a(3), reference(title))}),
        v.j(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(4.0)
            ? (com.google.common.o.a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025)),
        v.a(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(3.0)
            ? (com.google.common.o.a_2.a(384.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 769), false),
        v.t(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(18.0)
            ? (com.google.common.o.a_2.a(2304.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4609)),
        v.q(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(129.0)
            ? (com.google.common.o.a_2.a(16512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 33025)),
        v.X(!DeviceFlags.supportsRtl ? 1 : 5),
        v.c(viewModel().getValue()),
    });
    // ctaButton references body and binds viewModel().dismiss(), as titleOverlay does. It carries
    // the aq.mJ VE rather than aq.mI, so the two closing controls have distinct logging params.
    h_2 ctaButton = v.z(new m[] {
        v.B(-2),
        v.r(-2),
        v.a(new ci[] {new as(com.google.android.libraries.curvular.f_2.a(3), reference(body))}),
        v.a((Object) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(8.0)
            ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049)),
        v.i(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(10.0)
            ? (com.google.common.o.a_2.a(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561)),
        v.j(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(10.0)
            ? (com.google.common.o.a_2.a(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561)),
        v.e(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(5.0)
            ? (com.google.common.o.a_2.a(640.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1281)),
        v.a(Typography.primaryTextProperty()),
        Typography.buttonStyle(),
        v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_google_blue_500)),
        v.X(!DeviceFlags.supportsRtl ? 1 : 5),
        v.c(com.google.android.libraries.curvular.j.b_2.d(R.string.TUTORIAL_GOT_IT)),
        cm.a(ViewPropertyKey.UE3_PARAMS, ue3Params(aq.mJ),
            com.google.android.libraries.curvular.a_2.e),
        v.b(viewModel().dismiss())
    });
    // content lists title, body and ctaButton in that order, and its as entry ties it to header.
    h_2 content = v.p(new m[] {
        v.a(new ci[] {new as(com.google.android.libraries.curvular.f_2.a(19), reference(header))}),
        title,
        body,
        ctaButton
    });
    // header appears in the root's child array after content, and content's reference also reaches
    // it. The same node object therefore serves as both a child and a reference target.
    return v.p(
        new m[] {
            v.B(-1),
            v.r(-1),
            content,
            header,
        });
  }

  /** Lazily creates the view model matching this layout's type parameter. */
  private ClosableBubble viewModel() {
    // viewModel() is called three times in a(). This null check on the inherited u_3 field makes
    // all three calls return the instance created on the first call.
    if (u_3 == null) {
      Type type = b();
      // A ParameterizedType is reduced to its raw type because e_2.a is handed a Class. Any other
      // Type is cast directly, and a cast that fails throws ClassCastException.
      u_3 = (ClosableBubble) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    return u_3;
  }

  /** Returns the reference other nodes use to position themselves relative to the given node. */
  private static ck reference(h_2 node) {
    // j_2.a is tried first with the node's c and d fields. Only a null result falls back to the
    // reference cached in the node's b field.
    ck ref = j_2.a(node.c, node.d);
    if (ref == null) {
      // b is filled from c() on the first fallback and reused afterwards, so repeated calls for
      // one node return the same ck. This writes to the node passed in, so reference() changes its
      // argument.
      if (node.b == null) {
        node.b = node.c();
      }
      ref = node.b;
    }
    return ref;
  }

  /** Builds the UE3 logging params for the given VE type, reporting invalid ones. */
  private static Ue3LoggingParams ue3Params(aq veType) {
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = veType;
    Ue3LoggingParams params = builder.build();
    // The error is logged only when all three conditions hold, and the params are returned
    // regardless, so the node still gets a value.
    if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
      Logger.logError("Attempted to build invalid UE3 params.");
    }
    return params;
  }
}
