package com.google.android.apps.gmm.personalscore.controller;

import android.view.View;

import com.google.android.apps.gmm.base.views.tooltip.TooltipController;

/**
 * Dismisses the tooltip when the associated view is detached from its window
 */
public final class TooltipDetachListener implements View.OnAttachStateChangeListener {

  private final TooltipController tooltip;
  private final View view;

  public TooltipDetachListener(TooltipController tooltip, View view) {
    this.tooltip = tooltip;
    this.view = view;
  }

  @Override
  public void onViewAttachedToWindow(View v) {
    // Do nothing
  }

  @Override
  public void onViewDetachedFromWindow(View v) {
    tooltip.dismiss();
    // Unregisters itself on the first detach, so the tooltip is dismissed once and a later
    // reattach triggers nothing.
    view.removeOnAttachStateChangeListener(this);
  }
}
