package com.google.android.libraries.curvular;

import com.google.android.libraries.curvular.action.ActionHandler;

final class ActionHandlerAdapter implements ViewModelCallback {
  private final ActionHandler handler;

  ActionHandlerAdapter(ActionHandler handler) {
    this.handler = handler;
  }

  @Override
  public final void invoke(ViewModel model) {
    handler.handle(model);
  }
}
