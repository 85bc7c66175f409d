/*
 * Holds step information fields and a visibility flag; unlike most models here, it extends no
 * other interface.
 */
package com.google.android.apps.gmm.directions.model;

public abstract interface StepInfoModel
{
  @f.a.a_2
  public abstract Integer getStepCount();
  
  @f.a.a_2
  public abstract String getTitle();
  
  @f.a.a_2
  public abstract String getSubtitle();
  
  @f.a.a_2
  public abstract String getDescription();
  
  @f.a.a_2
  public abstract String getDetails();
  
  @f.a.a_2
  public abstract String getFooter();
  
  public abstract Boolean isVisible();
}
