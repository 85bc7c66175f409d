/*
 * Declares what a library card view model supplies: an image, a label, a text-style holder and its
 * logging parameters.
 */
package com.google.android.apps.gmm.explore.library.ui;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;

public abstract interface ExploreLibraryCardModel
  extends ViewModel
{
  @f.a.a_2
  public abstract ImageModel getImage();
  
  public abstract String getLabel();
  
  public abstract DefaultInstanceHolder getTextStyle();
  
  public abstract Ue3LoggingParams getVisualElement();
}
