/*
 * Wraps another layout bound to TrafficNotificationViewModel inside a match-parent outer spec. The
 * outer spec carries viewModel().c() and the qu_black_alpha_54 color. Its nested child is
 * match-parent wide and wrap-content high, and its last entry passes the delegate together with
 * this layout's own view model.
 */
package com.google.android.apps.gmm.traffic.notification.layout;

import android.view.ViewGroup;

import com.google.android.apps.gmm.base.bindings.ViewBindings;
import com.google.android.apps.gmm.traffic.notification.viewmodel.TrafficNotificationViewModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class TrafficNotificationContainerLayout
    extends bs<TrafficNotificationViewModel> {

  /**
   * Held here as well as passed to super because a() needs it when it builds the nested child
   * spec.
   */
  private final bs<TrafficNotificationViewModel> delegate;

  public TrafficNotificationContainerLayout(
      bs<TrafficNotificationViewModel> delegate) {
    super(delegate);
    this.delegate = delegate;
  }

  /**
   * viewModel() is called twice here, but both calls return the cached u_3 object, so the outer
   * spec and the delegate see one view model.
   */
  @Override
  protected final h_2 a() {
    return v.e(
        v.B(Integer.valueOf(ViewGroup.LayoutParams.MATCH_PARENT)),
        v.r(Integer.valueOf(ViewGroup.LayoutParams.MATCH_PARENT)),
        v.b(viewModel().c()),
        v.b(Integer.valueOf(R.color.qu_black_alpha_54)),
        v.j(
            v.J(Integer.valueOf(1)),
            v.t(Integer.valueOf(80)),
            v.B(Integer.valueOf(ViewGroup.LayoutParams.MATCH_PARENT)),
            v.r(Integer.valueOf(ViewGroup.LayoutParams.WRAP_CONTENT)),
            v.k(Boolean.valueOf(true)),
            ViewBindings.defaultProperties(),
            v.a(delegate, viewModel(), new m[0])));
  }

  /** Lazily creates the view model proxy for the bound type. */
  private TrafficNotificationViewModel viewModel() {
    if (u_3 == null) {
      // A parameterized type such as Foo<Bar> is reduced to its raw class Foo before e_2.a is
      // called; a plain Class is used as is. A result that is not a TrafficNotificationViewModel
      // fails the cast.
      Type type = b();
      u_3 = (TrafficNotificationViewModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    return (TrafficNotificationViewModel) u_3;
  }
}
