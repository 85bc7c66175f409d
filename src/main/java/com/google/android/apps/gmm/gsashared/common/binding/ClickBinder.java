/*
 * Holds the LoggingDelegate read by every listener it creates, and stores click listeners on views
 * through dc under one static br key that all binders share.
 */
package com.google.android.apps.gmm.gsashared.common.binding;

import android.view.View;

import com.google.android.apps.gmm.gsashared.common.logging.LoggingDelegate;
import com.google.android.libraries.curvular.br;
import com.google.android.libraries.curvular.cy;
import com.google.android.libraries.curvular.dc;

/** Custom binder for click handlers. */
public final class ClickBinder {
  public final LoggingDelegate resolver;
  private static final br<View.OnClickListener> clickHandlers = new br<>();

  public ClickBinder(LoggingDelegate resolver) {
    this.resolver = resolver;
  }

  /**
   * A non-null value gets a fresh BoundClickListener tied to this binder, while null stores a null
   * listener under the same key. Always returns true.
   */
  boolean bind(Object valueBinding, View target, cy<?> itemPresenter) {
    dc manager = dc.a(target);

    if (valueBinding != null) {
      View.OnClickListener clickListener = new BoundClickListener(this, valueBinding, itemPresenter);
      manager.a(clickHandlers, clickListener);
    } else {
      manager.a(clickHandlers, (View.OnClickListener) null);
    }
    return true;
  }
}
