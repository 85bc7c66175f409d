/*
 * Holds a primary and a secondary string with a trailing icon; TransitLineModel returns it as its
 * line text.
 */
package com.google.android.apps.gmm.directions.model;

import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.drawable.ag;

public abstract interface TextModel
  extends di
{
  public abstract String getPrimary();
  
  public abstract String getSecondary();
  
  public abstract ag getTrailingIcon();
}
