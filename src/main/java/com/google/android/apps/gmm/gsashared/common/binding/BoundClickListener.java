/*
 * Wraps a bound click value as a View.OnClickListener that picks its dispatch path by the target's
 * type on each click. A plain OnClickListener gets the view, a dm gets the binding context's model
 * and the view, and an i_2 gets the model and the logging id. Any other target type throws
 * RuntimeException.
 */
package com.google.android.apps.gmm.gsashared.common.binding;

import android.view.View;

import com.google.android.apps.gmm.gsashared.common.logging.LoggingDelegate;
import com.google.android.libraries.curvular.cy;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dm;
import com.google.android.libraries.curvular.g.i_2;

final class BoundClickListener implements View.OnClickListener {
  private final ClickBinder binder;
  private final Object target;
  private final cy bindingContext;

  BoundClickListener(ClickBinder binder, Object target, cy bindingContext) {
    this.binder = binder;
    this.target = target;
    this.bindingContext = bindingContext;
  }

  @Override
  public void onClick(View view) {
    LoggingDelegate resolver = binder.resolver;
    // Looked up before dispatch; stays null when the binder has no LoggingDelegate, and only the
    // i_2 branch uses it.
    String loggedEventName = (resolver != null) ? resolver.getLoggingId(view) : null;
    if (target instanceof View.OnClickListener) {
      ((View.OnClickListener) target).onClick(view);
    } else if (target instanceof dm) {
      di viewModel = bindingContext.h;
      // Both model-taking branches skip the call when the context holds no model, so such a click
      // does nothing.
      if (viewModel != null) {
        ((dm) target).a(viewModel, view);
      }
    } else if (target instanceof i_2) {
      di viewModel = bindingContext.h;
      if (viewModel != null) {
        ((i_2) target).a(viewModel, loggedEventName);
      }
    } else {
      throw new RuntimeException();
    }
  }
}
