/*
 * Supplies the value for the ON_FINISH_RECORDING property: each resolve wraps the bound
 * ActionHandler and the current view model in a new Runnable, and the Context is not used.
 */
package com.google.android.apps.gmm.photo.camera.views;

import android.content.Context;

import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.actions.ActionHandler;
import com.google.android.libraries.curvular.node.ValueProvider;

final class ButtonContentProvider implements ValueProvider {

  private final ActionHandler binding;

  ButtonContentProvider(ActionHandler binding) {
    this.binding = binding;
  }

  @Override public final Object resolve(ViewModel model, Context context) {
    return RecordButton.createActionRunnable(binding, model);
  }

}
