package com.google.android.apps.gmm.suggest.model2;

import com.google.android.apps.gmm.base.viewmodels.PlaceModel;
import com.google.android.apps.gmm.base.views.header.ToolbarConfig;

/** A map item representing a suggestion item. */
public interface SuggestMapItem extends PlaceModel {

  /** Returns the ToolbarConfig to use for this Map suggestion item. */
  ToolbarConfig getMapItem();
}
