/*
 * Defines what a suggested-set card reads from its view model: title and subtitle text, images by
 * index, an optional click action that takes the active search query, and optional logging
 * parameters.
 */
package com.google.android.apps.gmm.search.sets;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;

import javax.annotation.Nullable;

/**
 * ViewModel for a suggested set.
 */
public interface SuggestedSetViewModel extends ViewModel {

  public String getTitle();

  public String getSubtitle();

  @Nullable
  public ImageModel getImageAt(int index);

  /** Click handler for the set */
  @Nullable
  public DefaultInstanceHolder getClickAction(String activeSearchQuery);

  @Nullable
  public Ue3LoggingParams getUe3Params();
}
