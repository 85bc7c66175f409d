/*
 * Describes a library module for a sliding tab: a title, a header style, padding, logging
 * parameters, its sections, an item cap used to size the list height, and a filter check against a
 * LayoutGroup.
 */
package com.google.android.apps.gmm.explore.library.ui;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.gsashared.common.views.slidingtab.api.SlidingTabModel;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.Placeholder;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.maps.fuel.LayoutGroup;

import java.util.List;

public abstract interface ExploreLibraryModuleModel
  extends SlidingTabModel
{
  public static final Placeholder defaultSlot = new Placeholder();
  /**
   * Both placeholders are static and shared by all implementations; ExploreLibraryHeaderLayout
   * binds its image to fallbackSlot.
   */
  public static final Placeholder fallbackSlot = new Placeholder();
  
  /**
   * ExploreLibraryDimensionFunction unboxes this with intValue, so it must not be null.
   */
  public abstract Integer getMaxItemCount();
  
  public abstract DrawableValue getPadding();
  
  public abstract List<ExploreLibrarySectionModel> getSections();
  
  public abstract String getTitle();
  
  public abstract DefaultInstanceHolder getHeaderTextStyle();
  
  public abstract Ue3LoggingParams getVisualElement();
  
  public abstract boolean matchesFilter(@f.a.a_2 LayoutGroup paramLayoutGroup);
}
