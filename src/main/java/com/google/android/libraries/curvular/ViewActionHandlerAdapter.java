/*
 * Adapts an ActionHandler to ViewAttachCallback by forwarding only the model; the attached view
 * does not reach the handler.
 */
package com.google.android.libraries.curvular;

import android.view.View;
import com.google.android.libraries.curvular.g.ActionHandler;

final class ViewActionHandlerAdapter implements ViewAttachCallback {
  private final ActionHandler handler;

  ViewActionHandlerAdapter(ActionHandler handler) {
    this.handler = handler;
  }

  @Override
  public final void onViewAttached(ViewModel model, View view) {
    handler.handle(model);
  }
}
