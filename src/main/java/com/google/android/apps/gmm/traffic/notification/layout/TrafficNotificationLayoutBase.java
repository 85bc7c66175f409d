/*
 * Template for traffic notification layouts. Subclasses supply only buildContentSpec(), and a()
 * wraps that content with two text specs and two button-styled specs. Every text, value and
 * UE3_PARAMS entry comes from accessors a() through k() on the lazily created view model. The
 * specs refer to each other through identifiers from resolveReference, so each must be built
 * before any spec that refers to it. longText refers to shortText, the first button spec refers to
 * longText, and the second refers to both.
 */
package com.google.android.apps.gmm.traffic.notification.layout;

import android.view.ViewGroup;

import com.google.android.apps.gmm.base.components.Backgrounds;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.traffic.notification.viewmodel.TrafficNotificationViewModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.a_2;
import com.google.android.libraries.curvular.as;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.ci;
import com.google.android.libraries.curvular.ck;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.j_2;
import com.google.android.libraries.curvular.f_2;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.android.libraries.curvular.drawable.b_2;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class TrafficNotificationLayoutBase
    extends bs<TrafficNotificationViewModel> {

  /**
   * Called at the start of every a() call. The returned spec is listed before the nested spec of
   * texts and buttons.
   */
  protected abstract h_2 buildContentSpec();

  @Override
  protected final h_2 a() {
    final h_2 contentSpec = buildContentSpec();
    // Its single as entry has no reference because nothing is built before it; longTextSpec then
    // points back to it.
    final h_2 shortTextSpec =
        v.z(
            v.a(
                new ci[] {
                  new as(f_2.a(10), null)
                }),
            v.B(Integer.valueOf(ViewGroup.LayoutParams.WRAP_CONTENT)),
            v.r(Integer.valueOf(ViewGroup.LayoutParams.WRAP_CONTENT)),
            v.d(viewModel().d()),
            v.X(Integer.valueOf(5)),
            Typography.body1Style(),
            v.j(Dimensions.tinySize()),
            v.e(Dimensions.tinySize()),
            v.c(b_2.a(R.color.qu_black_alpha_87)));

    // resolveReference(shortTextSpec) works only because shortTextSpec already exists. body2 and
    // alpha_54 set this text apart from the short text's body1 and alpha_87.
    final h_2 longTextSpec =
        v.z(
            v.a(
                new ci[] {new as(f_2.a(3), resolveReference(shortTextSpec))}),
            v.B(Integer.valueOf(ViewGroup.LayoutParams.WRAP_CONTENT)),
            v.r(Integer.valueOf(ViewGroup.LayoutParams.WRAP_CONTENT)),
            v.d(viewModel().e()),
            v.X(Integer.valueOf(5)),
            Typography.body2Style(),
            v.e(Dimensions.tinySize()),
            v.c(b_2.a(R.color.qu_black_alpha_54)));

    // Reads a() and f() from the view model, and j() for UE3_PARAMS. Its label uses
    // qu_google_blue_500, the only blue in this layout, while the second spec's label uses
    // alpha_54.
    final h_2 firstRelativeLayoutSpec =
        v.e(
            cm.a(ViewPropertyKey.UE3_PARAMS, viewModel().j(), a_2.e),
            v.a(
                new ci[] {
                  new as(f_2.a(21), null),
                  new as(f_2.a(3), resolveReference(longTextSpec))
                }),
            v.n(Dimensions.fabSize()),
            v.u(Boolean.TRUE),
            v.B(Integer.valueOf(ViewGroup.LayoutParams.WRAP_CONTENT)),
            v.a(Backgrounds.buttonBackground),
            v.b(viewModel().a()),
            v.t(Dimensions.mediumSize()),
            v.q(Dimensions.mediumSize()),
            v.z(
                Typography.buttonStyle(),
                v.d(Boolean.TRUE),
                v.c(b_2.a(R.color.qu_google_blue_500)),
                v.t(Integer.valueOf(16)),
                v.d(viewModel().f())));

    // Refers to firstRelativeLayoutSpec and longTextSpec, so it must come after both. When j_2.a
    // finds nothing, resolving longTextSpec again returns the identifier cached in node.b. Reads
    // b(), g() and k().
    final h_2 secondRelativeLayoutSpec =
        v.e(
            cm.a(ViewPropertyKey.UE3_PARAMS, viewModel().k(), a_2.e),
            v.a(
                new ci[] {
                  new as(f_2.a(16), resolveReference(firstRelativeLayoutSpec)),
                  new as(f_2.a(3), resolveReference(longTextSpec))
                }),
            v.n(Dimensions.fabSize()),
            v.u(Boolean.TRUE),
            v.B(Integer.valueOf(ViewGroup.LayoutParams.WRAP_CONTENT)),
            v.a(Backgrounds.buttonBackground),
            v.b(viewModel().b()),
            v.t(Dimensions.mediumSize()),
            v.q(Dimensions.mediumSize()),
            v.z(
                Typography.buttonStyle(),
                v.d(Boolean.TRUE),
                v.c(b_2.a(R.color.qu_black_alpha_54)),
                v.t(Integer.valueOf(16)),
                v.d(viewModel().g())));

    // Every spec built above ends up here, contentSpec first. The four text and button specs sit
    // inside the nested v.p spec, which also takes viewModel().h() and Dimensions.mediumSize().
    final h_2 relativeLayoutSpec =
        v.j(
            cm.a(ViewPropertyKey.UE3_PARAMS, viewModel().i(), a_2.e),
            v.J(Integer.valueOf(0)),
            v.B(Integer.valueOf(ViewGroup.LayoutParams.MATCH_PARENT)),
            v.r(Integer.valueOf(ViewGroup.LayoutParams.WRAP_CONTENT)),
            v.a((ag) b_2.a(R.color.qu_grey_white_1000)),
            contentSpec,
            v.p(
                v.r(Integer.valueOf(ViewGroup.LayoutParams.WRAP_CONTENT)),
                v.B(Integer.valueOf(ViewGroup.LayoutParams.WRAP_CONTENT)),
                v.a((Object) Dimensions.mediumSize()),
                v.a(viewModel().h()),
                shortTextSpec,
                longTextSpec,
                firstRelativeLayoutSpec,
                secondRelativeLayoutSpec));

    return relativeLayoutSpec;
  }

  /** Lazily creates the view model proxy for the bound type. */
  private TrafficNotificationViewModel viewModel() {
    if (u_3 == null) {
      // u_3 is the inherited field, so once it is set, each later call during a() returns that
      // same object.
      Type type = b();
      u_3 = (TrafficNotificationViewModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    return (TrafficNotificationViewModel) u_3;
  }

  /** Returns the identifier of {@code node}, creating it on first use. */
  private static ck resolveReference(h_2 node) {
    // An identifier that j_2.a finds from node.c and node.d takes precedence. Only when that is
    // null is node.b used: it is filled from node.c() on first use and reused afterwards, so two
    // calls for one node yield the same identifier.
    ck reference = j_2.a(node.c, node.d);
    if (reference == null) {
      if (node.b == null) {
        node.b = node.c();
      }
      reference = node.b;
    }
    return reference;
  }
}
