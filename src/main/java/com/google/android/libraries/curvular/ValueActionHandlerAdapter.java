/*
 * Adapts an ActionHandler to SizeCallback by passing the model, width and height to the handler's
 * three-argument handle method.
 */
package com.google.android.libraries.curvular;

import com.google.android.libraries.curvular.g.ActionHandler;

final class ValueActionHandlerAdapter implements SizeCallback {
  private final ActionHandler handler;

  ValueActionHandlerAdapter(ActionHandler handler) {
    this.handler = handler;
  }

  @Override
  public final void onSize(ViewModel model, Integer width, Integer height) {
    handler.handle(model, width, height);
  }
}
