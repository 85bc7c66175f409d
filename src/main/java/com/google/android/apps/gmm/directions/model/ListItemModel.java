/*
 * A list row that exposes logging parameters and text, with a click action that takes a String so
 * a single method can handle clicks keyed by different strings.
 */
package com.google.android.apps.gmm.directions.model;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.drawable.cg;

public abstract interface ListItemModel
  extends di
{
  public abstract Ue3LoggingParams getPlaceInfo();
  
  public abstract cg getText();
  
  public abstract dk onClick(@f.a.a_2 String paramString);
}
