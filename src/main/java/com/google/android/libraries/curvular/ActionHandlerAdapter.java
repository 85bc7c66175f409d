/*
 * Adapts an ActionHandler to ViewModelCallback by passing each view model it receives straight to
 * the handler's one-argument handle method.
 */
package com.google.android.libraries.curvular;

import com.google.android.libraries.curvular.g.ActionHandler;

final class ActionHandlerAdapter implements ViewModelCallback {
  private final ActionHandler handler;

  ActionHandlerAdapter(ActionHandler handler) {
    this.handler = handler;
  }

  @Override
  public final void onViewModel(ViewModel model) {
    handler.handle(model);
  }
}
