/*
 * One pager item in DirectionsPageModel.getPages that exposes its RouteOverviewModel, selected,
 * loading, empty, error, transit and visible flags, a transit line and a page click action.
 */
package com.google.android.apps.gmm.directions.model;

import com.google.android.apps.gmm.directions.views.viewpager.ViewPagerItem;
import com.google.android.libraries.curvular.dk;

public abstract interface RoutePageModel
  extends ViewPagerItem
{
  public abstract RouteOverviewModel getOverview();
  
  public abstract Boolean isSelected();
  
  public abstract Boolean isLoading();
  
  public abstract Boolean isEmpty();
  
  public abstract Boolean isError();
  
  public abstract dk onPageClick();
  
  public abstract Boolean isTransit();
  
  @f.a.a_2
  public abstract TransitLineModel getTransitLine();
  
  public abstract Boolean isVisible();
}
