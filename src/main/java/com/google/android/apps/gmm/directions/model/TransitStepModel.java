/*
 * One transit step row built on ActionRowBase, with distance, duration, icon, instruction and line
 * name, plus dashed and transit flags; TransitCardModel holds lists of these.
 */
package com.google.android.apps.gmm.directions.model;

import com.google.android.apps.gmm.base.cardmodel.ActionRowBase;
import com.google.android.libraries.curvular.drawable.ag;

public abstract interface TransitStepModel
  extends ActionRowBase
{
  public abstract String getDistance();
  
  public abstract String getDuration();
  
  public abstract ag getIconDrawable();
  
  public abstract String getInstruction();
  
  public abstract String getLineName();
  
  public abstract Boolean isDashed();
  
  public abstract Boolean isTransit();
}
