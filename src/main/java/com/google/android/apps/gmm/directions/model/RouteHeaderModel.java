/*
 * Header for a route screen, with back, close and action clicks, expanded and visible flags, a
 * route id, leading and trailing icons, an image, a title and a subtitle.
 */
package com.google.android.apps.gmm.directions.model;

import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.drawable.ag;

public abstract interface RouteHeaderModel
  extends di
{
  public abstract dk onBackClick();
  
  public abstract dk onCloseClick();
  
  public abstract Boolean isExpanded();
  
  public abstract Boolean isVisible();
  
  @f.a.a_2
  public abstract String getRouteId();
  
  @f.a.a_2
  public abstract ag getTrailingIcon();
  
  @f.a.a_2
  public abstract ImageModel getImage();
  
  @f.a.a_2
  public abstract CharSequence getTitle();
  
  @f.a.a_2
  public abstract ag getLeadingIcon();
  
  @f.a.a_2
  public abstract CharSequence getSubtitle();
  
  /**
   * The action click is keyed by a String, so one method can serve several header actions.
   */
  public abstract dk onActionClick(@f.a.a_2 String paramString);
}
