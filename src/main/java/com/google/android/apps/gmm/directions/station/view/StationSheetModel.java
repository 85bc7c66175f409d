/*
 * Models a station sheet that is also a view holder item and a snackbar model. It supplies an
 * optional selected departure, header and footer models, three departure iterables, a line group,
 * an optional fragment host and logging parameters. It also exposes six state flags: collapsed,
 * empty, error, favorite, loading and visible.
 */
package com.google.android.apps.gmm.directions.station.view;

import com.google.android.apps.gmm.base.cardmodel.Snackbar2;
import com.google.android.apps.gmm.base.cardmodel.TwoLineItem;
import com.google.android.apps.gmm.base.cardmodel.ViewHolderItem;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;

public abstract interface StationSheetModel
  extends ViewHolderItem, Snackbar2
{
  @f.a.a_2
  public abstract StationDeparture getSelectedItem();
  
  public abstract TwoLineItem getHeaderModel();
  
  public abstract TwoLineItem getFooterModel();
  
  /**
   * The three departure groups are Iterables rather than Lists, so callers must iterate them
   * instead of indexing or sizing them.
   */
  public abstract Iterable<StationDeparture> getPrimaryItems();
  
  public abstract Iterable<StationDeparture> getSecondaryItems();
  
  public abstract Iterable<StationDeparture> getTertiaryItems();
  
  @f.a.a_2
  public abstract StationFragmentHost getFragmentHost();
  
  public abstract Ue3LoggingParams getLogEvent();
  
  public abstract StationLineGroup getLineGroup();
  
  public abstract Boolean isCollapsed();
  
  public abstract Boolean isEmpty2();
  
  public abstract Boolean isError();
  
  public abstract Boolean isFavorite();
  
  public abstract Boolean isLoading();
  
  public abstract Boolean isVisible();
}
