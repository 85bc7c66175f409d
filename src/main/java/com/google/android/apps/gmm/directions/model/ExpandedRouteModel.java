/*
 * Extends RouteCardModel with headline and subheadline text, visibility flags for the expanded,
 * details and alternatives parts, a navigation flag, and expand, collapse, details, start and more
 * actions.
 */
package com.google.android.apps.gmm.directions.model;

import com.google.android.libraries.curvular.dk;

public abstract interface ExpandedRouteModel
  extends RouteCardModel
{
  public abstract CharSequence getHeadline();
  
  public abstract String getSubheadline();
  
  public abstract Boolean isExpandedVisible();
  
  public abstract Boolean isDetailsVisible();
  
  public abstract Boolean isAlternativesVisible();
  
  public abstract Boolean isNavigationEnabled();
  
  public abstract dk onExpandClick();
  
  public abstract dk onCollapseClick();
  
  public abstract dk onDetailsClick();
  
  public abstract dk onStartClick();
  
  public abstract dk onMoreClick();
}
