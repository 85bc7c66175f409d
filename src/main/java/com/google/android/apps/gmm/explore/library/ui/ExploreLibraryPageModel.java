/*
 * Supplies what the page layout binds, namely a title, the carousel's click-handler model and a
 * text style that takes a String, plus the card items and a check on whether a PageLayout should
 * show the section.
 */
package com.google.android.apps.gmm.explore.library.ui;

import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;
import com.google.maps.fuel.PageLayout;

import java.util.List;

public abstract interface ExploreLibraryPageModel
  extends ViewModel
{
  public abstract ExploreMoreModel getItemClickHandler();
  
  public abstract List<ExploreCardModel2> getItems();
  
  @f.a.a_2
  public abstract String getTitle();
  
  public abstract DefaultInstanceHolder getTextStyle(String paramString);
  
  public abstract Boolean shouldShowSection(@f.a.a_2 PageLayout paramPageLayout);
}
