package com.google.android.apps.gmm.directions.transitdetails.viewmodel;

import com.google.android.libraries.curvular.di;

import javax.annotation.Nullable;

/** A view model to be shown at head of a view that can be expanded. */
public interface HeaderTextModel extends di {

  /**
   * The description may be null, so the header has to render without text.
   */
  @Nullable
  CharSequence getDescription();
}
