package com.google.android.libraries.curvular;

import com.google.android.libraries.curvular.action.ActionHandler;

final class ValueActionHandlerAdapter implements SizeCallback {
  private final ActionHandler handler;

  ValueActionHandlerAdapter(ActionHandler handler) {
    this.handler = handler;
  }

  @Override
  public final void invoke(ViewModel model, Integer width, Integer height) {
    handler.handleSize(model, width, height);
  }
}
