package com.google.android.apps.gmm.directions.transitdetails.viewmodel;

import android.content.Context;

import com.google.android.libraries.curvular.di;

/** Data model for a view which is expandable. */
public interface ExpandableItemModel extends di {

  /** Updates the context used to generate content for this view model. */
  void attachContext(Context context);

  /**
   * TransitDetailsModelImpl answers this from its step list's expanded state.
   */
  boolean isExpandable();
}
