package com.google.android.apps.gmm.personalplaces.planning.viewmodel;

import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.libraries.curvular.di;

/** Model for an individual item of a plan list. */
public interface PlanItem extends di {

  String getName();

  ImageModel getImage();

  /**
   * Boxed Boolean: a null result throws when unboxed in a condition.
   */
  Boolean isSelected();
}
