/*
 * Contract for the tabbed summary page. Each content getter may return null, and SummaryPageImpl
 * returns a non-null value only from the getter for the selected tab.
 */
package com.google.android.apps.gmm.mapsactivity.summary.viewmodel;

import com.google.android.apps.gmm.gsashared.common.views.slidingtab.api.SlidingTabModel;

import java.util.List;

import javax.annotation.Nullable;

/** Summary page model with tabbed content. */
public interface SummaryPageModel extends SlidingTabModel {

  public String getTitle();

  public List<SummaryTabModel> getTabs();

  @Nullable
  public PlaceItemsModel getCities();

  @Nullable
  public PlaceItemsModel getCountries();

  @Nullable
  public SummaryRowsModel getPlaces();
}
