/*
 * Describes a directions card through read-only state: loading, editable, expanded, drag and
 * options flags, start and end labels, a list of rows, and nested chips, transit line, toggle and
 * route models. The add and swap actions each come with a separate visibility flag, so a binding
 * reads the flag and the action through two distinct calls.
 */
package com.google.android.apps.gmm.directions.model;

import com.google.android.apps.gmm.base.components.draganddrop.DragListener;
import com.google.android.libraries.curvular.c_2;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.dm;
import com.google.common.c.en;

public abstract interface DirectionsCardModel2
  extends di
{
  /**
   * Resolves the panel from two DirectionsRowModel values, and only the second parameter carries
   * the f.a.a_2 annotation.
   */
  public abstract DirectionsPanelModel getPanel(DirectionsRowModel paramDirectionsRowModel1, @f.a.a_2 DirectionsRowModel paramDirectionsRowModel2);
  
  public abstract Boolean isLoading();
  
  public abstract Boolean isEditable();
  
  public abstract Boolean isExpanded();
  
  public abstract dk onAddClick();
  
  public abstract dk onSwapClick();
  
  public abstract Boolean isAddVisible();
  
  public abstract Boolean isSwapVisible();
  
  @f.a.a_2
  public abstract dm<di> getViewCallback();
  
  @f.a.a_2
  public abstract c_2 getVisibilityListener();
  
  @f.a.a_2
  public abstract DirectionsChipsModel getChips();
  
  public abstract TransitLineModel getTransitLine();
  
  public abstract en<DirectionsRowModel> getRows();
  
  public abstract ToggleModel getToggle();
  
  public abstract Boolean isDragEnabled();
  
  public abstract Boolean isOptionsVisible();
  
  public abstract String getStartLabel();
  
  public abstract String getEndLabel();
  
  @f.a.a_2
  public abstract BaseRouteModel getRouteModel();
  
  /**
   * The drag listener is read apart from isDragEnabled, so the flag and the listener come from two
   * separate calls.
   */
  public abstract DragListener getDragListener();
}
