package com.google.android.apps.gmm.directions.transitdetails.viewmodel;

import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.drawable.v;

/** Defines the model for a title and an icon. */
public interface TitledIconModel extends di {

  /**
   * Neither getter is marked nullable, so both title and icon are expected.
   */
  String getTitle();

  v getIcon();
}
