/*
 * Binds curvular attributes for RtlViewPager: when the attribute with ordinal 231 carries an item
 * layout binder and the view is an RtlViewPager, it installs a new RtlPagerAdapter built from that
 * binder and the view's stage binder. Every other token, view or value is reported unhandled by
 * returning false.
 */
package com.google.android.apps.gmm.gsashared.common.views.rtlviewpager;

import android.view.View;

import com.google.android.libraries.curvular.Binder2;
import com.google.android.libraries.curvular.EventHandler;
import com.google.android.libraries.curvular.ViewAttribute;
import com.google.android.libraries.curvular.ViewBinderBase;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewProperties;
import com.google.android.libraries.curvular.ViewToken;

import javax.inject.Inject;

/** Curvular attribute binder for {@link RtlViewPager} using {@link RtlPagerAdapter}. */
public final class RtlViewPagerBinder implements EventHandler {
  @Inject
  public RtlViewPagerBinder(RtlViewPagerModule x) {}

  @Override
  @SuppressWarnings("unchecked")
  public final boolean handleWith(ViewToken token, Object value, ViewProperties<?> view) {
    boolean handled = false;
    View v = view.view;

    if (token instanceof ViewAttribute) {
      ViewAttribute attr = (ViewAttribute) token;
      switch (attr.ordinal()) {
        case 231:
          // The adapter attribute.
          if (v instanceof RtlViewPager && value instanceof ViewModelBinder) {
            ViewModelBinder<ViewModel> binder = (ViewModelBinder<ViewModel>) value;
            RtlViewPager viewPager = (RtlViewPager) v;
            ViewBinderBase viewBinder = view.spec;
            // The stage binder is created lazily and cached on the view spec, so later adapter
            // bindings on the same spec reuse it.
            if (viewBinder.stageBinder == null) {
              viewBinder.stageBinder = viewBinder.createStageBinder();
            }
            Binder2 stageBinder = viewBinder.stageBinder;
            // Each binding replaces the pager's adapter with a fresh one that starts with no items
            // and not reversed.
            viewPager.setAdapter(new RtlPagerAdapter<ViewModel>(stageBinder, binder));
            handled = true;
          }
          break;
        default:
          break;
      }
    }
    return handled;
  }

  @Override
  public final boolean handle(ViewToken token, ViewProperties<?> view) {
    // Token-only events are never handled here.
    return false;
  }
}
