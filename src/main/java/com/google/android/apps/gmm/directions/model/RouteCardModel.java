/*
 * Route card contract built on BaseRouteModel, with primary and secondary actions, an icon,
 * primary and secondary text, and card logging parameters that are separate from the inherited
 * getLoggingParams. ExpandedRouteModel extends it.
 */
package com.google.android.apps.gmm.directions.model;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.android.libraries.curvular.drawable.cg;

public abstract interface RouteCardModel
  extends BaseRouteModel
{
  public abstract dk onPrimaryAction();
  
  public abstract dk onSecondaryAction();
  
  @f.a.a_2
  public abstract ag getIcon();
  
  @f.a.a_2
  public abstract cg getPrimaryText();
  
  @f.a.a_2
  public abstract cg getSecondaryText();
  
  @f.a.a_2
  public abstract Ue3LoggingParams getCardLoggingParams();
}
