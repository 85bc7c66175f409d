/*
 * Reacts when a prompt view leaves its window. It recovers the view's bound properties from the
 * view tag and builds a holder from them. If that holder carried an expanded prompt, it marks the
 * host's report-incident dialog item selected, and it then clears the holder's view model.
 * PromptViewBinder.detachPrompt adds it to the outgoing view.
 */
package com.google.android.apps.gmm.navigation.ui.prompts;

import android.view.View;

import com.google.android.apps.gmm.navigation.ui.common.alerts.ReportIncidentMenuItem;
import com.google.android.apps.gmm.navigation.ui.common.viewmodel.NavigationDialogViewModel;
import com.google.android.apps.gmm.navigation.ui.prompts.viewmodel.ExpandedPromptModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BoundView;
import com.google.android.libraries.curvular.ViewModelHolder;
import com.google.android.libraries.curvular.ViewProperties;

final class PromptAttachListener implements View.OnAttachStateChangeListener {
  private final PromptViewBinder controller;

  PromptAttachListener(PromptViewBinder controller) {
    this.controller = controller;
  }

  @Override
  public void onViewAttachedToWindow(View v) {}

  @Override
  public void onViewDetachedFromWindow(View v) {
    // Only a BoundView stored under R.id.view_properties yields a holder; any other tag leaves
    // boundView null.
    ViewProperties tag = (ViewProperties)v.getTag(R.id.view_properties);
    ViewProperties boundView = null;
    if (tag instanceof BoundView) {
        boundView = (BoundView)tag;
    }
    ViewModelHolder holder;
    if (boundView != null) {
      holder = boundView.createHolder();
    } else {
      holder = null;
    }
    if (holder != null && holder.properties.viewModel instanceof ExpandedPromptModel) {
      // This is the opposite of attachPrompt, which sets the same item unselected for SIZE_AUTO
      // prompts.
      NavigationDialogViewModel dialogViewModel = controller.host.getPromptModel().getDialogViewModel();
      if (dialogViewModel instanceof ReportIncidentMenuItem) {
        ((ReportIncidentMenuItem)dialogViewModel).setSelected(true);
      }
    }
    holder.setViewModel(null);
  }
}
