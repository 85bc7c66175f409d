package com.google.android.libraries.curvular;

import android.view.View;
import com.google.android.libraries.curvular.action.ActionHandler;

final class ViewActionHandlerAdapter implements ViewAttachCallback {
  private final ActionHandler handler;

  ViewActionHandlerAdapter(ActionHandler handler) {
    this.handler = handler;
  }

  @Override
  public final void invoke(ViewModel model, View view) {
    handler.handle(model);
  }
}
