/*
 * Common contract for directions list items, extended by DirectionsStepModel2 and
 * RouteDetailsModel; each item receives its Android Context through setContext.
 */
package com.google.android.apps.gmm.directions.model;

import android.content.Context;

import com.google.android.libraries.curvular.di;

public abstract interface DirectionsItemModel
  extends di
{
  @f.a.a_2
  public abstract CharSequence getContentDescription();
  
  public abstract void setContext(Context paramContext);
  
  public abstract boolean isClickable();
  
  public abstract boolean hasDivider();
  
  public abstract boolean isHeader();
}
