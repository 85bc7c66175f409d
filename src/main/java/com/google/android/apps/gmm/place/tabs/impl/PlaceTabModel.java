/*
 * Tab model for one place tab, built from a PlaceTab, its index and the owning controller. Title
 * and accessibility text are resolved through the controller's activity on each call. Selection is
 * never stored here; it is derived by comparing the controller's selectedPosition with this tab's
 * index.
 */
package com.google.android.apps.gmm.place.tabs.impl;

import android.app.Activity;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.place.api.PlaceTab;
import com.google.android.apps.gmm.place.tabs.api.TabModel;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.common.base.Strings;

public final class PlaceTabModel implements TabModel {

  private final int titleResId;
  private final int index;
  private final PlaceTabsController controller;
  private final Ue3LoggingParams visualElement;

  public PlaceTabModel(
      PlaceTabsController controller, ParamsBuilder2 paramsBuilder, PlaceTab item, int index) {
    this.controller = controller;
    this.titleResId = item.titleResId;
    // Writes into the caller's builder, so the params built next carry this tab's loggingElement,
    // and the builder keeps that value afterwards.
    paramsBuilder.clientLeafVe = item.loggingElement;
    Ue3LoggingParams params = paramsBuilder.build();
    // Params with no server ei, no server ved and no client leaf only log an error; they are still
    // stored and returned.
    if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed) && params.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    this.visualElement = params;
    this.index = index;
  }

  @Override
  public String getTitle() {
    return controller.activity.getString(titleResId);
  }

  @Override
  public String getAccessibilityLabel() {
    String label;
    // Example: with selectedPosition 2, the tab at index 2 gets the selected-tab string formatted
    // with its title, and every other tab gets the bare title.
    if (controller.selectedPosition == index) {
      Activity activity = controller.activity;
      label = activity.getString(R.string.TABS_ACCESSIBILITY_SELECTED_TAB, activity.getString(titleResId));
    } else {
      label = controller.activity.getString(titleResId);
    }
    return label;
  }

  @Override
  public Ue3LoggingParams getVisualElement() {
    return visualElement;
  }

  @Override
  public Boolean isSelected() {
    return controller.selectedPosition == index;
  }
}
