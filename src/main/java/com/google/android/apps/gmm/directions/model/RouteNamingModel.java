/*
 * Sheet model that holds a route name, with a getter, a setter and a selection callback.
 */
package com.google.android.apps.gmm.directions.model;

import com.google.android.apps.gmm.base.viewmodel.sheet.MutableSheetModel;

public abstract interface RouteNamingModel
  extends MutableSheetModel
{
  public abstract String getName();
  
  public abstract void onSelected();
  
  public abstract void setName(String paramString);
}
