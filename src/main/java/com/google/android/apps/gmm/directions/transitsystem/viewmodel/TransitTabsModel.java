/*
 * Sliding-tab view model exposing an expanded flag, a list of stop step items, and a two-line item
 * for the tabs.
 */
package com.google.android.apps.gmm.directions.transitsystem.viewmodel;

import com.google.android.apps.gmm.base.cardmodel.TwoLineItem;
import com.google.android.apps.gmm.gsashared.common.views.slidingtab.api.SlidingTabModel;

import java.util.List;

public interface TransitTabsModel extends SlidingTabModel {
  Boolean isExpanded();

  List<? extends TransitStepItemModel> getStops();

  TwoLineItem getTabs();
}
