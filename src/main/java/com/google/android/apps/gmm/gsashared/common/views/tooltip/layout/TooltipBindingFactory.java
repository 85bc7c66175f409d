package com.google.android.apps.gmm.gsashared.common.views.tooltip.layout;

import android.view.View;

import com.google.android.apps.gmm.gsashared.common.views.tooltip.api.TooltipModel;
import com.google.android.libraries.curvular.ViewProperties;
import com.google.android.libraries.curvular.node.DeferredProperty;
import com.google.android.libraries.curvular.node.UpdateListener;

/**
 * Handles setting listeners for tooltip popups. Ensures that the popup is dismissed when the View
 * it is anchored to is detached or its binding is updated.
 */
final class TooltipBindingFactory extends DeferredProperty<TooltipModel> {

  TooltipBindingFactory() {}

  /**
   * Runs for each bound view. It adds a detach listener and returns an unbinder that closes the
   * view's popup.
   */
  @Override
  public UpdateListener<TooltipModel> createCallbacks(ViewProperties<?> props) {
    View view = props.view;
    view.addOnAttachStateChangeListener(new DismissOnDetachListener());
    return new TooltipUnbinder(view);
  }
}
