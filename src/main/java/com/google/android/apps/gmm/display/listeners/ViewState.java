/*
 * Declares queries for focus, readiness, enablement, loading, visibility, selection, scale, count
 * and title, plus one setter taking navigation options.
 */
package com.google.android.apps.gmm.display.listeners;

import com.google.maps.fuel.NavigationOptions;

public interface ViewState {
  public boolean isFocused();

  public boolean isReady();

  public boolean isEnabled();

  public boolean isLoading();

  public float getScale();

  public boolean isVisible();

  public int getCount();

  public void setData(@f.a.a_2 NavigationOptions data);

  public boolean isSelected();

  public String getTitle();
}
