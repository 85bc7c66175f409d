package com.google.android.apps.gmm.car.search.model;

import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;

/** The model for {@link com.google.android.apps.gmm.car.search.layout.SearchHeaderLayout}. */
public interface SearchHeaderModel extends di {

  /** Returns whether this view is currently showing a loading state. */
  Boolean isLoading();

  /** Returns whether this view is currently visible. */
  Boolean isVisible();

  /** Returns true if this header is expanded. */
  Boolean isExpanded();

  /** Handles a click on the header. */
  dk getAction();
}
