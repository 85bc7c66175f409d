/*
 * Supplies one library section: the title and logging parameters for its header, the cards listed
 * under it, and the collapsed flag that picks the header's text color.
 */
package com.google.android.apps.gmm.explore.library.ui;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.ViewModel;

import java.util.List;

public abstract interface ExploreLibrarySectionModel
  extends ViewModel
{
  public abstract Boolean isCollapsed();
  
  /**
   * ExploreLibraryListLayout throws on a null element in this list.
   */
  public abstract List<ExploreCardModel2> getItems();
  
  public abstract Ue3LoggingParams getVisualElement();
  
  public abstract String getTitle();
}
